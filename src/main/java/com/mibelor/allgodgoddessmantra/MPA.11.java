package com.mibelor.allgodgoddessmantra;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Toast;
import resources.AnimIds;
import resources.ResourceIds;
import com.google.android.gms.ads.AdView;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Plays mantra audio from raw resources and can save the current mantra as the default alarm, the
 * default ringtone or a picked contact's ringtone.
 */
public class MPA extends Activity implements MediaPlayer.OnCompletionListener, View.OnTouchListener {

    private static int sharedCounter = 0;

    /**
     * The save paths read mantraIconIds and mantraNames at this index, so it must be valid for
     * both arrays.
     */
    private int currentIndex = 0;

    private boolean isMusicEnabled = true;


    private MediaPlayer chantPlayer2;


    Bitmap bitmap;

    private Dialog dialog;
    private TelephonyManager telephonyManager;
    private MediaPlayer chantPlayer3;
    /**
     * Starts false, but both reset methods set it to true.
     */
    private boolean chantStartedFlag = false;

    private boolean chantPausedFlag = true;

    private boolean chantLoopFlag = true;

    private boolean chantMuteFlag = true;

    private boolean chantFadeFlag = true;

    private boolean chantVolumeFlag = true;
    private boolean chantTimerFlag = true;
    private boolean chantCountFlag = true;
    private boolean chantRepeatFlag = true;
    private boolean featureFlag10 = true;

    private boolean featureFlag11 = true;
    private boolean featureFlag12 = true;
    private boolean featureFlag13 = true;
    private boolean adLoadedFlag = true;
    private AdView adView;

    private boolean adVisibleFlag = true;
    private boolean featureFlag16 = true;
    private boolean featureFlag17 = true;
    private boolean featureFlag18 = true;
    private boolean featureFlag19 = true;

    private boolean flagA1 = true;

    private boolean flagB1 = true;
    private boolean flagC1 = true;
    private boolean flagD1 = true;
    private boolean featureFlag24 = true;
    private boolean flagF1 = true;

    private boolean flagG1 = true;
    private boolean flagH1 = true;
    private boolean flagI1 = true;
    private boolean flagJ1 = true;
    private boolean flagK1 = true;
    private boolean flagL1 = true;
    private boolean flagM1 = true;
    private boolean flagN1 = true;

    private boolean flagO1 = true;

    private boolean flagP1 = true;

    private boolean flagQ1 = true;
    private boolean flagR1 = true;
    private boolean flagS1 = true;
    private boolean flagT1 = true;
    private boolean flagU1 = true;
    private boolean flagV1 = true;
    private boolean flagW1 = true;
    private boolean flagX1 = true;
    private boolean flagY1 = true;
    private boolean flagZ1 = true;
    private boolean exitEnabled = true;
    private boolean featureFlag47 = true;
    private boolean featureFlag48 = true;
    private boolean featureFlag49 = true;

    private boolean featureFlag50 = true;
    /**
     * A Handler built with no Looper binds to the thread that creates the activity, so these
     * runnables run on the UI thread.
     */
    private final Handler uiHandler = new Handler();

    Drawable iconDrawableE, iconDrawableS;


    Drawable activeDrawable, highlightDrawable;
    private final Handler fadeHandler = new Handler();

    private final Handler animationHandler = new Handler();

    /**
     * Sets every flag to true, except flagZ1, which is set to false.
     */
    private void resetOptions() {

        try {
            chantStartedFlag = true;
            chantPausedFlag = true;
            chantLoopFlag = true;

            chantMuteFlag = true;

            chantFadeFlag = true;
            chantVolumeFlag = true;
            chantTimerFlag = true;

            chantCountFlag = true;
            chantRepeatFlag = true;

            featureFlag10 = true;

            featureFlag11 = true;
            featureFlag12 = true;

            featureFlag13 = true;

            adLoadedFlag = true;
            adVisibleFlag = true;


            featureFlag16 = true;
            featureFlag17 = true;
            featureFlag18 = true;
            featureFlag19 = true;


            flagA1 = true;
            flagB1 = true;
            flagC1 = true;

            flagD1 = true;

            featureFlag24 = true;

            flagF1 = true;

            flagG1 = true;
            flagH1 = true;
            flagI1 = true;

            flagJ1 = true;
            flagK1 = true;
            flagL1 = true;
            flagM1 = true;
            flagN1 = true;
            flagO1 = true;
            flagP1 = true;
            flagQ1 = true;
            flagR1 = true;
            flagS1 = true;
            flagT1 = true;
            flagU1 = true;
            flagV1 = true;
            flagW1 = true;
            flagX1 = true;
            flagY1 = true;
            // This false, with exitEnabled left true, is the only difference from
            // resetOptionsExceptA1.
            flagZ1 = false;

            exitEnabled = true;
            featureFlag47 = true;
            featureFlag48 = true;

            featureFlag49 = true;


            featureFlag50 = true;

        } catch (Exception e) {

            e.printStackTrace();

        }
    }

