/*
 * Copies the database file bundled in the app assets into the app's databases folder, off the main
 * thread, and only when no file of that name exists there yet. doInBackground creates the folder
 * if needed, checks for the file and copies it. onPostExecute then hands the true or false outcome
 * to the optional callback on the UI thread.
 */
package net.dralevo.hazmat.backgroundtasks;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import net.dralevo.hazmat.dao.helper.BaseSqLiteHelper;

public class CopyDatabaseIfNeededTask extends AsyncTask<Void, Void, Boolean> {
	private final String LOG_TAG = "copyDatabaseIfNeeded";
	private static final String DB_NAME = BaseSqLiteHelper.DATABASE_NAME;
	private DataBaseCallbacks callback;
	private Context context;

	public CopyDatabaseIfNeededTask(Context mContext,
			DataBaseCallbacks mCallback) {
		callback = mCallback;
		context = mContext;
	}

	@Override
	protected Boolean doInBackground(Void... params) {
		// The folder is built as a sibling of the files directory, which is where getDatabasePath
		// normally points.
		File dbsFolder = new File(context.getFilesDir().getParentFile()
				.getPath() + "/databases");
		if (!dbsFolder.exists()) {
			try {
				dbsFolder.mkdir();
			} catch (Exception e) {
				Log.e(LOG_TAG, "create dbPath : " + e.toString());
				return false;
			}
		}
		File dbFile = context.getDatabasePath(DB_NAME);
		if (!dbFile.exists()) {
			try {
				copyDataBase(dbFile, DB_NAME);
			} catch (Exception e) {
				Log.e(LOG_TAG, "copy database : " + e.toString());
				// A partial copy is removed so that the next start copies again.
				dbFile.delete();
				return false;
			}
		}
		return true;
	}

	@Override
	protected void onPostExecute(Boolean result) {
		super.onPostExecute(result);
		if (callback != null)
			callback.onCopyDone(result);
	}

	/**
	 * Streams the asset in 1024-byte chunks until read returns no more. The nested finally blocks
	 * close the output and then the input even when a read or write throws, and the IOException
	 * reaches doInBackground.
	 */
	private void copyDataBase(File dbFile, String dbName) throws IOException {
		InputStream is = context.getAssets().open(dbName);
		try {
			OutputStream os = new FileOutputStream(dbFile);
			try {
				byte[] buffer = new byte[1024];
				int length;
				while ((length = is.read(buffer)) > 0) {
					os.write(buffer, 0, length);
				}
				os.flush();
			} finally {
				os.close();
			}
		} finally {
			is.close();
		}
	}

	public interface DataBaseCallbacks {
		public void onCopyDone(boolean done);
	}
}
