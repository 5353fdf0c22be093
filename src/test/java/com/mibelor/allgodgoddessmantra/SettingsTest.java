/*
 * Robolectric tests of the settings dialog that Player.openSettings reaches from the main screen.
 * Each test picks spinner positions with Player.select, which idles so the selection work runs. It
 * then checks the MPA's players, title, background, counter text or spinner state. The last two
 * tests check that choices come back after a restart and, by reflection, the fifty per-mantra
 * flags that two selection entry points leave set.
 */
package com.mibelor.allgodgoddessmantra;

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
import android.widget.Spinner;

import common.AnimationConstants;
import common.ViewIds;
import core.ResourceIds;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Test
    public void soundOptionStartsItsPlayerAndPausesTheOther() throws Exception {
        MPA mpa = Player.launch(0).get();
        Dialog settings = Player.openSettings(mpa);
        // Position 1 of spinner b starts the end-sound player. Position 2 starts the bell and
        // stops the end sound playing. Position 0 leaves the bell not playing.
        select(settings, AnimationConstants.b, 1);
        assertTrue(MPA.getEndSoundPlayer(mpa).isPlaying());
        select(settings, AnimationConstants.b, 2);
        assertTrue(MPA.getBellPlayer(mpa).isPlaying());
        assertFalse(MPA.getEndSoundPlayer(mpa).isPlaying());
        select(settings, AnimationConstants.b, 0);
        assertFalse(MPA.getBellPlayer(mpa).isPlaying());
    }

    @Test
    public void mantraOptionSwitchesTitleImageAndAudioButTheSameMantraDoesNotRestart() throws Exception {
        MPA mpa = Player.launch(0).get();
        Dialog settings = Player.openSettings(mpa);
        // Position 9 of spinner W sets the title to the escaped text, sets the background to
        // ResourceIds.K and plays the mantra; clicking k then closes the dialog.
        select(settings, AnimationConstants.W, 9);
        assertEquals("\u0939\u0928\u0941\u092e\u093e\u0928 \u092c\u0940\u091c \u092e\u0902\u0924\u094d\u0930", text(mpa, ViewIds.title_text));
        assertEquals(ResourceIds.K, background(mpa.findViewById(ViewIds.background)));
        assertTrue(MPA.getMantraPlayer(mpa).isPlaying());
        click(settings.findViewById(AnimationConstants.k));

        // Idling one TRACK_MS of 4000 ms ends the first play, so the count moves from 1 to 2.
        idle(Player.TRACK_MS);
        assertEquals("Count: 2", text(mpa, ViewIds.counter_text));
        // Reopening the dialog reports mantra 9 again; its closed gate keeps the run going.
        settings = Player.openSettings(mpa);
        // The reopened spinner still holds 9, and the count staying at 2 shows the mantra did not
        // start again.
        assertEquals(9, ((Spinner) settings.findViewById(AnimationConstants.W)).getSelectedItemPosition());
        assertEquals("Count: 2", text(mpa, ViewIds.counter_text));
    }

    @Test
    public void languageOptionSwitchesTitleAndLyrics() throws Exception {
        MPA mpa = Player.launch(0).get();
        Dialog settings = Player.openSettings(mpa);
        // For spinner U, position 2 gives the plain-text title with seek_count visible. Position 0
        // keeps that title but hides seek_count. Position 1 gives the escaped title and shows
        // seek_count again.
        select(settings, AnimationConstants.U, 2);
        assertEquals("Balaji Mantra", text(mpa, ViewIds.title_text));
        assertEquals(View.VISIBLE, mpa.findViewById(ViewIds.seek_count).getVisibility());
        select(settings, AnimationConstants.U, 0);
        assertEquals("Balaji Mantra", text(mpa, ViewIds.title_text));
        assertEquals(View.INVISIBLE, mpa.findViewById(ViewIds.seek_count).getVisibility());
        select(settings, AnimationConstants.U, 1);
        assertEquals("\u092c\u093e\u0932\u093e\u091c\u0940 \u092e\u0902\u0924\u094d\u0930", text(mpa, ViewIds.title_text));
        assertEquals(View.VISIBLE, mpa.findViewById(ViewIds.seek_count).getVisibility());
    }

    @Test
    public void okAndBackImageCloseTheDialog() throws Exception {
        MPA mpa = Player.launch(0).get();
        Dialog settings = Player.openSettings(mpa);
        click(settings.findViewById(AnimationConstants.k));
        // Both k and u close the dialog; a fresh dialog is opened for the second case because the
        // first one is already closed.
        assertFalse(settings.isShowing());
        settings = Player.openSettings(mpa);
        click(settings.findViewById(AnimationConstants.u));
        assertFalse(settings.isShowing());
    }

    @Test
    public void settingsSurviveARestart() throws Exception {
        ActivityController<MPA> first = Player.launch(0);
        Dialog settings = Player.openSettings(first.get());
        // Picks b = 1, S = 2 and U = 2 and confirms with k, then presses back and destroys the
        // activity so it saves what it holds before the relaunch.
        select(settings, AnimationConstants.b, 1);
        select(settings, AnimationConstants.S, 2);
        select(settings, AnimationConstants.U, 2);
        click(settings.findViewById(AnimationConstants.k));
        first.get().onBackPressed();
        first.pause().stop().destroy();
        // A new process starts the static settings from their first values.
        MPA.setBackgroundSound(0);
        MPA.setRepeatOption(0);
        MPA.setLyricsLanguage(1);
        MPA.setTargetCount(11);
        MPA.setEndlessMode(true);

        MPA mpa = Player.launch(0).get();
        // The plain-text title shows that U = 2 came back. The "/ 21", rather than the reset
        // target of 11, shows the S choice restored a target count and a finite mode.
        assertEquals("Balaji Mantra", text(mpa, ViewIds.title_text));
        assertEquals("Count: 1 / 21", text(mpa, ViewIds.counter_text));
        settings = Player.openSettings(mpa);
        assertEquals(1, ((Spinner) settings.findViewById(AnimationConstants.b)).getSelectedItemPosition());
        assertEquals(2, ((Spinner) settings.findViewById(AnimationConstants.S)).getSelectedItemPosition());
    }

    private static void assertOnlyFalse(MPA mpa, int index) throws Exception {
        // Reads mantraIdle0 to mantraIdle49 by reflection and requires each one to be true except
        // the one at index; the message names the failing field and the selection. A missing field
        // fails with NoSuchFieldException.
        for (int i = 0; i < 50; i++) {
            Field flag = MPA.class.getDeclaredField("mantraIdle" + i);
            flag.setAccessible(true);
            assertEquals(flag.getName() + " after selecting " + index, i != index, flag.getBoolean(mpa));
        }
    }

    @Test
    public void bothSelectionDispatchersLeaveOnlyTheSelectedMantrasFlagFalse() throws Exception {
        MPA mpa = Player.launch(0).get();
        assertOnlyFalse(mpa, 0);
        // Counts down from 49 and offsets the second selection by 7 modulo 50, so every call moves
        // the false flag to a new index. For i = 45, the index call leaves only flag 45 false, and
        // the position call then leaves only flag 2 false (52 % 50).
        for (int i = 49; i >= 0; i--) {
            MPA.setSelectedIndex(mpa, i);
            MPA.selectMantraAtIndexTask(mpa);
            assertOnlyFalse(mpa, i);
            MPA.setSavedPosition((i + 7) % 50);
            MPA.selectMantraAtPositionFrom(mpa);
            assertOnlyFalse(mpa, (i + 7) % 50);
        }
    }
}
