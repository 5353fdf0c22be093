/*
 * One start-up test. It launches mantra 7 with the fake 4000 ms track, checks the first screen,
 * then advances the fake clock so the elapsed-time label and the play count move.
 */
package com.mibelor.allgodgoddessmantra;

import static com.mibelor.allgodgoddessmantra.Player.idle;
import static com.mibelor.allgodgoddessmantra.Player.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import common.ViewIds;
import core.ResourceIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherOpensTheSelectedMantraPlayingWithCountAndTimeAdvancing() {
        MPA mpa = Player.launch(7).get();

        // Hindi is the default language: the Devanagari title and the mantra's lyrics.
        assertEquals("\u0917\u0941\u0930\u0941 \u092e\u0902\u0924\u094d\u0930", text(mpa, ViewIds.title_text));
        assertTrue(text(mpa, ViewIds.seek_count).startsWith("\u0965 Gurur Brahmaa"));
        View background = mpa.findViewById(ViewIds.background);
        assertEquals(ResourceIds.I, shadowOf(background.getBackground()).getCreatedFromResId());
        assertTrue(MPA.getMantraPlayer(mpa).isPlaying());
        // Right after launch the first play already counts as 1, and the label shows zero elapsed
        // time.
        assertEquals("Count: 1", text(mpa, ViewIds.counter_text));
        assertEquals("00:00", text(mpa, ViewIds.counter_label));

        // At 2100 ms the label shows whole seconds only, so 2.1 s reads as 00:02.
        idle(2100);
        assertEquals("00:02", text(mpa, ViewIds.counter_label));
        // A completion replays the mantra and counts it (endless mode is the first-run default).
        idle(2000);
        // The clock has now run 150 ms in launch plus 4100 ms here, past the 4000 ms track, so
        // exactly one completion has happened.
        assertEquals("Count: 2", text(mpa, ViewIds.counter_text));

        // onCreate ran to its last step: the mute button got its listener.
        assertNotNull(shadowOf((View) mpa.findViewById(ViewIds.cancel_button)).getOnClickListener());
        assertEquals(View.VISIBLE, mpa.findViewById(ViewIds.seek_count).getVisibility());
    }
}
