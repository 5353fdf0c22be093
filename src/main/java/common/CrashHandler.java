/*
 * Logs a thread's uncaught exception and then finishes the activity it was built with.
 */
package common;

import android.app.Activity;
import android.util.Log;

/**
 * Handler for uncaught exceptions: logs the crash with its stack trace and finishes the activity
 * it was given.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    /**
     * The handler keeps a reference to this activity for as long as the handler itself is kept.
     */
    private final Activity activity;

    public CrashHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        // Passing the Throwable as the third argument makes Log.e print its stack trace after the
        // message.
        Log.e("CrashHandler", "Uncaught exception in thread " + thread.getName(), error);
        activity.finish();
    }
}
