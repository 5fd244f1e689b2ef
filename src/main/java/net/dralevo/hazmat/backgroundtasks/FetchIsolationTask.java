/*
 * Looks up the isolation record for the material id given at construction on a background thread
 * and passes it to the optional IsolationCallback on the UI thread.
 */
package net.dralevo.hazmat.backgroundtasks;

import android.content.Context;
import android.os.AsyncTask;

import net.dralevo.hazmat.dao.android.AndroidIsolationDao;
import net.dralevo.hazmat.models.IsolationModel;
import net.dralevo.hazmat.models.callbacks.IsolationCallback;

public class FetchIsolationTask extends AsyncTask<Void, Void, IsolationModel> {
	private Context context;
	private int materialId;
	private IsolationCallback isolationCallback;

	public FetchIsolationTask(Context mContext, int mMaterialId,
			IsolationCallback callback) {
		context = mContext;
		materialId = mMaterialId;
		isolationCallback = callback;
	}

	@Override
	protected IsolationModel doInBackground(Void... params) {
		// The DAO lives only for this lookup and is closed before the result is returned.
		AndroidIsolationDao isolationDao = new AndroidIsolationDao(context);
		IsolationModel isolation = isolationDao.getByMaterialId(materialId);
		isolationDao.close();
		return isolation;
	}

	@Override
	protected void onPostExecute(IsolationModel result) {
		super.onPostExecute(result);
		if (isolationCallback != null)
			isolationCallback.onIsolationItemReady(result);
	}
}
