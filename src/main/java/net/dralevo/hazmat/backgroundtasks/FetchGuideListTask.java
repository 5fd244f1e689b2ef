/*
 * Loads every guide through the guide DAO on a background thread and delivers the list to the
 * optional GuideCallback on the UI thread.
 */
package net.dralevo.hazmat.backgroundtasks;

import android.content.Context;
import android.os.AsyncTask;

import java.util.ArrayList;

import net.dralevo.hazmat.dao.android.AndroidGuideDao;
import net.dralevo.hazmat.models.GuideModel;
import net.dralevo.hazmat.models.callbacks.GuideCallback;

/**
 * {@link AsyncTask} used to asynchronously request guide list from database
 */
public class FetchGuideListTask extends
		AsyncTask<Void, Void, ArrayList<GuideModel>> {

	private Context context;
	private GuideCallback callback;

	public FetchGuideListTask(Context mContext, GuideCallback mCallback) {
		context = mContext;
		callback = mCallback;
	}

	@Override
	protected ArrayList<GuideModel> doInBackground(Void... params) {
		// The DAO is created for this one read and closed before returning, so the task holds
		// nothing open afterwards.
		AndroidGuideDao dao = new AndroidGuideDao(context);
		ArrayList<GuideModel> guidesList = dao.guidesList();
		dao.close();
		return guidesList;
	}

	@Override
	protected void onPostExecute(ArrayList<GuideModel> result) {
		super.onPostExecute(result);
		if (callback != null)
			callback.onListReady(result);
	}

}
