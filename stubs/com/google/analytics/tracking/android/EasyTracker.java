/*
 * Stand-in for the Google Analytics v3 EasyTracker: one Tracker per process that logs what it is
 * given (see Tracker) instead of reporting to the service.
 */
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class EasyTracker extends Tracker {
    private static EasyTracker instance;

    public static synchronized EasyTracker getInstance(Context context) {
        if (instance == null) {
            instance = new EasyTracker();
        }
        return instance;
    }

    public void activityStop(Activity activity) {
        Log.i(LOG_TAG, "activityStop " + activity.getClass().getSimpleName());
    }
}
