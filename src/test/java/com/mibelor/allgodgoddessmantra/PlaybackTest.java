/*
 * Robolectric tests of MPA playback: toggling play and pause, stepping between mantras, counted
 * and endless repeat runs, and mantra 33, which counts two per play. Time is advanced with
 * Player.idle, often by whole TRACK_MS, so each step in a test stands for complete plays of a
 * track. Results are read from the title, counter and label texts, view backgrounds,
 * MPA.getMantraPlayer and MPA.getRepeatCount. Each test starts from its own launch.
 */
package com.mibelor.allgodgoddessmantra;

import static com.mibelor.allgodgoddessmantra.Player.TRACK_MS;
import static com.mibelor.allgodgoddessmantra.Player.background;
import static com.mibelor.allgodgoddessmantra.Player.click;
import static com.mibelor.allgodgoddessmantra.Player.idle;
import static com.mibelor.allgodgoddessmantra.Player.select;
import static com.mibelor.allgodgoddessmantra.Player.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import common.AnimationConstants;
import common.DrawableIds;
import common.ViewIds;
import core.ResourceIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {
    /**
     * Compared by exact text with the title after stepping from mantra 0 with play_button.
     */
    private static final String YAMUNAJI = "\u0936\u094d\u0930\u0940 \u092f\u092e\u0941\u0928\u093e\u091c\u0940 \u0928\u0940 \u0938\u094d\u0924\u0941\u0924\u093f";

    @Test
    public void playPausesAndResumesAndStepsWrapAtBothEnds() throws Exception {
        MPA mpa = Player.launch(0).get();
        View play = mpa.findViewById(ViewIds.play_button2);
        // The chant plays at launch, so the first click pauses it and the second resumes it.
        click(play);
        assertFalse(MPA.getMantraPlayer(mpa).isPlaying());
        assertEquals(DrawableIds.play_button, background(play));
        click(play);
        assertTrue(MPA.getMantraPlayer(mpa).isPlaying());
        assertEquals(DrawableIds.stop_button, background(play));

        click(mpa.findViewById(ViewIds.play_button));
        // idle(200) gives the track change time to finish before the title and background are
        // checked.
        idle(200);
        assertEquals(YAMUNAJI, text(mpa, ViewIds.title_text));
        assertEquals(ResourceIds.y0, background(mpa.findViewById(ViewIds.background)));
        assertTrue(MPA.getMantraPlayer(mpa).isPlaying());

        click(mpa.findViewById(ViewIds.forward_button));
        idle(200);
        assertEquals("\u092c\u093e\u0932\u093e\u091c\u0940 \u092e\u0902\u0924\u094d\u0930", text(mpa, ViewIds.title_text));
        click(mpa.findViewById(ViewIds.forward_button));
        idle(200);
        assertEquals(ResourceIds.C, background(mpa.findViewById(ViewIds.background)));
        assertTrue(text(mpa, ViewIds.seek_count).startsWith("\u0965 Om Namo Bhagavate Dattatreyay"));
    }

    /** The mantra, counted 11 times through the settings dialog. */
    private static MPA elevenTimes(int mantra) throws InterruptedException {
        MPA mpa = Player.launch(mantra).get();
        Dialog settings = Player.openSettings(mpa);
        select(settings, AnimationConstants.S, 1);
        click(settings.findViewById(AnimationConstants.k));
        return mpa;
    }

    @Test
    public void countedRunReplaysUntilItsLimitThenStopsAndResets() throws Exception {
        MPA mpa = elevenTimes(3);
        assertEquals("Count: 1 / 11", text(mpa, ViewIds.counter_text));

        // The first play counts as 1, so ten more plays reach 11 / 11 with the chant still
        // playing.
        idle(10 * TRACK_MS);
        assertEquals("Count: 11 / 11", text(mpa, ViewIds.counter_text));
        assertTrue(MPA.getMantraPlayer(mpa).isPlaying());
        // The play after the limit ends the run: playback stops, the counter is hidden, the play
        // image returns and getRepeatCount goes back to 1.
        idle(TRACK_MS);
        assertFalse(MPA.getMantraPlayer(mpa).isPlaying());
        assertEquals(View.INVISIBLE, mpa.findViewById(ViewIds.counter_text).getVisibility());
        assertEquals(DrawableIds.play_button, background(mpa.findViewById(ViewIds.play_button2)));
        assertEquals(1, MPA.getRepeatCount());
    }

    @Test
    public void endlessModeReplaysPastAnyLimitAndSwitchingToACountRestartsIt() throws Exception {
        MPA mpa = Player.launch(3).get();
        // Launching without the settings steps leaves no limit, so 1 plus 12 plays shows "Count:
        // 13" and playback goes on.
        idle(12 * TRACK_MS);
        assertEquals("Count: 13", text(mpa, ViewIds.counter_text));
        assertTrue(MPA.getMantraPlayer(mpa).isPlaying());

        // The 11 gate is open after endless mode: the run over the new limit starts again.
        Dialog settings = Player.openSettings(mpa);
        select(settings, AnimationConstants.S, 1);
        // Choosing a limit of 11 after 13 plays restarts the count at 1 instead of stopping.
        assertEquals("Count: 1 / 11", text(mpa, ViewIds.counter_text));
    }

    @Test
    public void mantra33CountsTwicePerPlayAgainstHalfTheTime() throws Exception {
        MPA mpa = elevenTimes(33);
        // The label shows the elapsed time and the total time of this mantra's track.
        assertEquals("00:00 / 00:22", text(mpa, ViewIds.counter_label));
        idle(TRACK_MS);
        // The count starts at 1 and adds 2 per play, so it goes 3, 5, 7, 9, 11; the sixth play
        // passes the limit and stops playback.
        assertEquals("Count: 3 / 11", text(mpa, ViewIds.counter_text));
        idle(5 * TRACK_MS);
        assertFalse(MPA.getMantraPlayer(mpa).isPlaying());
    }

    @Test
    public void positionBandsOfMantra33AddOneThenTwo() {
        // Launched with 15000 as the second argument, the count is 1 after 5000 ms and 2 after a
        // further 6000 ms.
        MPA mpa = Player.launch(33, 15000).get();
        idle(5000);
        assertEquals("Count: 1", text(mpa, ViewIds.counter_text));
        idle(6000);
        assertEquals("Count: 2", text(mpa, ViewIds.counter_text));
    }
}
