/*
 * Abstract base for screens that finish with a chosen transition on Back and show an Up arrow in
 * the action bar. When the subclass allows it, they also report screen views to Google Analytics.
 * Subclasses supply the screen name and the report flag, and may set finishEnterAnim and
 * finishExitAnim; both default to 0.
 */
package net.dralevo.hazmat.activities.base;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.KeyEvent;
import android.view.MenuItem;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.analytics.tracking.android.Tracker;

public abstract class BaseActivity extends ActionBarActivity {


    protected int finishExitAnim;

    protected int finishEnterAnim;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed here. Every other key goes to the superclass, whose result is
        // returned.
        boolean handled = true;

        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK: {
                finishActivityWithAnimation();
                break;
            }

            default: {
                handled = super.onKeyDown(keyCode, event);
                break;
            }
        }

        return handled;
    }

    protected void finishActivityWithAnimation() {
        finish();
        // overridePendingTransition is called right after finish() so that it applies to this
        // exit; with both fields still 0, no animation plays.
        overridePendingTransition(finishEnterAnim, finishExitAnim);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Up arrow is enabled only when the layout provides a support action bar.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                // Up finishes with no animation, unlike Back, which uses the transition fields.
                overridePendingTransition(0, 0);
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;

        }

        return handled;
    }


    @Override
    public void onStart() {
        super.onStart();
        if (sendReport()) {
            final Tracker tracker = EasyTracker.getInstance(this);
            // "&cd" is the analytics screen-name field; setting it before send tags the app view
            // with getActivityName().
            tracker.set("&cd", getActivityName());
            tracker.send(MapBuilder.createAppView().build());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Reporting is checked again here, so a subclass that returns false sends neither the view
        // nor the stop.
        if (sendReport()) {
            EasyTracker.getInstance(this).activityStop(this);
        }
    }

    public abstract String getActivityName();

    public abstract boolean sendReport();

}
