/*
 * Takes an activity in its constructor and keeps none of it. The refresh and pause bodies are
 * empty, so calling them changes no state.
 */
package core;

import android.app.Activity;

/**
 * Stand-in for the screen's interstitial ad helper. Ads are not rebuilt, so it keeps only the
 * calls the screen makes and shows no ad.
 */
public class PlaybackController {
    public PlaybackController(Activity activity) {
    }

    public void refresh() {
    }

    public void pause() {
    }
}
