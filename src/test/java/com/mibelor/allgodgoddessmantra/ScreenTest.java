/*
 * Robolectric tests of the main player screen's touch, button, lifecycle, banner and crash
 * behaviour. Each test starts a fresh MPA through Player.launch and acts on one view or one
 * lifecycle step. It then advances the fake clock and checks backgrounds, visibility, child
 * counts, player states or saved preferences. The touch helper calls the root's touch listener
 * directly, so these tests cover that listener and not the view's own touch dispatch.
 */
package com.mibelor.allgodgoddessmantra;

import static com.mibelor.allgodgoddessmantra.Player.background;
import static com.mibelor.allgodgoddessmantra.Player.click;
import static com.mibelor.allgodgoddessmantra.Player.idle;
import static com.mibelor.allgodgoddessmantra.Player.settle;
import static com.mibelor.allgodgoddessmantra.Player.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import common.AnimationConstants;
import common.CrashHandler;
import common.DrawableIds;
import common.ViewIds;
import core.ResourceIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class ScreenTest {
    private static void touch(View root, int action, int x, int y) throws InterruptedException {
        // Builds an event stamped with the current uptime and hands it straight to the listener
        // set on root, then settles because the listener's work comes back through posted tasks;
        // if root has no touch listener the call throws NullPointerException.
        MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0);
        shadowOf(root).getOnTouchListener().onTouch(root, event);
        settle();
    }

    @Test
    public void touchOnTheRootLayoutDrawsParticlesThatFollowTheFingerAndStopOnRelease() throws Exception {
        MPA mpa = Player.launch(0).get();
        View root = mpa.findViewById(ViewIds.root_layout);
        ViewGroup layer = mpa.findViewById(AnimationConstants.EFFECT_CONTAINER);
        touch(root, MotionEvent.ACTION_DOWN, 100, 200);
        idle(100);
        // After holding the finger down for 100 ms, more than 10 views must be on the effect
        // layer.
        assertTrue(layer.getChildCount() > 10);
        touch(root, MotionEvent.ACTION_MOVE, 200, 300);
        idle(100);
        View newest = layer.getChildAt(layer.getChildCount() - 1);
        // The newest child's centre x, its left edge plus half its width, must lie within 30 px of
        // the moved finger's x of 200, so new particles follow the move.
        assertEquals(200, newest.getX() + newest.getWidth() / 2f, 30);
        touch(root, MotionEvent.ACTION_UP, 200, 300);
        // 2.5 s after release the layer is empty, so release stops new particles and the existing
        // ones are removed.
        idle(2500);
        assertEquals(0, layer.getChildCount());

        // The framework recycles an event once onTouch returns and hands the object to the next.
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 200, 0);
        shadowOf(root).getOnTouchListener().onTouch(root, down);
        down.recycle();
        // The result is dropped on purpose: this obtain may take the recycled object and rewrite
        // it as an UP at the same spot. Suppose the listener kept reading the down event after
        // onTouch returned. It could then see a release, so more than 10 children after 100 ms
        // shows it held on to what it needed.
        MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 100, 200, 0);
        settle();
        idle(100);
        assertTrue(layer.getChildCount() > 10);
    }

    @Test
    public void infoButtonTapCyclesItsStateLongPressToo_doubleTapTogglesTheLoopEffects() throws Exception {
        MPA mpa = Player.launch(0).get();
        View info = mpa.findViewById(ViewIds.info_button);
        ViewGroup layer = mpa.findViewById(AnimationConstants.particleLayer);
        // A single tap, given 400 ms for its posted work, puts loader2 on the info button; the
        // long click changes it to loader3 with no idle, so that change happens inside
        // performLongClick.
        click(info);
        idle(400);
        assertEquals(ResourceIds.loader2, background(info));
        info.performLongClick();
        assertEquals(ResourceIds.loader3, background(info));

        // Two taps 100 ms apart work as a double tap and put children on the particle layer within
        // a second; a second double tap below leaves that layer empty.
        click(info);
        idle(100);
        click(info);
        idle(1000);
        assertTrue(layer.getChildCount() > 0);
        click(info);
        idle(100);
        click(info);
        idle(100);
        assertEquals(0, layer.getChildCount());
        // After the double taps the market button's background is hrs_02.
        assertEquals(ResourceIds.hrs_02, background(mpa.findViewById(ViewIds.market_button)));
    }

    @Test
    public void muteButtonStartsAndStopsTheSilentModeSlideAndPulse() throws Exception {
        MPA mpa = Player.launch(0).get();
        View mute = mpa.findViewById(ViewIds.cancel_button);
        View home = mpa.findViewById(ViewIds.home_button);
        // First click: the button shows mute, the app title gets an animation, and home and play
        // swap visibility.
        click(mute);
        assertEquals(ResourceIds.mute, background(mute));
        assertNotNull(mpa.findViewById(ViewIds.app_title).getAnimation());
        assertEquals(View.VISIBLE, home.getVisibility());
        assertEquals(View.INVISIBLE, mpa.findViewById(ViewIds.play_button).getVisibility());
        // The home frame read now must differ 100 ms later, which shows its frame animation is
        // running.
        int pulse = background(home);
        idle(100);
        assertNotEquals(pulse, background(home));

        // The second click undoes each change: the unmute icon, no title animation, home hidden,
        // play shown.
        click(mute);
        assertEquals(ResourceIds.unmute, background(mute));
        assertNull(mpa.findViewById(ViewIds.app_title).getAnimation());
        assertEquals(View.INVISIBLE, home.getVisibility());
        assertEquals(View.VISIBLE, mpa.findViewById(ViewIds.play_button).getVisibility());
    }

    @Test
    public void shareAndMarketButtonsPlayTheirSounds() throws Exception {
        MPA mpa = Player.launch(0).get();
        click(mpa.findViewById(ViewIds.share_button));
        // Each check follows the click's settle directly, so the sound was started by that click.
        assertTrue(MPA.getFlutePlayer(mpa).isPlaying());
        click(mpa.findViewById(ViewIds.market_button));
        assertTrue(MPA.getStartSoundPlayer(mpa).isPlaying());
    }

    @Test
    public void backAndCoverImageSaveStopAndLeave() throws Exception {
        // Runs the same exit checks twice, each on a new launch: way 0 presses back and way 1
        // clicks the cover image.
        for (int way = 0; way < 2; way++) {
            MPA mpa = Player.launch(0).get();
            if (way == 0) {
                mpa.onBackPressed();
            } else {
                click(mpa.findViewById(ViewIds.cover_image));
            }
            assertTrue(mpa.isFinishing());
            // Leaving stores the "sr" key in the activity's private preferences.
            assertTrue(mpa.getPreferences(0).contains("sr"));
            // No receiver is still registered for the phone-state broadcast once the activity
            // leaves.
            assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(
                    new android.content.Intent("android.intent.action.PHONE_STATE")).isEmpty());
            assertNull(MPA.getMantraPlayer(mpa));
            // The counter label must be unchanged 1.5 s later, so its timer stopped when the
            // activity left.
            String time = text(mpa, ViewIds.counter_label);
            idle(1500);
            assertEquals(time, text(mpa, ViewIds.counter_label));
        }
    }

    @Test
    public void pauseStopsThePulseAndSavesResumeRestartsItDestroyReleases() {
        ActivityController<MPA> controller = Player.launch(0);
        MPA mpa = controller.get();
        View home = mpa.findViewById(ViewIds.home_button);
        controller.pause();
        // Pausing alone writes the "sm" preference key.
        assertTrue(mpa.getPreferences(0).contains("sm"));
        // The home frame must stay the same over 500 ms while paused and change within 200 ms of
        // resume.
        int frame = background(home);
        idle(500);
        assertEquals(frame, background(home));
        controller.resume();
        idle(200);
        assertNotEquals(frame, background(home));
        // The references are taken before destroy because the checks after it need the same
        // objects; as asserted next, the mantra player getter gives null afterwards.
        MediaPlayer[] sounds = {MPA.getFlutePlayer(mpa), MPA.getStartSoundPlayer(mpa), MPA.getEndSoundPlayer(mpa), MPA.getBellPlayer(mpa)};
        controller.pause().stop().destroy();
        assertNull(MPA.getMantraPlayer(mpa));
        for (MediaPlayer sound : sounds) {
            // END is the shadow's state after release(), so each of the four sounds was released
            // on destroy.
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(sound).getState());
        }
    }

    @Test
    public void bannerHoldsAnAdOnlineAndThePlaceholderOffline() {
        // Robolectric's default connectivity reports an active network, so this launch gets an
        // AdView as the banner's first child and no banner background.
        MPA online = Player.launch(0).get();
        ViewGroup banner = online.findViewById(ViewIds.adbanner);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        assertNull(banner.getBackground());

        ConnectivityManager connectivity = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the next launch shows the placeholder background; the online
        // activity above is not relaunched, so the choice is made at launch.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MPA offline = Player.launch(0).get();
        assertEquals(DrawableIds.no_internet_banner, background(offline.findViewById(ViewIds.adbanner)));
    }

    @Test
    public void anUncaughtExceptionGoesToTheCrashHandler() {
        MPA mpa = Player.launch(0).get();
        // Read after launch, so the handler checked is the one in place once the activity has
        // started.
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        assertTrue(handler instanceof CrashHandler);
        // Called directly rather than thrown, so the exception never unwinds the test thread; the
        // handler's effect shows as the activity finishing.
        handler.uncaughtException(Thread.currentThread(), new IllegalStateException("test"));
        assertTrue(mpa.isFinishing());
    }
}
