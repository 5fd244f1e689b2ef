package net.dralevo.hazmat.functions;

import android.os.AsyncTask;
import android.os.Build;

/**
 * Runs an {@link AsyncTask} on the thread pool where the platform has it, so that tasks started
 * together do not wait for each other; older platforms use plain execute.
 */
public class AsyncTaskExecutor {

    @SafeVarargs
    public static <Params> void execute(AsyncTask<Params, ?, ?> task, Params... params) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
        } else {
            task.execute(params);
        }
    }
}
