/*
 * Delays each lone click by the system double-tap timeout so that a quick second click can turn it
 * into a double tap instead.
 */
package common;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Click listener that tells a single tap from a double tap: a second click within the double-tap
 * timeout is a double tap; a lone click becomes a single tap once that timeout has passed.
 */
public abstract class TapClickListener implements View.OnClickListener {
    /**
     * Posting to the main looper runs the delayed single tap on the UI thread, whichever thread
     * built the listener.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable pendingTap;

    @Override
    public void onClick(final View v) {
        // A pending tap means the first click is still inside the timeout; cancelling it ensures
        // that onSingleTap never runs for this pair.
        if (pendingTap != null) {
            handler.removeCallbacks(pendingTap);
            pendingTap = null;
            onDoubleTap(v);
            return;
        }
        pendingTap = () -> {
            // Clearing the field first lets the next click start a new tap instead of counting as
            // a double tap.
            pendingTap = null;
            onSingleTap(v);
        };
        handler.postDelayed(pendingTap, ViewConfiguration.getDoubleTapTimeout());
    }

    public abstract void onSingleTap(View v);

    public abstract void onDoubleTap(View v);
}
