/*
 * Reads the full material list through the material DAO on a background thread and hands it to the
 * optional MaterialCallback on the UI thread.
 */
package net.dralevo.hazmat.backgroundtasks;

import android.content.Context;
import android.os.AsyncTask;

import java.util.ArrayList;

import net.dralevo.hazmat.dao.android.AndroidMaterialDao;
import net.dralevo.hazmat.models.MaterialModel;
import net.dralevo.hazmat.models.callbacks.MaterialCallback;

/**
 * {@link AsyncTask} used to asynchronously request a list of materials models
 * 
 */
public class FetchMaterialsListTask extends
		AsyncTask<Void, Void, ArrayList<MaterialModel>> {
	private MaterialCallback callback;
	private Context context;

	public FetchMaterialsListTask(Context mContext, MaterialCallback mCallback) {
		callback = mCallback;
		context = mContext;
	}

	@Override
	protected ArrayList<MaterialModel> doInBackground(Void... params) {
		// The DAO is opened and closed inside doInBackground, so nothing stays open between
		// executions.
		AndroidMaterialDao dao = new AndroidMaterialDao(context);
		ArrayList<MaterialModel> materialsList = dao.list();
		dao.close();
		return materialsList;
	}

	@Override
	protected void onPostExecute(ArrayList<MaterialModel> result) {
		super.onPostExecute(result);
		// The result is delivered even when the list is empty; only a missing callback skips
		// delivery.
		if (callback != null)
			callback.onListReady(result);
	}

}