    /**
     * Static helpers that read or act on a given instance.
     */
    static boolean getMusicEnabled(MPA activity) {
        return activity.isMusicEnabled;
    }

    static boolean getChantTimerFlag(MPA activity) {
        return activity.chantTimerFlag;
    }

    static void runSlideAnimation(MPA activity) {
        activity.startSlideAnimation();
    }

    static void applyResetOptionsExceptA1(MPA activity) {
        activity.resetOptionsExceptA1();
    }

    /**
     * Sets every flag to true, except exitEnabled, which is set to false.
     */
    private void resetOptionsExceptA1() {

        try {
            chantStartedFlag = true;
            chantPausedFlag = true;
            chantLoopFlag = true;

            chantMuteFlag = true;

            chantFadeFlag = true;
            chantVolumeFlag = true;
            chantTimerFlag = true;

            chantCountFlag = true;

            chantRepeatFlag = true;

            featureFlag10 = true;

            featureFlag11 = true;
            featureFlag12 = true;

            featureFlag13 = true;

            adLoadedFlag = true;
            adVisibleFlag = true;


            featureFlag16 = true;
            featureFlag17 = true;
            featureFlag18 = true;
            featureFlag19 = true;


            flagA1 = true;
            flagB1 = true;
            flagC1 = true;

            flagD1 = true;

            featureFlag24 = true;

            flagF1 = true;

            flagG1 = true;
            flagH1 = true;
            flagI1 = true;

            flagJ1 = true;
            flagK1 = true;
            flagL1 = true;
            flagM1 = true;
            flagN1 = true;
            flagO1 = true;
            flagP1 = true;
            flagQ1 = true;
            flagR1 = true;
            flagS1 = true;
            flagT1 = true;
            flagU1 = true;
            flagV1 = true;
            flagW1 = true;
            flagX1 = true;
            flagY1 = true;
            flagZ1 = true;

            // This false, with flagZ1 left true, is the only difference from resetOptions.
            exitEnabled = false;
            featureFlag47 = true;
            featureFlag48 = true;

            featureFlag49 = true;


            featureFlag50 = true;

        } catch (Exception e) {

            e.printStackTrace();

        }
    }


    /**
     * Copies the current mantra's raw audio to the app's Alarms folder, registers it in MediaStore
     * as an alarm and makes it the default alarm. Returns false on an I/O failure while reading,
     * writing or copying, or on a NullPointerException. Any other runtime exception reaches the
     * caller.
     */
    private boolean saveAlarmTone(int i) {

        OutputStream os;
        InputStream is;
        ContentValues values = null;
        byte[] buff;

        try {
            is = getBaseContext().getResources().openRawResource(mantraIconIds[currentIndex]);
            try {
                buff = new byte[is.available()];
                is.read(buff);
                is.close();
            } catch (IOException e) {
                return false;
            }


            // If mantraNames[currentIndex] is "X", the file is "X.mp3" in the app's external
            // Alarms folder. FileOutputStream truncates it, so saving the same mantra again
            // overwrites the earlier copy.
            String filename = mantraNames[currentIndex] + ".mp3";
            File pathDir = new File(getExternalFilesDir(Environment.DIRECTORY_ALARMS), filename);
            String pathFile = pathDir.getPath();


            try {
                if (!pathDir.exists()) {
                    pathDir.createNewFile();
                }

                os = new FileOutputStream(pathFile);

                os.write(buff);

                os.flush();

                os.close();
            } catch (FileNotFoundException e) {
                return false;
            } catch (IOException e) {
                return false;
            }

            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse(pathFile)));


