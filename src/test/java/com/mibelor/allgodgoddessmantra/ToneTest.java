/*
 * Robolectric tests of the tone and wallpaper options reached through the background image's
 * dialog. Two small content providers are registered under the media store and contacts
 * authorities. allowAll registers the media one and grants the runtime permissions and the
 * write-settings app op. Tests pick an option and confirm it, then check toasts, the default tone
 * settings, the saved file, started activities, the contact's updated values or the wallpaper. The
 * last test withholds the grants to check the permission prompts and their results.
 */
package com.mibelor.allgodgoddessmantra;

import static com.mibelor.allgodgoddessmantra.Player.click;
import static com.mibelor.allgodgoddessmantra.Player.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Process;
import android.provider.AlarmClock;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.widget.TextView;

import common.AnimationConstants;
import common.StringIds;
import common.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWallpaperManager;

@RunWith(RobolectricTestRunner.class)
public class ToneTest {
    /** The host's media store: rows that take the written bytes, of the type they were given. */
    public static class Media extends ContentProvider {
        /**
         * One entry per insert; the 1-based number at the end of each returned Uri indexes back
         * into this list.
         */
        private final java.util.List<ContentValues> rows = new java.util.ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            rows.add(values);
            // The first insert returns the given Uri with /1 appended and the second with /2, so
            // the row count doubles as the row number.
            return Uri.withAppendedPath(uri, String.valueOf(rows.size()));
        }

        @Override
        public String getType(Uri uri) {
            // Looks the row up by that number minus one and answers with its mime_type. A last
            // segment that is not a number throws NumberFormatException, and a number past the
            // rows throws IndexOutOfBoundsException.
            return rows.get(Integer.parseInt(uri.getLastPathSegment()) - 1).getAsString("mime_type");
        }

