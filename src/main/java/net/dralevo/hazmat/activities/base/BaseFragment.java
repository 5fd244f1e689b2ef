/*
 * Abstract base fragment that keeps its host as an ActionBarActivity and sends an analytics screen
 * view, named by getFragmentName, on every resume. The tracker is taken in onCreate from the
 * activity saved in onAttach, which runs before onCreate.
 */
package net.dralevo.hazmat.activities.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBarActivity;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.analytics.tracking.android.Tracker;

public abstract class BaseFragment extends Fragment {

    protected ActionBarActivity mActionBarActivity;
    protected Tracker mTracker;


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the host is not an ActionBarActivity.
        mActionBarActivity = (ActionBarActivity) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (mActionBarActivity != null) {
            // mTracker is set only when an activity was saved in onAttach.
            mTracker = EasyTracker.getInstance(mActionBarActivity);
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        // Runs on each resume, so returning to the fragment sends another view under the same
        // name.
        mTracker.set("&cd", getFragmentName());
        mTracker.send(MapBuilder.createAppView().build());
    }

    protected abstract String getFragmentName();
}
