/*
 * Robolectric tests of how MPA reacts to phone-state broadcasts and to the READ_PHONE_STATE
 * permission flow. Each test launches the screen through Player.launch and then drives it
 * directly, either with broadcasts or by calling onRequestPermissionsResult with request code 3.
 * The tests find dialogs through ShadowDialog.getLatestDialog, so a dialog counts as shown only if
 * it becomes the newest one. Started activities and toasts are read back from the Robolectric
 * shadows.
 */
package com.mibelor.allgodgoddessmantra;

import static com.mibelor.allgodgoddessmantra.Player.click;
import static com.mibelor.allgodgoddessmantra.Player.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.telephony.TelephonyManager;

import common.AnimationConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CallsAndInfoTest {
    /**
     * Passed as the permissions argument, matching the single permission the screen requests.
     */
    private static final String[] PHONE = {Manifest.permission.READ_PHONE_STATE};

    /**
     * Sends the phone-state intent with its state extra, then calls idle(50) so the receiver has
     * run before the caller asserts on playback.
     */
    private static void call(MPA mpa, String state) {
        mpa.sendBroadcast(new Intent("android.intent.action.PHONE_STATE").putExtra(TelephonyManager.EXTRA_STATE, state));
        idle(50);
    }

    @Test
    public void ringingAndOffHookPauseTheChantAndIdleResumesIt() {
        // The chant plays after launch, which is why ringing has something to pause.
        MPA mpa = Player.launch(2).get();
        // Order matters: ringing pauses, idle resumes, and off-hook pauses again.
        call(mpa, TelephonyManager.EXTRA_STATE_RINGING);
        assertFalse(MPA.getMantraPlayer(mpa).isPlaying());
        call(mpa, TelephonyManager.EXTRA_STATE_IDLE);
        assertTrue(MPA.getMantraPlayer(mpa).isPlaying());
        call(mpa, TelephonyManager.EXTRA_STATE_OFFHOOK);
        assertFalse(MPA.getMantraPlayer(mpa).isPlaying());
    }

    @Test
    public void phonePermissionIsAskedAtStartAndTheFirstRunShowsTheInfoDialogOnce() throws Exception {
        MPA mpa = Player.launch(0).get();
        // The screen requests the permission during launch with request code 3, before any user
        // action.
        assertEquals(3, shadowOf(mpa).getLastRequestedPermission().requestCode);
        assertEquals(PHONE[0], shadowOf(mpa).getLastRequestedPermission().requestedPermissions[0]);

        // A grant result of 0 is PackageManager.PERMISSION_GRANTED; -1, used in the later tests,
        // is PERMISSION_DENIED.
        mpa.onRequestPermissionsResult(3, PHONE, new int[]{0});
        Dialog info = ShadowDialog.getLatestDialog();
        assertTrue(info.isShowing());
        // The first-run dialog has no view with the id AnimationConstants.c, unlike the dialog of
        // the refusal tests.
        assertNull(info.findViewById(AnimationConstants.c));
        click(info.findViewById(AnimationConstants.w));
        assertFalse(info.isShowing());

        // A second grant must not open a new dialog; the latest dialog being the same one shows it
        // appeared only once.
        mpa.onRequestPermissionsResult(3, PHONE, new int[]{0});
        assertEquals(info, ShadowDialog.getLatestDialog());
    }

    @Test
    public void aRefusalWithRationaleAsksAgainByToastAndShowsTheFirstRunDialog() {
        MPA mpa = Player.launch(0).get();
        // With a rationale allowed, a refusal takes the toast path, not the settings path.
        shadowOf(mpa.getPackageManager()).setShouldShowRequestPermissionRationale(PHONE[0], true);
        mpa.onRequestPermissionsResult(3, PHONE, new int[]{-1});
        assertEquals("Please allow permission if you want to pause music during phone call!", ShadowToast.getTextOfLatestToast());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(AnimationConstants.g));
    }

    @Test
    public void aRefusalForGoodOffersTheAppSettingsUntilTheUserSaysNever() throws Exception {
        MPA mpa = Player.launch(0).get();
        mpa.onRequestPermissionsResult(3, PHONE, new int[]{-1});
        Dialog fallback = ShadowDialog.getLatestDialog();
        click(fallback.findViewById(AnimationConstants.g));
        assertFalse(fallback.isShowing());
        // The settings screen is expected to be opened with the APPLICATION_DETAILS_SETTINGS
        // action and a package: URI naming this app.
        Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:" + mpa.getPackageName(), settings.getDataString());

        mpa.onRequestPermissionsResult(3, PHONE, new int[]{-1});
        fallback = ShadowDialog.getLatestDialog();
        click(fallback.findViewById(AnimationConstants.c));
        assertFalse(fallback.isShowing());
        // The third refusal opens no new dialog, so the latest dialog is still the one just
        // dismissed.
        mpa.onRequestPermissionsResult(3, PHONE, new int[]{-1});
        assertEquals(fallback, ShadowDialog.getLatestDialog());
        // "Never" is a saved setting.
        mpa.onPause();
        // The default of true means this passes only if onPause wrote the key, and wrote it as
        // false.
        assertFalse(mpa.getPreferences(0).getBoolean("isNever", true));
    }
}
