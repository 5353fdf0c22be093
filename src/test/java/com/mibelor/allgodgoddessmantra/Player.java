/*
 * Helpers shared by the activity tests. launch builds MPA from the package's launch intent and
 * gives every audio source a fixed fake length, and the other helpers drive its views on
 * Robolectric's paused main looper. Tests call launch first. openSettings, select and click then
 * act on views, and idle or settle run the main-thread work those actions post. background and
 * text read back what the views show, so assertions can compare resource ids and strings.
 */
package com.mibelor.allgodgoddessmantra;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import common.AnimationConstants;
import common.ViewIds;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Starts the player as the launcher does and drives it for the tests. */
final class Player {
    /**
     * Fake length in milliseconds that launch gives every audio source; tests idle this long to
     * reach one completion.
     */
    static final long TRACK_MS = 4000;

    private Player() {
    }

    /** The launcher's start: every audio resource lasts TRACK_MS on this host. */
    static ActivityController<MPA> launch(int mantra) {
        return launch(mantra, TRACK_MS);
    }

    static ActivityController<MPA> launch(int mantra, long trackMs) {
        // Every data source reports trackMs as its duration with no preparation delay; the int
        // cast only keeps durations up to Integer.MAX_VALUE.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo((int) trackMs, 0));
        MA.selectedMantra = mantra;
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // setup() takes the activity through create, start, post-create, resume and visible in one
        // call.
        ActivityController<MPA> controller = Robolectric.buildActivity(MPA.class, launch).setup();
        // The counters are static; a new process starts them from zero.
        MPA.resetCountersTask(controller.get());
        // Advances the fake clock 150 ms so work posted during startup has run before the test
        // reads any view.
        idle(150);
        return controller;
    }

    /** The background image opens the ringtone dialog; its confirm option opens the settings. */
    static Dialog openSettings(MPA mpa) throws InterruptedException {
        // Each click settles, so the dialog the first click opened is the latest one when the
        // second click looks it up.
        click(mpa.findViewById(ViewIds.background_image));
        click(ShadowDialog.getLatestDialog().findViewById(AnimationConstants.confirmOption));
        idle(100);
        return ShadowDialog.getLatestDialog();
    }

    static void select(Dialog dialog, int spinnerId, int position) {
        ((Spinner) dialog.findViewById(spinnerId)).setSelection(position);
        idle(100);
    }

    static int background(View view) {
        // Resource id the background drawable was loaded from, compared against ResourceIds or
        // DrawableIds constants; it only means something for a background built from a resource.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    static void idle(long ms) {
        // Moves the paused main looper's fake clock forward by ms and runs every task that falls
        // due; idle(0) runs only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Clicks run their work through short threads that post back to the main thread. */
    static void click(View view) throws InterruptedException {
        view.performClick();
        settle();
    }

    static void settle() throws InterruptedException {
        // Real sleeps are needed because the background threads are not on the fake clock: 20
        // rounds of 5 ms give them about 100 ms, and each idle(0) runs whatever they have posted
        // so far.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(5);
            idle(0);
        }
    }

    static String text(MPA mpa, int id) {
        // Throws ClassCastException if id is not a TextView.
        return ((TextView) mpa.findViewById(id)).getText().toString();
    }
}
