/*
 * Startup screen that runs three steps in order. It gathers device dimensions if either is
 * unknown, copies the database if needed, then opens MainActivity after a delay. Each step is
 * started from the callback of the background task before it, so the next step begins only after
 * the previous work has finished. A failed copy shows a toast and closes this screen without
 * opening the main one.
 */
package net.dralevo.hazmat.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import net.dralevo.hazmat.MyApplication;
import net.dralevo.hazmat.R;
import net.dralevo.hazmat.backgroundtasks.CopyDatabaseIfNeededTask;
import net.dralevo.hazmat.backgroundtasks.GatherPhoneDimension;
import net.dralevo.hazmat.functions.AsyncTaskExecutor;

public class SplashActivity extends Activity {

    /**
     * Delay in milliseconds before MainActivity opens: 2500 means 2.5 seconds.
     */
    private final int SHORT_DELAY = 2500;
    private GatherPhoneDimension.DeviceDimensCallbacks deviceDimensCallbacks = new GatherPhoneDimension.DeviceDimensCallbacks() {
        @Override
        public void onDimensReady(int width, int height) {
            // Stores the measured values in MyApplication's static cache, so later getter calls in
            // this process return them without reading preferences.
            MyApplication.setDeviceHeight(height);
            MyApplication.setDeviceWidth(width);
            // The database step starts only after the dimensions arrive, which keeps the steps in
            // order.
            copyDatabaseIfNeeded();
        }
    };
    private CopyDatabaseIfNeededTask.DataBaseCallbacks dataBaseCallbacks = new CopyDatabaseIfNeededTask.DataBaseCallbacks() {
        @Override
        public void onCopyDone(boolean successful) {
            if (successful)
                gotoMainActivity(SHORT_DELAY);
            else {
                // The failed copy left no file, so the next start copies again.
                Toast.makeText(SplashActivity.this, R.string.database_copy_failed, Toast.LENGTH_LONG).show();
                finish();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        gatherDeviceDimensionsIfNeeded();
    }


    private void gatherDeviceDimensionsIfNeeded() {
        // Dimensions are gathered again if either the height or the width is missing.
        if (MyApplication.getDeviceHeight(this) == MyApplication.UNKNOWN) {
            gatherDeviceDimensions();
        } else if (MyApplication.getDeviceWidth(this) == MyApplication.UNKNOWN) {
            gatherDeviceDimensions();
        } else {
            // Both values are known, so the flow goes straight to the database step.
            copyDatabaseIfNeeded();
        }
    }

    private void gatherDeviceDimensions() {
        GatherPhoneDimension gatherPhoneDimension = new GatherPhoneDimension(this, deviceDimensCallbacks);
        AsyncTaskExecutor.execute(gatherPhoneDimension, (Void[]) null);
    }

    private void copyDatabaseIfNeeded() {
        CopyDatabaseIfNeededTask task = new CopyDatabaseIfNeededTask(this, dataBaseCallbacks);
        AsyncTaskExecutor.execute(task, (Void[]) null);
    }


    /**
     * Callers pass the delay in milliseconds, SHORT_DELAY after a successful copy.
     */
    private void gotoMainActivity(int delay) {
        // A Handler created here is bound to this thread's looper, so run() executes on the same
        // thread after the delay.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                startActivity(intent);
                // Finishing removes the splash screen from the back stack, so Back from
                // MainActivity does not return to it.
                finish();
            }
        }, delay);
    }


}
