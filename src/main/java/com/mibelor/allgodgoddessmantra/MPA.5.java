package com.mibelor.allgodgoddessmantra;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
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
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.core.app.ActivityCompat;
import common.AnimationConstants;
import common.LayoutResources;
import common.PlaybackController;
import common.StyleResources;
import com.google.android.gms.ads.AdView;

import effects.SpriteEffect;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class MPA extends Activity implements MediaPlayer.OnCompletionListener, View.OnTouchListener {
    /**
     * Static fields belong to the class, so they outlive one activity instance and keep their
     * values through recreation, such as rotation, while the process lives. Instance fields start
     * over with each new instance.
     */
    private static boolean contactsFlag = true;
    private static final String[] phonePermissions = {Manifest.permission.READ_PHONE_STATE};
    private static boolean adsEnabled = true;
    private static long elapsedTime = 0L;
    private static int currentPosition = 0;
    private static int callState = 0;
    private static int currentTrack = 1;
    private ScrollView scrollView;
    Configuration configuration;
    Bitmap bitmap;
    private PlaybackController playbackController;
    Bitmap secondaryBitmap;
    private Spinner repeatSpinner;
    float touchX;
    private Rect viewBounds;
    private Spinner durationSpinner;
    float touchY;
    private Spinner intervalSpinner;
    private Spinner languageSpinner;
    private String contactName;
    private String contactNumber;
    private AdView adView;
    Drawable activeDrawable;
    private SpriteEffect primaryEffect;
    private Dialog alertDialog;
    Drawable highlightDrawable;
    private SpriteEffect secondaryEffect;
    Drawable markerDrawable;
    private SpriteEffect tertiaryEffect;
    private Button closeButton;
    private int adRetryDelay = 10000;
    private int adRefreshInterval = 19600;
    private int currentIndex = 0;
    private boolean completed = false;
    private boolean isMusicEnabled = true;
    private boolean featureFlag51 = true;
    private boolean featureFlag52 = true;
    private boolean featureFlag53 = true;
    private boolean featureFlag54 = true;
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
    private boolean adVisibleFlag = true;
    private boolean featureFlag16 = true;
    private boolean featureFlag17 = true;
    private boolean featureFlag18 = true;
    private boolean featureFlag19 = true;
    private boolean featureFlag20 = true;
    private boolean featureFlag21 = true;
    private boolean featureFlag22 = true;
    private boolean featureFlag23 = true;
    private boolean featureFlag24 = true;
    private boolean featureFlag25 = true;
    private boolean featureFlag26 = true;
    private boolean featureFlag27 = true;
    private boolean featureFlag28 = true;
    private boolean featureFlag29 = true;
    private boolean featureFlag30 = true;
    private boolean featureFlag31 = true;
    private boolean featureFlag32 = true;
    private boolean featureFlag33 = true;
    private boolean featureFlag34 = true;
    private boolean featureFlag35 = true;
    private boolean featureFlag36 = true;
    private boolean featureFlag37 = true;
    private boolean featureFlag38 = true;
    private boolean featureFlag39 = true;
    private boolean featureFlag40 = true;
    private boolean featureFlag41 = true;
    private boolean featureFlag42 = true;
    private boolean featureFlag43 = true;
    private boolean featureFlag44 = true;
    private boolean featureFlag45 = true;
    private boolean exitEnabled = true;
    private boolean featureFlag47 = true;
    private boolean featureFlag48 = true;
    private boolean featureFlag49 = true;
    private boolean featureFlag50 = true;
    /**
     * new Handler() binds to the looper of the constructing thread. For an Activity that is the
     * main thread, so posted runnables run on the UI thread.
     */
    private final Handler fadeHandler = new Handler();

    private void showRingtoneDialog() {
        try {
            // The dialog is full-screen, transparent and not cancelable, so it closes only through
            // one of the options below.
            alertDialog = new Dialog(MPA.this, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            alertDialog.setContentView(LayoutResources.dialogLayout);
            alertDialog.setTitle("");
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.setCancelable(false);
            alertDialog.getWindow().getAttributes().windowAnimations = StyleResources.windowAnimationStyle;
            alertDialog.show();
            // Views are looked up after show(). A missing id makes findViewById return null, and
            // the resulting NullPointerException ends setup in the outer catch, so every later
            // option is left without a listener.
            LinearLayout toneOptionOne = alertDialog.findViewById(AnimationConstants.toneOptionOne);
            toneOptionOne.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    try {
                        MPA.throttleClickFrom(MPA.this);
                        MPA.setToneType(1);
                        // Options one to four can finish only once READ_PHONE_STATE is granted and
                        // the app may write system settings. Each tap asks for the first thing
                        // still missing and leaves the dialog open, so the user taps again after
                        // granting. canWrite exists only from M, so older versions skip both
                        // checks and close at once.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (MPA.lacksPermissions(MPA.this, MPA.this, MPA.getPhonePermissions())) {
                                // Request code 1 identifies this request in
                                // onRequestPermissionsResult.
                                ActivityCompat.requestPermissions(MPA.this, MPA.getPhonePermissions(), 1);
                            } else if (!Settings.System.canWrite(MPA.this)) {
                                MPA.requestWriteSettingsFrom(MPA.this);
                            } else {
                                MPA.getAlertDialog(MPA.this).dismiss();
                                MPA.updateAdTask(MPA.this);
                            }
                        } else {
                            MPA.getAlertDialog(MPA.this).dismiss();
                            MPA.updateAdTask(MPA.this);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            LinearLayout toneOptionTwo = alertDialog.findViewById(AnimationConstants.toneOptionTwo);
            toneOptionTwo.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    try {
                        MPA.throttleClickFrom(MPA.this);
                        // Options two to four repeat the first option's checks and differ only in
                        // the tone type they store.
                        MPA.setToneType(2);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (MPA.lacksPermissions(MPA.this, MPA.this, MPA.getPhonePermissions())) {
                                ActivityCompat.requestPermissions(MPA.this, MPA.getPhonePermissions(), 1);
                            } else if (!Settings.System.canWrite(MPA.this)) {
                                MPA.requestWriteSettingsFrom(MPA.this);
                            } else {
                                MPA.getAlertDialog(MPA.this).dismiss();
                                MPA.updateAdTask(MPA.this);
                            }
                        } else {
                            MPA.getAlertDialog(MPA.this).dismiss();
                            MPA.updateAdTask(MPA.this);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            LinearLayout toneOptionThree = alertDialog.findViewById(AnimationConstants.toneOptionThree);
            toneOptionThree.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    try {
                        MPA.throttleClickFrom(MPA.this);
                        MPA.setToneType(3);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (MPA.lacksPermissions(MPA.this, MPA.this, MPA.getPhonePermissions())) {
                                ActivityCompat.requestPermissions(MPA.this, MPA.getPhonePermissions(), 1);
                            } else if (!Settings.System.canWrite(MPA.this)) {
                                MPA.requestWriteSettingsFrom(MPA.this);
                            } else {
                                MPA.getAlertDialog(MPA.this).dismiss();
                                MPA.updateAdTask(MPA.this);
                            }
                        } else {
                            MPA.getAlertDialog(MPA.this).dismiss();
                            MPA.updateAdTask(MPA.this);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            LinearLayout toneOptionFour = alertDialog.findViewById(AnimationConstants.toneOptionFour);
            toneOptionFour.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    try {
                        MPA.throttleClickFrom(MPA.this);
                        MPA.setToneType(4);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (MPA.lacksPermissions(MPA.this, MPA.this, MPA.getPhonePermissions())) {
                                ActivityCompat.requestPermissions(MPA.this, MPA.getPhonePermissions(), 1);
                            } else if (!Settings.System.canWrite(MPA.this)) {
                                MPA.requestWriteSettingsFrom(MPA.this);
                            } else {
                                MPA.getAlertDialog(MPA.this).dismiss();
                                MPA.updateAdTask(MPA.this);
                            }
                        } else {
                            MPA.getAlertDialog(MPA.this).dismiss();
                            MPA.updateAdTask(MPA.this);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            LinearLayout toneOptionFive = (LinearLayout) alertDialog.findViewById(AnimationConstants.toneOptionFive);
            toneOptionFive.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    try {
                        MPA.throttleClickFrom(MPA.this);
                        // Option five stores tone type 5 and closes at once, with no permission or
                        // settings check.
                        MPA.setToneType(5);
                        MPA.getAlertDialog(MPA.this).dismiss();
                        MPA.updateAdTask(MPA.this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            LinearLayout confirmOption = (LinearLayout)alertDialog.findViewById(AnimationConstants.confirmOption);
            confirmOption.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    try {
                        MPA.throttleClickFrom(MPA.this);
                        // This path closes without storing a tone type, then calls playNextTask
                        // before refreshAdTask.
                        MPA.getAlertDialog(MPA.this).dismiss();
                        MPA.playNextTask(MPA.this);
                        MPA.refreshAdTask(MPA.this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            ImageView resumeIcon =(ImageView) alertDialog.findViewById(AnimationConstants.resumeIcon);
            resumeIcon.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    try {
                        MPA.throttleClickFrom(MPA.this);
                        MPA.getAlertDialog(MPA.this).dismiss();
                        // The ad view may not exist, hence the null check before resuming it.
                        if (MPA.getAdView(MPA.this) != null) {
                            MPA.getAdView(MPA.this).resume();
                        }
                        MPA.playNextTask(MPA.this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each resetFlagsExcept method leaves exactly one flag false and all others true. Here the
     * false flag is chantCountFlag, chosen by position 7. Any flag added to this set must be added
     * to every one of these methods.
     */
    private void resetFlagsExceptChantCount() {
        try {
            this.chantStartedFlag = true;
            this.chantPausedFlag = true;
            this.chantLoopFlag = true;
            this.chantMuteFlag = true;
            this.chantFadeFlag = true;
            this.chantVolumeFlag = true;
            this.chantTimerFlag = true;
            this.chantCountFlag = false;
            this.chantRepeatFlag = true;
            this.featureFlag10 = true;
            this.featureFlag11 = true;
            this.featureFlag12 = true;
            this.featureFlag13 = true;
            this.adLoadedFlag = true;
            this.adVisibleFlag = true;
            this.featureFlag16 = true;
            this.featureFlag17 = true;
            this.featureFlag18 = true;
            this.featureFlag19 = true;
            this.featureFlag20 = true;
            this.featureFlag21 = true;
            this.featureFlag22 = true;
            this.featureFlag23 = true;
            this.featureFlag24 = true;
            this.featureFlag25 = true;
            this.featureFlag26 = true;
            this.featureFlag27 = true;
            this.featureFlag28 = true;
            this.featureFlag29 = true;
            this.featureFlag30 = true;
            this.featureFlag31 = true;
            this.featureFlag32 = true;
            this.featureFlag33 = true;
            this.featureFlag34 = true;
            this.featureFlag35 = true;
            this.featureFlag36 = true;
            this.featureFlag37 = true;
            this.featureFlag38 = true;
            this.featureFlag39 = true;
            this.featureFlag40 = true;
            this.featureFlag41 = true;
            this.featureFlag42 = true;
            this.featureFlag43 = true;
            this.featureFlag44 = true;
            this.featureFlag45 = true;
            this.exitEnabled = true;
            this.featureFlag47 = true;
            this.featureFlag48 = true;
            this.featureFlag49 = true;
            this.featureFlag50 = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * These static helpers take the instance explicitly so that code outside it can read its
     * private fields and call its private methods.
     */
    static boolean isFeatureFlag13(MPA mpa) {
        return mpa.featureFlag13;
    }

    static Runnable getUpdateRunnable(MPA mpa) {
        return mpa.updateRunnable;
    }

    static void refreshScreenFrom(MPA mpa) {
        mpa.refreshScreen();
    }

    static void resetFlagsExceptChantRepeatFrom(MPA mpa) {
        mpa.resetFlagsExceptChantRepeat();
    }

    // Copies the current mantra into the notifications folder and makes it the default notification sound.
    private boolean setRingtoneFromRawResource(int currentResourceId) {
        try {
            // The audio bytes come from mantraIconIds[currentIndex] and the file name from
            // mantraNames[currentIndex], so the two arrays must stay aligned by index.
            int currentMantraIcon = mantraIconIds[currentIndex];
            InputStream in = this.getBaseContext().getResources().openRawResource(currentMantraIcon);
            byte[] buffer = null;
            try {
                // The whole resource is read into one buffer sized by available(). An IOException
                // here returns false before anything is written to disk.
                buffer = new byte[in.available()];
                in.read(buffer);
                in.close();
            } catch (IOException e) {
                return false;
            }
            String currentMantraName = mantraNames[currentIndex];
            currentMantraName += ".mp3";
            // The copy goes into the app's own external Notifications directory. For a mantra name
            // X, the file is X.mp3.
            File path = getExternalFilesDir(Environment.DIRECTORY_NOTIFICATIONS);
            File file = new File(path, currentMantraName);
            String diskPath = file.getPath();
            try {
                // An existing file of the same name is overwritten, so repeated calls for one
                // mantra reuse one file.
                if (!file.exists()) {
                    file.createNewFile();
                }
                FileOutputStream os = new FileOutputStream(diskPath);
                os.write(buffer);
                os.flush();
                os.close();
            } catch (FileNotFoundException e) {
                return false;
            } catch (IOException e) {
                return false;
            }
            // The scan request carries the plain path parsed as a Uri. The default sound is set
            // from the Uri returned by the MediaStore insert below, not from this broadcast.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.parse(diskPath));
            this.sendBroadcast(intent);
            File k = new File(diskPath);
            ContentResolver contentResolver = getApplicationContext().getContentResolver();
            ContentValues content = new ContentValues();
            // From Q on, the row is described by name and RELATIVE_PATH, and the bytes are
            // streamed into it below. Before Q, the row points at the file just written through
            // DATA.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                content.put(MediaStore.MediaColumns.DISPLAY_NAME, currentMantraName);
                content.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
                content.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_NOTIFICATIONS);
            } else {
                content.put(MediaStore.MediaColumns.DATA, k.getAbsolutePath());
                content.put(MediaStore.MediaColumns.TITLE, currentMantraName);
                content.put(MediaStore.MediaColumns.DISPLAY_NAME, currentMantraName);
                content.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
            }
            // The notification flag is set on both version paths, so the row is offered as a
            // notification sound.
            content.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
            // Before Q, any row already holding this exact path is deleted before the insert, so
            // repeated calls for one file do not stack rows.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                Uri uri = MediaStore.Audio.Media.getContentUriForPath(k.getAbsolutePath());
                if (uri != null) {
                    contentResolver.delete(uri, MediaStore.MediaColumns.DATA + "=?", new String[]{k.getAbsolutePath()});
                }
                uri = MediaStore.Audio.Media.getContentUriForPath(k.getAbsolutePath());
                Uri newUri = null;
                if (uri != null) {
                    newUri = contentResolver.insert(uri, content);
                    try {
                        // Failures while changing the default are printed and swallowed. This
                        // branch returns true even when no content Uri or no new row came back.
                        // NOTIFICATION_SOUND is written only for a non-null row Uri.
                        RingtoneManager.setActualDefaultRingtoneUri(getApplicationContext(),
                                RingtoneManager.TYPE_NOTIFICATION, newUri);
                        if (newUri != null) {
                            Settings.System.putString(contentResolver, Settings.System.NOTIFICATION_SOUND, newUri.toString());
                        }
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                }
                return true;
            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                // Only on Q are older rows removed first, matched by TITLE against the bare mantra
                // name without ".mp3". On versions above Q nothing is deleted first, so each call
                // inserts a further row.
                contentResolver.delete(MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY),
                        MediaStore.MediaColumns.TITLE + " = ?", new String[]{String.valueOf(mantraNames[currentIndex])});
            }
            Uri newUri = contentResolver.insert(MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), content);
            if (newUri != null) {
                // The new row's content is filled from the file written above. A failure while
                // copying returns false.
                try (OutputStream os = contentResolver.openOutputStream(newUri)) {
                    int size = (int) k.length();
                    byte[] bytes = new byte[size];
                    try {
                        BufferedInputStream bis = new BufferedInputStream(new FileInputStream(k));
                        bis.read(bytes, 0, bytes.length);
                        bis.close();
                        os.write(bytes);
                        os.close();
                        os.flush();
                    } catch (IOException e) {
                        return false;
                    }
                } catch (Exception e) {
                    return false;
                }
                // Changing the default notification sound needs permission to write system
                // settings. A SecurityException or any other failure is printed, and the method
                // still returns true.
                try {
                    RingtoneManager.setActualDefaultRingtoneUri(getApplicationContext(),
                            RingtoneManager.TYPE_NOTIFICATION, newUri);
                    Settings.System.putString(contentResolver, Settings.System.NOTIFICATION_SOUND, newUri.toString());
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
            return true;
        } catch (NullPointerException e) {
            return false;
        }
    }

    /**
     * Same pattern as the other reset methods, with chantRepeatFlag false, chosen by position 8.
     */
    private void resetFlagsExceptChantRepeat() {
        try {
            this.chantStartedFlag = true;
            this.chantPausedFlag = true;
            this.chantLoopFlag = true;
            this.chantMuteFlag = true;
            this.chantFadeFlag = true;
            this.chantVolumeFlag = true;
            this.chantTimerFlag = true;
            this.chantCountFlag = true;
            this.chantRepeatFlag = false;
            this.featureFlag10 = true;
            this.featureFlag11 = true;
            this.featureFlag12 = true;
            this.featureFlag13 = true;
            this.adLoadedFlag = true;
            this.adVisibleFlag = true;
            this.featureFlag16 = true;
            this.featureFlag17 = true;
            this.featureFlag18 = true;
            this.featureFlag19 = true;
            this.featureFlag20 = true;
            this.featureFlag21 = true;
            this.featureFlag22 = true;
            this.featureFlag23 = true;
            this.featureFlag24 = true;
            this.featureFlag25 = true;
            this.featureFlag26 = true;
            this.featureFlag27 = true;
            this.featureFlag28 = true;
            this.featureFlag29 = true;
            this.featureFlag30 = true;
            this.featureFlag31 = true;
            this.featureFlag32 = true;
            this.featureFlag33 = true;
            this.featureFlag34 = true;
            this.featureFlag35 = true;
            this.featureFlag36 = true;
            this.featureFlag37 = true;
            this.featureFlag38 = true;
            this.featureFlag39 = true;
            this.featureFlag40 = true;
            this.featureFlag41 = true;
            this.featureFlag42 = true;
            this.featureFlag43 = true;
            this.featureFlag44 = true;
            this.featureFlag45 = true;
            this.exitEnabled = true;
            this.featureFlag47 = true;
            this.featureFlag48 = true;
            this.featureFlag49 = true;
            this.featureFlag50 = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static boolean isAdLoadedFlag(MPA mpa) {
        return mpa.adLoadedFlag;
    }

    static AdView getAdView(MPA mpa) {
        return mpa.adView;
    }

    static boolean setRingtoneFrom(MPA mpa, int resourceId) {
        return mpa.setRingtoneFromRawResource(resourceId);
    }

    static void applySoundOptionFlagsFrom(MPA mpa) {
        mpa.applySoundOptionFlags();
    }

    static boolean isAdVisibleFlag(MPA mpa) {
        return mpa.adVisibleFlag;
    }

    static ScrollView getScrollView(MPA mpa) {
        return mpa.scrollView;
    }

    static void pickContactFrom(MPA mpa) {
        mpa.pickContact();
    }

    static void dispatchPendingActionFrom(MPA mpa) {
        mpa.dispatchPendingAction();
    }

    private void pickContact() {
        try {
            Intent pick = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            // The chosen contact comes back in onActivityResult under request code 4. If no
            // activity can handle the pick, the exception is printed and nothing opens.
            startActivityForResult(pick, 4);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void applySoundOptionFlags() {
        // callState selects one of six flag sets. 0 turns everything on. 1 clears adsEnabled and
        // isMusicEnabled and sets completed. 2 to 5 clear adsEnabled, set completed and clear one
        // of featureFlag51 to 54 (2→51, 3→52, 4→53, 5→54). Any other value changes nothing.
        // adsEnabled is static, so the result is shared across instances.
        try {
            if (MPA.callState == 0) {
                adsEnabled = true;
                completed = false;
                isMusicEnabled = true;
                featureFlag51 = true;
                featureFlag52 = true;
                featureFlag53 = true;
                featureFlag54 = true;
            }
            if (MPA.callState == 1) {
                adsEnabled = false;
                completed = true;
                isMusicEnabled = false;
                featureFlag51 = true;
                featureFlag52 = true;
                featureFlag53 = true;
                featureFlag54 = true;
            }
            if (MPA.callState == 2) {
                adsEnabled = false;
                completed = true;
                isMusicEnabled = true;
                featureFlag51 = false;
                featureFlag52 = true;
                featureFlag53 = true;
                featureFlag54 = true;
            }
            if (MPA.callState == 3) {
                adsEnabled = false;
                completed = true;
                isMusicEnabled = true;
                featureFlag51 = true;
                featureFlag52 = false;
                featureFlag53 = true;
                featureFlag54 = true;
            }
            if (MPA.callState == 4) {
                adsEnabled = false;
                completed = true;
                isMusicEnabled = true;
                featureFlag51 = true;
                featureFlag52 = true;
                featureFlag53 = false;
                featureFlag54 = true;
            }
            if (MPA.callState == 5) {
                adsEnabled = false;
                completed = true;
                isMusicEnabled = true;
                featureFlag51 = true;
                featureFlag52 = true;
                featureFlag53 = true;
                featureFlag54 = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static boolean isFeatureFlag16(MPA mpa) {
        return mpa.featureFlag16;
    }

    static Runnable getRepeatRunnable(MPA mpa) {
        return mpa.repeatRunnable;
    }

    static void resetFlagsExceptChantStartedFrom(MPA mpa) {
        mpa.resetFlagsExceptChantStarted();
    }

    static void requestWriteSettingsFrom(MPA mpa) {
        mpa.requestWriteSettings();
    }

    /**
     * This is the state selected by position 0. It matches the field initial values, where only
     * chantStartedFlag starts false.
     */
    private void resetFlagsExceptChantStarted() {
        try {
            this.chantStartedFlag = false;
            this.chantPausedFlag = true;
            this.chantLoopFlag = true;
            this.chantMuteFlag = true;
            this.chantFadeFlag = true;
            this.chantVolumeFlag = true;
            this.chantTimerFlag = true;
            this.chantCountFlag = true;
            this.chantRepeatFlag = true;
            this.featureFlag10 = true;
            this.featureFlag11 = true;
            this.featureFlag12 = true;
            this.featureFlag13 = true;
            this.adLoadedFlag = true;
            this.adVisibleFlag = true;
            this.featureFlag16 = true;
            this.featureFlag17 = true;
            this.featureFlag18 = true;
            this.featureFlag19 = true;
            this.featureFlag20 = true;
            this.featureFlag21 = true;
            this.featureFlag22 = true;
            this.featureFlag23 = true;
            this.featureFlag24 = true;
            this.featureFlag25 = true;
            this.featureFlag26 = true;
            this.featureFlag27 = true;
            this.featureFlag28 = true;
            this.featureFlag29 = true;
            this.featureFlag30 = true;
            this.featureFlag31 = true;
            this.featureFlag32 = true;
            this.featureFlag33 = true;
            this.featureFlag34 = true;
            this.featureFlag35 = true;
            this.featureFlag36 = true;
            this.featureFlag37 = true;
            this.featureFlag38 = true;
            this.featureFlag39 = true;
            this.featureFlag40 = true;
            this.featureFlag41 = true;
            this.featureFlag42 = true;
            this.featureFlag43 = true;
            this.featureFlag44 = true;
            this.featureFlag45 = true;
            this.exitEnabled = true;
            this.featureFlag47 = true;
            this.featureFlag48 = true;
            this.featureFlag49 = true;
            this.featureFlag50 = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Applies the flag set that belongs to the current position.
    private void dispatchPendingAction() {
        // Position n clears flag number n+1 in declaration order. For example, 0 clears
        // chantStartedFlag, 7 clears chantCountFlag, 9 clears featureFlag10 and 45 clears
        // exitEnabled. A position outside 0 to 49 leaves every flag as it was.
        try {
            if (MPA.currentPosition == 0) {
                this.resetFlagsExceptChantStarted();
            } else if (MPA.currentPosition == 1) {
                this.resetFlagsExceptChantPaused();
            } else if (MPA.currentPosition == 2) {
                this.resetFlagsExceptChantLoop();
            } else if (MPA.currentPosition == 3) {
                this.resetFlagsExceptChantMute();
            } else if (MPA.currentPosition == 4) {
                this.resetFlagsExceptChantFade();
            } else if (MPA.currentPosition == 5) {
                this.resetFlagsExceptChantVolume();
            } else if (MPA.currentPosition == 6) {
                this.resetFlagsExceptChantTimer();
            } else if (MPA.currentPosition == 7) {
                this.resetFlagsExceptChantCount();
            } else if (MPA.currentPosition == 8) {
                this.resetFlagsExceptChantRepeat();
            } else if (MPA.currentPosition == 9) {
                this.resetFlagsExceptFeature10();
            } else if (MPA.currentPosition == 10) {
                this.resetFlagsExceptFeature11();
            } else if (MPA.currentPosition == 11) {
                this.resetFlagsExceptFeature12();
            } else if (MPA.currentPosition == 12) {
                this.resetFlagsExceptFeature13();
            } else if (MPA.currentPosition == 13) {
                this.resetFlagsExceptAdLoaded();
            } else if (MPA.currentPosition == 14) {
                this.resetFlagsExceptAdVisible();
            } else if (MPA.currentPosition == 15) {
                this.resetFlagsExceptFeature16();
            } else if (MPA.currentPosition == 16) {
                this.resetFlagsExceptFeature17();
            } else if (MPA.currentPosition == 17) {
                this.resetFlagsExceptFeature18();
            } else if (MPA.currentPosition == 18) {
                this.resetFlagsExceptFeature19();
            } else if (MPA.currentPosition == 19) {
                this.resetFlagsExceptFeature20();
            } else if (MPA.currentPosition == 20) {
                this.resetFlagsExceptFeature21();
            } else if (MPA.currentPosition == 21) {
                this.resetFlagsExceptFeature22();
            } else if (MPA.currentPosition == 22) {
                this.resetFlagsExceptFeature23();
            } else if (MPA.currentPosition == 23) {
                this.resetFlagsExceptFeature24();
            } else if (MPA.currentPosition == 24) {
                this.resetFlagsExceptFeature25();
            } else if (MPA.currentPosition == 25) {
                this.resetFlagsExceptFeature26();
            } else if (MPA.currentPosition == 26) {
                this.resetFlagsExceptFeature27();
            } else if (MPA.currentPosition == 27) {
                this.resetFlagsExceptFeature28();
            } else if (MPA.currentPosition == 28) {
                this.resetFlagsExceptFeature29();
            } else if (MPA.currentPosition == 29) {
                this.resetFlagsExceptFeature30();
            } else if (MPA.currentPosition == 30) {
                this.resetFlagsExceptFeature31();
            } else if (MPA.currentPosition == 31) {
                this.resetFlagsExceptFeature32();
            } else if (MPA.currentPosition == 32) {
                this.resetFlagsExceptFeature33();
            } else if (MPA.currentPosition == 33) {
                this.resetFlagsExceptFeature34();
            } else if (MPA.currentPosition == 34) {
                this.resetFlagsExceptFeature35();
            } else if (MPA.currentPosition == 35) {
                this.resetFlagsExceptFeature36();
            } else if (MPA.currentPosition == 36) {
                this.resetFlagsExceptFeature37();
            } else if (MPA.currentPosition == 37) {
                this.resetFlagsExceptFeature38();
            } else if (MPA.currentPosition == 38) {
                this.resetFlagsExceptFeature39();
            } else if (MPA.currentPosition == 39) {
                this.resetFlagsExceptFeature40();
            } else if (MPA.currentPosition == 40) {
                this.resetFlagsExceptFeature41();
            } else if (MPA.currentPosition == 41) {
                this.resetFlagsExceptFeature42();
            } else if (MPA.currentPosition == 42) {
                this.resetFlagsExceptFeature43();
            } else if (MPA.currentPosition == 43) {
                this.resetFlagsExceptFeature44();
            } else if (MPA.currentPosition == 44) {
                this.resetFlagsExceptFeature45();
            } else if (MPA.currentPosition == 45) {
                this.resetFlagsExceptExitEnabled();
            } else if (MPA.currentPosition == 46) {
                this.resetFlagsExceptFeature47();
            } else if (MPA.currentPosition == 47) {
                this.resetFlagsExceptFeature48();
            } else if (MPA.currentPosition == 48) {
                this.resetFlagsExceptFeature49();
            } else if (MPA.currentPosition == 49) {
                this.resetFlagsExceptFeature50();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
