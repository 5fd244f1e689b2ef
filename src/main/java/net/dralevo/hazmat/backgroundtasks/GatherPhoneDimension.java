/*
 * Measures the default display's width and height in pixels on a background thread and stores both
 * in the app's private shared preferences. It then reports them to the optional callback on the UI
 * thread. The preference write finishes before onPostExecute runs, so the callback can rely on the
 * stored values.
 */
package net.dralevo.hazmat.backgroundtasks;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.os.AsyncTask;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import net.dralevo.hazmat.constants.SharedPreferencesConstants;

public class GatherPhoneDimension extends AsyncTask<Void, Void, Void> {
	Context context;
	SharedPreferences pref;
	int width;
	int height;
	private DeviceDimensCallbacks deviceDimensCallbacks;

	public GatherPhoneDimension(Context mContext,
			DeviceDimensCallbacks mDeviceDimensCallbacks) {
		deviceDimensCallbacks = mDeviceDimensCallbacks;
		context = mContext;
	}

	@SuppressWarnings("deprecation")
	@Override
	protected Void doInBackground(Void... params) {
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		int currentApiVersion = Build.VERSION.SDK_INT;
		// Below API level 13 getSize is unavailable, so the older getWidth and getHeight calls are
		// used instead.
		if (currentApiVersion < Build.VERSION_CODES.HONEYCOMB_MR2) {
			width = display.getWidth();
			height = display.getHeight();
		} else {
			Point size = new Point();
			display.getSize(size);
			width = size.x;
			height = size.y;
		}
		saveToPreferences();
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
		if (deviceDimensCallbacks != null)
			deviceDimensCallbacks.onDimensReady(width, height);
	}

	private void saveToPreferences() {
		pref = context.getSharedPreferences(
				SharedPreferencesConstants.NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		editor.putInt(SharedPreferencesConstants.DEVICE_WIDTH, width);
		editor.putInt(SharedPreferencesConstants.DEVICE_HEIGHT, height);
		// commit writes synchronously, which is acceptable here because this runs on the
		// background thread.
		editor.commit();
	}

	public interface DeviceDimensCallbacks {
		public void onDimensReady(int width, int height);
	}
}
