/*
 * Builds the list of signs of one type on a background thread. It then fills each sign with its
 * image, looked up by imageId, and its guide, looked up by guideCode. The enriched list goes to
 * the optional SignCallback on the UI thread.
 */
package net.dralevo.hazmat.backgroundtasks;

import android.content.Context;
import android.os.AsyncTask;

import java.util.ArrayList;

import net.dralevo.hazmat.dao.android.AndroidGuideDao;
import net.dralevo.hazmat.dao.android.AndroidImageDao;
import net.dralevo.hazmat.dao.android.AndroidSignsDao;
import net.dralevo.hazmat.models.SignsModel;
import net.dralevo.hazmat.models.callbacks.SignCallback;

public class FetchSignsListTask extends
		AsyncTask<Void, Void, ArrayList<SignsModel>> {
	private Context context;
	private int type;
	private SignCallback signCallback;

	public FetchSignsListTask(Context mContext, SignCallback mCallback, int mType) {
		context = mContext;
		signCallback = mCallback;
		type = mType;
	}

	@Override
	protected ArrayList<SignsModel> doInBackground(Void... params) {
		AndroidSignsDao dao = new AndroidSignsDao(context);
		ArrayList<SignsModel> signsList = dao.getListByType(type);
		AndroidImageDao imageDao = new AndroidImageDao(context);
		AndroidGuideDao guideDao = new AndroidGuideDao(context);
		// Every sign costs two extra lookups, so 20 signs mean 40 DAO calls after the list call.
		for (int i = 0, len = signsList.size(); i < len; i++) {
			signsList.get(i).image = imageDao.imageById(signsList.get(i).imageId);
			signsList.get(i).guideModel = guideDao
					.getById(signsList.get(i).guideCode);
		}
		// All three DAOs stay open through the loop and are closed only after the last sign is
		// filled.
		dao.close();
		imageDao.close();
		guideDao.close();
		return signsList;
	}

	@Override
	protected void onPostExecute(ArrayList<SignsModel> result) {
		super.onPostExecute(result);
		if (signCallback != null)
			signCallback.onListsReady(result);
	}

}