        @Override
        public android.os.ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // Reads and writes go to a cache file named by the last path segment, for example 1
            // for the first row; parseMode turns the mode string into open flags.
            java.io.File file = new java.io.File(getContext().getCacheDir(), uri.getLastPathSegment());
            return android.os.ParcelFileDescriptor.open(file, android.os.ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Queries are not supported and return null; update and delete change nothing and
            // report 0.
            return null;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }
    }

    private static void allowAll() {
        // Installs Media under the media store authority, so media store calls made in the test
        // reach its rows.
        Robolectric.setupContentProvider(Media.class, android.provider.MediaStore.AUTHORITY);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_CONTACTS,
                Manifest.permission.READ_MEDIA_AUDIO);
        // Marks the write-settings app op as allowed for this uid and package; the last test sets
        // it to errored instead.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OP_WRITE_SETTINGS,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    /** The ringtone dialog's option, then the tone dialog that it opens; returns that dialog. */
    private static Dialog pick(MPA mpa, int option) throws InterruptedException {
        // Opens the ringtone dialog from the background image and then clicks option in it; both
        // clicks settle, so the latest dialog returned is the one the option opened.
        click(mpa.findViewById(ViewIds.background_image));
        click(ShadowDialog.getLatestDialog().findViewById(option));
        return ShadowDialog.getLatestDialog();
    }

    private static String title(Dialog dialog) {
        return ((TextView) dialog.findViewById(AnimationConstants.b0)).getText().toString();
    }

    @Test
    public void ringtoneAlarmAndNotificationSaveTheMantraAndSetTheDefault() throws Exception {
        allowAll();
        MPA mpa = Player.launch(4).get();
        // The five arrays are parallel: entry i pairs an option with its dialog title, tone type,
        // settings key and toast.
        int[] options = {AnimationConstants.toneOptionOne, AnimationConstants.toneOptionTwo, AnimationConstants.toneOptionFour};
        int[] titles = {StringIds.e, StringIds.f, StringIds.h};
        int[] types = {RingtoneManager.TYPE_RINGTONE, RingtoneManager.TYPE_ALARM, RingtoneManager.TYPE_NOTIFICATION};
        String[] keys = {Settings.System.RINGTONE, Settings.System.ALARM_ALERT, Settings.System.NOTIFICATION_SOUND};
        String[] toasts = {"Ringtone has been set!", "Alarm tone has been set!", "Notification tone has been set!"};
        for (int i = 0; i < 3; i++) {
            Dialog tone = pick(mpa, options[i]);
            assertEquals(mpa.getString(titles[i]), title(tone));
            // Confirming with l closes the tone dialog, shows the option's toast and sets that
            // type's default.
            click(tone.findViewById(AnimationConstants.l));
            assertFalse(tone.isShowing());
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            // The default for this type must exist and match, as text, the value stored under its
            // settings key.
            Uri set = RingtoneManager.getActualDefaultRingtoneUri(mpa, types[i]);
            assertNotNull(set);
            assertEquals(set.toString(), Settings.System.getString(mpa.getContentResolver(), keys[i]));
        }
        // The saved copy sits in the app's external alarms folder and has non-zero length.
        assertTrue(new java.io.File(mpa.getExternalFilesDir(android.os.Environment.DIRECTORY_ALARMS), "Ganapathi Mantra.mp3").length() > 0);
        // The alarm option then opens the alarm clock screen.
        boolean alarmScreen = false;
        // getNextStartedActivity removes each intent it returns, so the loop drains every start
        // and checks whether any used the set-alarm action.
        for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            alarmScreen |= AlarmClock.ACTION_SET_ALARM.equals(started.getAction());
        }
        assertTrue(alarmScreen);
    }

    /** The host's contacts: one contact, whose updates are kept. */
    public static class Contacts extends ContentProvider {
        /**
         * Values from the last update. It is static, so it keeps its value across tests in one
         * run, and only update sets it.
         */
        static ContentValues updated;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Every projection gets one row of three values: id 7, a name, then 1. A projection of
            // any other length makes addRow throw IllegalArgumentException.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{"7", "Asha", "1"});
            return cursor;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            updated = values;
            // Reports one row changed.
            return 1;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void contactOptionGivesThePickedContactTheMantraAsRingtone() throws Exception {
        allowAll();
        // Registered only in this test, after allowAll, so the picked contact below resolves
        // against it.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        MPA mpa = Player.launch(4).get();
        Dialog tone = pick(mpa, AnimationConstants.toneOptionThree);
        assertEquals(mpa.getString(StringIds.g), title(tone));
        click(tone.findViewById(AnimationConstants.l));
        // Confirming starts a pick activity for a result instead of assigning anything yet.
        Intent pickIntent = shadowOf(mpa).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pickIntent.getAction());

        // The returned data ends in 7, the id of the provider's only row, so that row is the
        // picked contact.
        shadowOf(mpa).receiveResult(pickIntent, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7")));
        // Settles so work posted back from other threads runs; the toast must then name the row's
        // contact.
        settle();
        assertEquals("Ringtone assigned to: Asha", ShadowToast.getTextOfLatestToast());
        // The update the provider kept must carry a CUSTOM_RINGTONE value.
        assertNotNull(Contacts.updated.getAsString(ContactsContract.Contacts.CUSTOM_RINGTONE));
        assertFalse(tone.isShowing());
    }

    @Test
    public void wallpaperOptionSetsTheMantraImageWithoutAnyGrant() throws Exception {
        // allowAll is not called, so the wallpaper option works without any of those grants.
        MPA mpa = Player.launch(4).get();
        Dialog tone = pick(mpa, AnimationConstants.toneOptionFive);
        assertEquals(mpa.getString(StringIds.i), title(tone));
        click(tone.findViewById(AnimationConstants.l));
        assertEquals("Wallpaper has been set!", ShadowToast.getTextOfLatestToast());
        ShadowWallpaperManager wallpaper = Shadow.extract(WallpaperManager.getInstance(mpa));
        // The shadow keeps the system wallpaper bitmap, so a non-null one shows it was set.
        assertNotNull(wallpaper.getBitmap(WallpaperManager.FLAG_SYSTEM));
    }

    @Test
    public void withoutGrantsTheUserIsAskedFirst() throws Exception {
        MPA mpa = Player.launch(4).get();
        click(mpa.findViewById(ViewIds.background_image));
        Dialog ringtones = ShadowDialog.getLatestDialog();
        click(ringtones.findViewById(AnimationConstants.toneOptionOne));
        // Without grants, the tone option requests permissions with request code 1 and the
        // ringtone dialog stays open.
        assertEquals(1, shadowOf(mpa).getLastRequestedPermission().requestCode);
        assertTrue(ringtones.isShowing());
        shadowOf(mpa.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS, true);
        // With the rationale flag on, a denied result (-1 is PackageManager.PERMISSION_DENIED)
        // brings the denial toast.
        mpa.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_CONTACTS}, new int[]{-1});
        assertEquals("Permission denied, Please allow permission for use it!", ShadowToast.getTextOfLatestToast());

        // The runtime permissions are now granted but the write-settings app op is errored, so the
        // next click asks for that grant instead.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_CONTACTS,
                Manifest.permission.READ_MEDIA_AUDIO);
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OP_WRITE_SETTINGS,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        click(ringtones.findViewById(AnimationConstants.toneOptionOne));
        assertEquals("Please enable this permission for Mantra Player", ShadowToast.getTextOfLatestToast());
        // That request opens the manage-write-settings screen with request code 2; a cancelled
        // result brings the settings toast and leaves the ringtone dialog open.
        org.robolectric.shadows.ShadowActivity.IntentForResult settings = shadowOf(mpa).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, settings.intent.getAction());
        assertEquals(2, settings.requestCode);
        shadowOf(mpa).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        assertEquals("Please enable system settings for use it!", ShadowToast.getTextOfLatestToast());
        assertTrue(ringtones.isShowing());
    }
}