            File mediaFile = new File(pathFile);


            ContentResolver resolver = getApplicationContext().getContentResolver();


            values = new ContentValues();

            // On Q and later the row is placed by RELATIVE_PATH and its bytes are written through
            // the resolver. Earlier versions point the row at the saved file through DATA.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, filename);
                values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");//mime type

                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_ALARMS);
            } else {
                values.put(MediaStore.MediaColumns.DATA, mediaFile.getAbsolutePath());
                values.put(MediaStore.MediaColumns.TITLE, filename);
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, filename);
                values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");//mime type

            }
            values.put(MediaStore.Audio.Media.IS_ALARM, true);

            Uri resUri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Only on API 29 exactly are rows whose TITLE equals the bare mantra name, without
                // ".mp3", removed before the insert. Later versions insert without deleting
                // anything.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                    resolver.delete(MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), MediaStore.MediaColumns.TITLE + " = ?", new String[]{mantraNames[currentIndex]});
                }

                resUri = resolver.insert(MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), values);


                if (resUri != null) {

                    // copy the saved file into the new MediaStore entry
                    try (OutputStream outputStream = resolver.openOutputStream(resUri)) {

                        // The length is cast to int, so this whole-file copy assumes the saved
                        // file is under 2 GiB.
                        int size = (int) mediaFile.length();
                        byte[] bytes = new byte[size];
                        try {
                            BufferedInputStream buf = new BufferedInputStream(new FileInputStream(mediaFile));
                            buf.read(bytes, 0, bytes.length);
                            buf.close();

                            outputStream.write(bytes);
                            outputStream.close();
                            outputStream.flush();


                        } catch (IOException e) {
                            return false;
                        }
                    } catch (Exception e) {

                        return false;

                    }
                } else {
                    // When the MediaStore insert yields no row, the method reports success without
                    // touching the default alarm.
                    return true;
                }

                try {
                    // Writing the default alarm needs the WRITE_SETTINGS grant on API 23 and
                    // later. Without it this call throws, the catch only logs, and the method
                    // still returns true with the file saved and the MediaStore row inserted.
                    RingtoneManager.setActualDefaultRingtoneUri(getApplicationContext(), RingtoneManager.TYPE_ALARM, resUri);

                    if (resUri != null) { // for TYPE_ALARM
                        Settings.System.putString(resolver, Settings.System.ALARM_ALERT, resUri.toString());
                    }


                } catch (Throwable t) {
                    t.printStackTrace();
                }
            } else {
                // Before Q the row points at the file through DATA, so any existing row for the
                // same absolute path is deleted first. Saving the same mantra again then leaves
                // one row, not two.
                resUri = MediaStore.Audio.Media.getContentUriForPath(mediaFile.getAbsolutePath());
                if (resUri != null) {
                    resolver.delete(resUri, MediaStore.MediaColumns.DATA + "=?", new String[]{mediaFile.getAbsolutePath()});
                }

                Uri newUri = MediaStore.Audio.Media.getContentUriForPath(mediaFile.getAbsolutePath());
                if (newUri != null) {
                    Uri insertedRingtoneUri = resolver.insert(newUri, values);

                    try {
                        RingtoneManager.setActualDefaultRingtoneUri(getApplicationContext(), RingtoneManager.TYPE_ALARM, insertedRingtoneUri);

                        if (insertedRingtoneUri != null) { // for TYPE_ALARM
                            Settings.System.putString(resolver, Settings.System.ALARM_ALERT, insertedRingtoneUri.toString());
                        }


                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                }

            }


            return true;
        } catch (NullPointerException e) {
            return false;
        }

    }


    /**
     * Same steps as saveAlarmTone, but the file goes to the Ringtones folder, the row is flagged
     * IS_RINGTONE, and the default ringtone is set. The same false and true results apply.
     */
    public boolean saveRingtone(int i) {

        OutputStream os;
        InputStream is;
        ContentValues values = null;
        byte[] buff;

        try {
            is = getBaseContext().getResources().openRawResource(mantraIconIds[currentIndex]);
            try {
                buff = new byte[is.available()];
                is.read(buff);
                is.close();
            } catch (IOException e) {
                return false;
            }


            String filename = mantraNames[currentIndex] + ".mp3";
            File pathDir = new File(getExternalFilesDir(Environment.DIRECTORY_RINGTONES), filename);
            String pathFile = pathDir.getPath();


            try {
                if (!pathDir.exists()) {
                    pathDir.createNewFile();
                }

                os = new FileOutputStream(pathFile);

                os.write(buff);

                os.flush();

                os.close();
            } catch (FileNotFoundException e) {
                return false;
            } catch (IOException e) {
                return false;
            }

            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse(pathFile)));


            File mediaFile = new File(pathFile);


            ContentResolver resolver = getApplicationContext().getContentResolver();


            values = new ContentValues();

            // Unlike the alarm path, the Q branch here also sets TITLE, using the file name with
            // its ".mp3".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.MediaColumns.TITLE, filename);
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, filename);
                values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");//mime type

                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_RINGTONES);
            } else {
                values.put(MediaStore.MediaColumns.DATA, mediaFile.getAbsolutePath());
                values.put(MediaStore.MediaColumns.TITLE, filename);
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, filename);
                values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");//mime type

            }
            values.put(MediaStore.Audio.Media.IS_RINGTONE, true);

            Uri resUri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                    resolver.delete(MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), MediaStore.MediaColumns.TITLE + " = ?", new String[]{mantraNames[currentIndex]});
                }

                resUri = resolver.insert(MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), values);


                if (resUri != null) {

                    // copy the saved file into the new MediaStore entry
                    try (OutputStream outputStream = resolver.openOutputStream(resUri)) {

                        int size = (int) mediaFile.length();
                        byte[] bytes = new byte[size];
                        try {
                            BufferedInputStream buf = new BufferedInputStream(new FileInputStream(mediaFile));
                            buf.read(bytes, 0, bytes.length);
                            buf.close();

                            outputStream.write(bytes);
                            outputStream.close();
                            outputStream.flush();


                        } catch (IOException e) {
                            return false;
                        }
                    } catch (Exception e) {

                        return false;

                    }
                } else {
                    // When the MediaStore insert yields no row, the method reports success without
                    // touching the default ringtone.
                    return true;
                }

                try {
                    // Writing the default ringtone needs the WRITE_SETTINGS grant on API 23 and
                    // later. A refusal is only logged here, and the method still returns true.
                    RingtoneManager.setActualDefaultRingtoneUri(getApplicationContext(), RingtoneManager.TYPE_RINGTONE, resUri);

                    if (resUri != null) {
                        Settings.System.putString(resolver, Settings.System.RINGTONE, resUri.toString());
                    }


                } catch (Throwable t) {
                    t.printStackTrace();
                }
            } else {
                // As with the alarm, the old row for this path is removed so a repeat save
                // replaces it instead of adding a second row.
                resUri = MediaStore.Audio.Media.getContentUriForPath(mediaFile.getAbsolutePath());
                if (resUri != null) {
                    resolver.delete(resUri, MediaStore.MediaColumns.DATA + "=?", new String[]{mediaFile.getAbsolutePath()});
                }

                Uri newUri = MediaStore.Audio.Media.getContentUriForPath(mediaFile.getAbsolutePath());
                if (newUri != null) {
                    Uri insertedRingtoneUri = resolver.insert(newUri, values);

                    try {
                        RingtoneManager.setActualDefaultRingtoneUri(getApplicationContext(), RingtoneManager.TYPE_RINGTONE, insertedRingtoneUri);

                        if (insertedRingtoneUri != null) {
                            Settings.System.putString(resolver, Settings.System.RINGTONE, insertedRingtoneUri.toString());
                        }


                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                }

            }


            return true;
        } catch (NullPointerException e) {
            return false;
        }
    }


    /**
     * Plays mantraIconIds[filepath] through chantPlayer2. Preparation is asynchronous, so the
     * start, the playing background and the first progress check all wait for onPrepared.
     */
    public void playRawResource(int filepath) {
        AssetFileDescriptor afd = getResources().openRawResourceFd(mantraIconIds[filepath]);
        try {
            // Pending progress checks are cleared before the reset so none runs while the player
            // is being reset and reloaded. The second call also drops every other message queued
            // on uiHandler.
            uiHandler.removeCallbacks(progressUpdater);
            uiHandler.removeCallbacksAndMessages(null);

            chantPlayer2.reset();

            // A raw resource is a slice of the APK file, so the start offset and declared length
            // are needed to select just the audio. openRawResourceFd only works for resources
            // stored uncompressed.
            chantPlayer2.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getDeclaredLength());
            chantPlayer2.prepareAsync();
            chantPlayer2.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                @Override
                public void onPrepared(final MediaPlayer mp) {
                    mp.start();


                    setMuted(true);
                    getPlayButton(MPA.this).setBackgroundResource(ResourceIds.playingBackground);
                    schedulePlaybackCheck();

                }
            });

        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void schedulePlaybackCheck() {

        // The first check runs 100 ms after playback starts.
        uiHandler.postDelayed(progressUpdater, 100);
    }


    /**
     * Request 2 is the return from the system write-settings screen; it only reports whether
     * writing is now allowed, and the user must tap again. Request 4 with RESULT_OK carries a
     * picked contact: the current mantra is saved as a ringtone and set as that contact's custom
     * ringtone. Any exception is only logged, and the steps after it are skipped.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {

        try {
            super.onActivityResult(requestCode, resultCode, intent);
            if (requestCode == 2) {
                // Settings.System.canWrite exists only from API 23, so on older versions no
                // message is shown.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (Settings.System.canWrite(this)) {
                        Toast.makeText(this, "System settings changed, Please click again for use it!", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(this, "Please enable system settings for use it!", Toast.LENGTH_SHORT).show();
                    }
                }
            } else if (requestCode == 4 && resultCode == RESULT_OK) {

                // A read or write failure below returns silently, leaving the dialog open and no
                // ringtone assigned.
                OutputStream os;
                InputStream is;
                ContentValues values = null;
                byte[] buff;


                is = getBaseContext().getResources().openRawResource(mantraIconIds[currentIndex]);
                try {
                    buff = new byte[is.available()];
                    is.read(buff);
                    is.close();
                } catch (IOException e) {
                    return;
                }


                String filename = mantraNames[currentIndex] + ".mp3";
                File pathDir = new File(getExternalFilesDir(Environment.DIRECTORY_RINGTONES), filename);
                String pathFile = pathDir.getPath();


                try {
                    if (!pathDir.exists()) {
                        pathDir.createNewFile();
                    }

                    os = new FileOutputStream(pathFile);

                    os.write(buff);

                    os.flush();

                    os.close();
                } catch (FileNotFoundException e) {
                    return;
                } catch (IOException e) {
                    return;
                }

                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse(pathFile)));


                File mediaFile = new File(pathFile);


                ContentResolver resolver = getApplicationContext().getContentResolver();


                values = new ContentValues();

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    values.put(MediaStore.MediaColumns.DISPLAY_NAME, filename);
                    values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");//mime type

                    values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_RINGTONES);
                } else {
                    values.put(MediaStore.MediaColumns.DATA, mediaFile.getAbsolutePath());

                    values.put(MediaStore.MediaColumns.TITLE, filename);
                    values.put(MediaStore.MediaColumns.DISPLAY_NAME, filename);
                    values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");//mime type

                }
                values.put(MediaStore.Audio.Media.IS_RINGTONE, true);

                Uri resUri;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                        resolver.delete(MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), MediaStore.MediaColumns.TITLE + " = ?", new String[]{mantraNames[currentIndex]});
                    }

                    resUri = resolver.insert(MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), values);


                } else {
                    resUri = MediaStore.Audio.Media.getContentUriForPath(mediaFile.getAbsolutePath());
                    if (resUri != null) {
                        resolver.delete(resUri, MediaStore.MediaColumns.DATA + "=?", new String[]{mediaFile.getAbsolutePath()});
                    }

                    resUri = MediaStore.Audio.Media.getContentUriForPath(mediaFile.getAbsolutePath());
                    if (resUri != null) {
                        resUri = resolver.insert(resUri, values);
                    }


                }

                // only the MediaStore entry created on Q and later needs the file contents copied in
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && resUri != null) {

                    try (OutputStream outputStream = resolver.openOutputStream(resUri)) {

                        int size = (int) mediaFile.length();
                        byte[] bytes = new byte[size];
                        try {
                            BufferedInputStream buf = new BufferedInputStream(new FileInputStream(mediaFile));
                            buf.read(bytes, 0, bytes.length);
                            buf.close();

                            outputStream.write(bytes);
                            outputStream.close();
                            outputStream.flush();


                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {

                    }
                }

                // The picked contact's URI gives the raw contact id as its last path segment. The
                // query below adds the contact id and display name.
                Uri contactData = intent.getData();

                String selectedContactId = null;
                if (contactData != null) {
                    selectedContactId = contactData.getLastPathSegment();
                }


                String CONTACT_ID = ContactsContract.Contacts._ID;
                String DISPLAY_NAME = ContactsContract.Contacts.DISPLAY_NAME;
                String HAS_PHONE_NUMBER = ContactsContract.Contacts.HAS_PHONE_NUMBER;
                String[] projection = new String[]{CONTACT_ID, DISPLAY_NAME, HAS_PHONE_NUMBER};
                Cursor contactCursor = null;
                if (contactData != null) {
                    contactCursor = resolver.query(contactData, projection, null, null, null);
                }
                if (contactCursor != null) {
                    contactCursor.moveToFirst();
                }
                String contactID = null;
                String contactDisplayName = null;
                if (contactCursor != null) {
                    contactID = contactCursor.getString(contactCursor.getColumnIndexOrThrow(CONTACT_ID));
                }
                if (contactCursor != null) {
                    contactDisplayName = contactCursor.getString(contactCursor.getColumnIndexOrThrow(DISPLAY_NAME));
                }
                // The update targets the contact row by the _ID read from the cursor.
                Uri lookupRecordUri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, contactID);

                if (contactCursor != null) {
                    contactCursor.close();
                }
                ContentValues customRingtone = new ContentValues();
                customRingtone.put(ContactsContract.Contacts.Data.RAW_CONTACT_ID, selectedContactId);
                // With no MediaStore row, the update carries only the raw contact id, so the
                // contact's ringtone is not changed.
                if (resUri != null) {
                    customRingtone.put(ContactsContract.Contacts.CUSTOM_RINGTONE, resUri.toString());
                }
                resolver.update(lookupRecordUri, customRingtone, null, null);

                Toast.makeText(MPA.this, "Ringtone assigned to: " + contactDisplayName, Toast.LENGTH_LONG).show();

                // If dialog is null, the NullPointerException is caught below after the toast has
                // shown, and the ad resume and afterDialogDismissed are skipped.
                dialog.dismiss();
                if (adView != null) {
                    adView.resume();
                }

                afterDialogDismissed();

            }
        } catch (
                NullPointerException e) {

            e.printStackTrace();
        } catch (Exception e) {

            e.printStackTrace();
        }

    }

    @Override
    public void onBackPressed() {
        if (adView != null) {
            adView.pause();
        }
        saveSettings();
        prepareForExit();
        // All three handlers are emptied so no pulse, animation or progress runnable fires once
        // the activity is finishing.
        fadeHandler.removeCallbacks(pulseRunnable);
        fadeHandler.removeCallbacksAndMessages(null);

        animationHandler.removeCallbacks(animationRunnable);
        animationHandler.removeCallbacksAndMessages(null);
        uiHandler.removeCallbacks(progressUpdater);
        uiHandler.removeCallbacksAndMessages(null);
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered. The catch keeps that from stopping the back navigation.
        try {
            if (telephonyManager != null) {
                unregisterReceiver(phoneStateReceiver);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        resetPlaybackCounters();

        super.onBackPressed();


        // overridePendingTransition must come right after the finish that super.onBackPressed
        // triggers, or the closing animation is not replaced.
        overridePendingTransition(AnimIds.enterAnim, AnimIds.exitAnim);
    }


}
