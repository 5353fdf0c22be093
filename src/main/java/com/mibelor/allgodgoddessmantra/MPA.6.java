package com.mibelor.allgodgoddessmantra;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import effects.SpriteEffect;

/**
 * Activity that plays mantra audio and also handles MediaPlayer completion and touch events. The
 * static fields are shared by every instance and last as long as the process, so a recreated
 * activity sees the last values written.
 */
public class MPA extends Activity implements MediaPlayer.OnCompletionListener,
        View.OnTouchListener {

    /**
     * Persisted settings, mapped by saveSettings and loadSettings to the keys isNever, isInf, sm,
     * sr, sl and sSP. Their initial values match the load defaults.
     */
    private static boolean contactsFlag = true, adsEnabled = true;
    private static int lastCount = 0, callState = 0, loopLimit = 11, currentTrack = 1;
    private static String[] permissionsToRequest;

    private MediaPlayer startPlayer, chantPlayer, chantPlayer2, bellPlayer, bgMusicPlayer;
    /**
     * These three are also persisted (keys isN, isH, isE), but two load defaults differ from the
     * initial values here: isHapticOn loads as true and autoPlay as false when nothing has been
     * stored.
     */
    private boolean isPlaying = false, isHapticOn = false, autoPlay = true;
    /**
     * A Handler built with no Looper binds to the thread that creates the activity, which is the
     * main thread. Work posted to either handler therefore runs on the UI thread.
     */
    private final Handler uiHandler = new Handler();
    private Spinner durationSpinner, languageSpinner;
    private int currentIndex = 0;
    private SpriteEffect buttonOne, imageLoaderMain;
    private String alarmTitle, mantraName, selectedTitle, repeatMode;
    private AdView adView;
    private AdRequest adRequest;
    private final Handler animationHandler = new Handler();
    /**
     * The only permission checked through lacksPermissionsList from this array.
     */
    private static final String[] phonePermissions = {Manifest.permission.READ_PHONE_STATE};
    private TelephonyManager telephonyManager;
    private SharedPreferences preferences;
    private SharedPreferences.Editor preferencesEditor;
    private static int pendingRequestCode;
    // One flag per mantra index; the selected mantra's flag is false, all others true.
    private boolean mantraIdle0 = false, mantraIdle1 = true,
            mantraIdle2 = true, mantraIdle3 = true,
            mantraIdle4 = true, mantraIdle5 = true,
            mantraIdle6 = true, mantraIdle7 = true,
            mantraIdle8 = true, mantraIdle9 = true,
            mantraIdle10 = true, mantraIdle11 = true,
            mantraIdle12 = true, mantraIdle13 = true,
            mantraIdle14 = true, mantraIdle15 = true,
            mantraIdle16 = true, mantraIdle17 = true,
            mantraIdle18 = true, mantraIdle19 = true,
            mantraIdle20 = true, mantraIdle21 = true,
            mantraIdle22 = true, mantraIdle23 = true,
            mantraIdle24 = true, mantraIdle25 = true,
            mantraIdle26 = true, mantraIdle27 = true,
            mantraIdle28 = true, mantraIdle29 = true,
            mantraIdle30 = true, mantraIdle31 = true,
            mantraIdle32 = true, mantraIdle33 = true,
            mantraIdle34 = true, mantraIdle35 = true,
            mantraIdle36 = true, mantraIdle37 = true,
            mantraIdle38 = true, mantraIdle39 = true,
            mantraIdle40 = true, mantraIdle41 = true,
            mantraIdle42 = true, mantraIdle43 = true,
            mantraIdle44 = true, mantraIdle45 = true,
            mantraIdle46 = true, mantraIdle47 = true,
            mantraIdle48 = true, mantraIdle49 = true;
    float dragDeltaX, dragDeltaY, dragDeltaX2, dragDeltaX3, pivotX,
            buttonHeight, shuffleWidth, repeatHeight, favoriteWidth, favoriteHeight;

    /**
     * The static isMantraIdleN methods let other classes in this package read one selection flag
     * from a given instance. A value of false means that mantra is the selected one.
     */
    static boolean isMantraIdle16(MPA mpa) {
        return mpa.mantraIdle16;
    }

    /**
     * The static one-argument methods are package-level bridges into private state. Each acts only
     * on the instance passed in, so a null argument throws NullPointerException.
     */
    static TelephonyManager getTelephonyManager(MPA mpa) {
        return mpa.telephonyManager;
    }

    /**
     * Each selectMantraNTask runs the private selectMantraN of the same number on the given
     * instance.
     */
    static void selectMantra9Task(MPA mpa) {
        mpa.selectMantra9();
    }

    static boolean lacksPermissions(MPA mpa, Context context,
                                    String[] permissions) {
        return mpa.lacksPermissionsList(context, permissions);
    }

    /**
     * Clears flag 9 and sets all 49 others. Each selectMantraN has to write every flag, because
     * the previous selection could have been any index and would otherwise stay cleared too.
     */
    private void selectMantra9() {
        try {
            mantraIdle0 = true;
            mantraIdle1 = true;
            mantraIdle2 = true;
            mantraIdle3 = true;
            mantraIdle4 = true;
            mantraIdle5 = true;
            mantraIdle6 = true;
            mantraIdle7 = true;
            mantraIdle8 = true;
            mantraIdle9 = false;
            mantraIdle10 = true;
            mantraIdle11 = true;
            mantraIdle12 = true;
            mantraIdle13 = true;
            mantraIdle14 = true;
            mantraIdle15 = true;
            mantraIdle16 = true;
            mantraIdle17 = true;
            mantraIdle18 = true;
            mantraIdle19 = true;
            mantraIdle20 = true;
            mantraIdle21 = true;
            mantraIdle22 = true;
            mantraIdle23 = true;
            mantraIdle24 = true;
            mantraIdle25 = true;
            mantraIdle26 = true;
            mantraIdle27 = true;
            mantraIdle28 = true;
            mantraIdle29 = true;
            mantraIdle30 = true;
            mantraIdle31 = true;
            mantraIdle32 = true;
            mantraIdle33 = true;
            mantraIdle34 = true;
            mantraIdle35 = true;
            mantraIdle36 = true;
            mantraIdle37 = true;
            mantraIdle38 = true;
            mantraIdle39 = true;
            mantraIdle40 = true;
            mantraIdle41 = true;
            mantraIdle42 = true;
            mantraIdle43 = true;
            mantraIdle44 = true;
            mantraIdle45 = true;
            mantraIdle46 = true;
            mantraIdle47 = true;
            mantraIdle48 = true;
            mantraIdle49 = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Measures the default display of this window to size an anchored adaptive banner for the
     * current orientation.
     */
    private AdSize buildAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        // Adaptive banners take a width in density-independent pixels. For example, 1080 pixels at
        // density 2.75 gives 392.7, which becomes 392. The int cast happens before the value is
        // stored in the float, so the fraction is already gone.
        float density = outMetrics.density, adWidthPixels = (int) (outMetrics.widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) adWidthPixels);
    }

    static boolean isMantraIdle17(MPA mpa) {
        return mpa.mantraIdle17;
    }

    /**
     * Returns chantPlayer2, not chantPlayer; getEndPlayer is the accessor that returns
     * chantPlayer.
     */
    static MediaPlayer getChantPlayer(MPA mpa) {
        return mpa.chantPlayer2;
    }

    static void selectMantra10Task(MPA mpa) {
        mpa.selectMantra10();
    }

    static void saveSettingsTask(MPA mpa) {
        mpa.saveSettings();
    }

    /**
     * Makes index 10 the only false flag. Skipping any assignment would leave two mantras marked
     * as selected after a switch.
     */
    private void selectMantra10() {
        try {
            mantraIdle0 = true;
            mantraIdle1 = true;
            mantraIdle2 = true;
            mantraIdle3 = true;
            mantraIdle4 = true;
            mantraIdle5 = true;
            mantraIdle6 = true;
            mantraIdle7 = true;
            mantraIdle8 = true;
            mantraIdle9 = true;
            mantraIdle10 = false;
            mantraIdle11 = true;
            mantraIdle12 = true;
            mantraIdle13 = true;
            mantraIdle14 = true;
            mantraIdle15 = true;
            mantraIdle16 = true;
            mantraIdle17 = true;
            mantraIdle18 = true;
            mantraIdle19 = true;
            mantraIdle20 = true;
            mantraIdle21 = true;
            mantraIdle22 = true;
            mantraIdle23 = true;
            mantraIdle24 = true;
            mantraIdle25 = true;
            mantraIdle26 = true;
            mantraIdle27 = true;
            mantraIdle28 = true;
            mantraIdle29 = true;
            mantraIdle30 = true;
            mantraIdle31 = true;
            mantraIdle32 = true;
            mantraIdle33 = true;
            mantraIdle34 = true;
            mantraIdle35 = true;
            mantraIdle36 = true;
            mantraIdle37 = true;
            mantraIdle38 = true;
            mantraIdle39 = true;
            mantraIdle40 = true;
            mantraIdle41 = true;
            mantraIdle42 = true;
            mantraIdle43 = true;
            mantraIdle44 = true;
            mantraIdle45 = true;
            mantraIdle46 = true;
            mantraIdle47 = true;
            mantraIdle48 = true;
            mantraIdle49 = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void requestWriteSettings() {
        // WRITE_SETTINGS can only be granted from a system settings screen from API 23 on, and
        // canWrite exists only from that level. Below it nothing is asked here.
        if (Build.VERSION.SDK_INT >= 23) {
            if (!Settings.System.canWrite(this)) {
                Toast.makeText(this, "Please enable this permission for " + getApplicationInfo()
                        .loadLabel(getPackageManager()).toString(), Toast.LENGTH_LONG).show();
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                intent.setData(Uri.parse("package:" + getPackageName()));
                // The user's choice comes back through onActivityResult with request code 2. The
                // Toast is shown before the settings screen opens, so it is the only explanation
                // the user sees.
                startActivityForResult(intent, 2);
            }
        }
    }

    static boolean isMantraIdle18(MPA mpa) {
        return mpa.mantraIdle18;
    }

    /**
     * Returns bgMusicPlayer.
     */
    static MediaPlayer getMainPlayer(MPA mpa) {
        return mpa.bgMusicPlayer;
    }

    static void selectMantra11Task(MPA mpa) {
        mpa.selectMantra11();
    }

    static void dispatchStepActionTask(MPA mpa) {
        mpa.dispatchStepAction();
    }

    /**
     * Makes index 11 the only false flag, whatever was selected before.
     */
    private void selectMantra11() {
        try {
            mantraIdle0 = true;
            mantraIdle1 = true;
            mantraIdle2 = true;
            mantraIdle3 = true;
            mantraIdle4 = true;
            mantraIdle5 = true;
            mantraIdle6 = true;
            mantraIdle7 = true;
            mantraIdle8 = true;
            mantraIdle9 = true;
            mantraIdle10 = true;
            mantraIdle11 = false;
            mantraIdle12 = true;
            mantraIdle13 = true;
            mantraIdle14 = true;
            mantraIdle15 = true;
            mantraIdle16 = true;
            mantraIdle17 = true;
            mantraIdle18 = true;
            mantraIdle19 = true;
            mantraIdle20 = true;
            mantraIdle21 = true;
            mantraIdle22 = true;
            mantraIdle23 = true;
            mantraIdle24 = true;
            mantraIdle25 = true;
            mantraIdle26 = true;
            mantraIdle27 = true;
            mantraIdle28 = true;
            mantraIdle29 = true;
            mantraIdle30 = true;
            mantraIdle31 = true;
            mantraIdle32 = true;
            mantraIdle33 = true;
            mantraIdle34 = true;
            mantraIdle35 = true;
            mantraIdle36 = true;
            mantraIdle37 = true;
            mantraIdle38 = true;
            mantraIdle39 = true;
            mantraIdle40 = true;
            mantraIdle41 = true;
            mantraIdle42 = true;
            mantraIdle43 = true;
            mantraIdle44 = true;
            mantraIdle45 = true;
            mantraIdle46 = true;
            mantraIdle47 = true;
            mantraIdle48 = true;
            mantraIdle49 = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true as soon as any one permission is not granted. An empty list returns false,
     * meaning nothing is lacking.
     */
    private boolean lacksPermissionsList(Context context, String... permissions) {
        for (String permission : permissions) {
            // A result of 0 is PackageManager.PERMISSION_GRANTED, and anything else counts as
            // missing.
            if (ContextCompat.checkSelfPermission(context, permission) != 0) return true;
        }
        return false;
    }

    static boolean isMantraIdle1(MPA mpa) {
        return mpa.mantraIdle1;
    }

    static MediaPlayer getStartPlayer(MPA mpa) {
        return mpa.startPlayer;
    }

    static void selectMantra12Task(MPA mpa) {
        mpa.selectMantra12();
    }

    static void showPlayerDialogTask(MPA mpa) {
        mpa.showPlayerDialog();
    }

    /**
     * Makes index 12 the only false flag. All fifty writes are needed to keep the one-selected
     * rule.
     */
    private void selectMantra12() {
        try {
            mantraIdle0 = true;
            mantraIdle1 = true;
            mantraIdle2 = true;
            mantraIdle3 = true;
            mantraIdle4 = true;
            mantraIdle5 = true;
            mantraIdle6 = true;
            mantraIdle7 = true;
            mantraIdle8 = true;
            mantraIdle9 = true;
            mantraIdle10 = true;
            mantraIdle11 = true;
            mantraIdle12 = false;
            mantraIdle13 = true;
            mantraIdle14 = true;
            mantraIdle15 = true;
            mantraIdle16 = true;
            mantraIdle17 = true;
            mantraIdle18 = true;
            mantraIdle19 = true;
            mantraIdle20 = true;
            mantraIdle21 = true;
            mantraIdle22 = true;
            mantraIdle23 = true;
            mantraIdle24 = true;
            mantraIdle25 = true;
            mantraIdle26 = true;
            mantraIdle27 = true;
            mantraIdle28 = true;
            mantraIdle29 = true;
            mantraIdle30 = true;
            mantraIdle31 = true;
            mantraIdle32 = true;
            mantraIdle33 = true;
            mantraIdle34 = true;
            mantraIdle35 = true;
            mantraIdle36 = true;
            mantraIdle37 = true;
            mantraIdle38 = true;
            mantraIdle39 = true;
            mantraIdle40 = true;
            mantraIdle41 = true;
            mantraIdle42 = true;
            mantraIdle43 = true;
            mantraIdle44 = true;
            mantraIdle45 = true;
            mantraIdle46 = true;
            mantraIdle47 = true;
            mantraIdle48 = true;
            mantraIdle49 = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * If preferencesEditor has not been assigned, the NullPointerException is caught and printed,
     * and nothing is saved.
     */
    private void saveSettings() {
        try {
            // Keys and types stay paired with loadSettings; a putInt read back with getBoolean, or
            // the reverse, throws ClassCastException on load. commit writes synchronously on the
            // calling thread, and its boolean result is ignored.
            preferencesEditor.putBoolean("isNever", contactsFlag);
            preferencesEditor.putBoolean("isN", isPlaying);
            preferencesEditor.putBoolean("isH", isHapticOn);
            preferencesEditor.putBoolean("isE", autoPlay);
            preferencesEditor.putBoolean("isInf", adsEnabled);
            preferencesEditor.putInt("sm", lastCount);
            preferencesEditor.putInt("sr", callState);
            preferencesEditor.putInt("sl", currentTrack);
            preferencesEditor.putInt("sSP", loopLimit);
            preferencesEditor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static boolean isMantraIdle19(MPA mpa) {
        return mpa.mantraIdle19;
    }

    /**
     * Returns chantPlayer.
     */
    static MediaPlayer getEndPlayer(MPA mpa) {
        return mpa.chantPlayer;
    }

    static void selectMantra13Task(MPA mpa) {
        mpa.selectMantra13();
    }

    static void updateStepTask(MPA mpa) {
        mpa.updateStep();
    }

    /**
     * Makes index 13 the only false flag, whatever was selected before.
     */
    private void selectMantra13() {
        try {
            mantraIdle0 = true;
            mantraIdle1 = true;
            mantraIdle2 = true;
            mantraIdle3 = true;
            mantraIdle4 = true;
            mantraIdle5 = true;
            mantraIdle6 = true;
            mantraIdle7 = true;
            mantraIdle8 = true;
            mantraIdle9 = true;
            mantraIdle10 = true;
            mantraIdle11 = true;
            mantraIdle12 = true;
            mantraIdle13 = false;
            mantraIdle14 = true;
            mantraIdle15 = true;
            mantraIdle16 = true;
            mantraIdle17 = true;
            mantraIdle18 = true;
            mantraIdle19 = true;
            mantraIdle20 = true;
            mantraIdle21 = true;
            mantraIdle22 = true;
            mantraIdle23 = true;
            mantraIdle24 = true;
            mantraIdle25 = true;
            mantraIdle26 = true;
            mantraIdle27 = true;
            mantraIdle28 = true;
            mantraIdle29 = true;
            mantraIdle30 = true;
            mantraIdle31 = true;
            mantraIdle32 = true;
            mantraIdle33 = true;
            mantraIdle34 = true;
            mantraIdle35 = true;
            mantraIdle36 = true;
            mantraIdle37 = true;
            mantraIdle38 = true;
            mantraIdle39 = true;
            mantraIdle40 = true;
            mantraIdle41 = true;
            mantraIdle42 = true;
            mantraIdle43 = true;
            mantraIdle44 = true;
            mantraIdle45 = true;
            mantraIdle46 = true;
            mantraIdle47 = true;
            mantraIdle48 = true;
            mantraIdle49 = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only on the first call for this activity's own preferences file, and records
     * the flag in that same call. A second call in the same run therefore already returns false.
     */
    private boolean isFirstRun() {
        SharedPreferences black = getPreferences(MODE_PRIVATE);
        // The local name holds the stored "RanBefore" value, so it is true on every run after the
        // first, and the method returns its negation.
        boolean firstRun = black.getBoolean("RanBefore", false);
        if (!firstRun) {
            SharedPreferences.Editor editor = black.edit();
            editor.putBoolean("RanBefore", true);
            editor.commit();
        }
        return !firstRun;
    }

    static boolean isMantraIdle20(MPA mpa) {
        return mpa.mantraIdle20;
    }

    static MediaPlayer getBellPlayer(MPA mpa) {
        return mpa.bellPlayer;
    }

    static void selectMantra14Task(MPA mpa) {
        mpa.selectMantra14();
    }

    static void startChantTask(MPA mpa) {
        mpa.startChant();
    }

    /**
     * Makes index 14 the only false flag. All fifty writes are needed to keep the one-selected
     * rule.
     */
    private void selectMantra14() {
        try {
            mantraIdle0 = true;
            mantraIdle1 = true;
            mantraIdle2 = true;
            mantraIdle3 = true;
            mantraIdle4 = true;
            mantraIdle5 = true;
            mantraIdle6 = true;
            mantraIdle7 = true;
            mantraIdle8 = true;
            mantraIdle9 = true;
            mantraIdle10 = true;
            mantraIdle11 = true;
            mantraIdle12 = true;
            mantraIdle13 = true;
            mantraIdle14 = false;
            mantraIdle15 = true;
            mantraIdle16 = true;
            mantraIdle17 = true;
            mantraIdle18 = true;
            mantraIdle19 = true;
            mantraIdle20 = true;
            mantraIdle21 = true;
            mantraIdle22 = true;
            mantraIdle23 = true;
            mantraIdle24 = true;
            mantraIdle25 = true;
            mantraIdle26 = true;
            mantraIdle27 = true;
            mantraIdle28 = true;
            mantraIdle29 = true;
            mantraIdle30 = true;
            mantraIdle31 = true;
            mantraIdle32 = true;
            mantraIdle33 = true;
            mantraIdle34 = true;
            mantraIdle35 = true;
            mantraIdle36 = true;
            mantraIdle37 = true;
            mantraIdle38 = true;
            mantraIdle39 = true;
            mantraIdle40 = true;
            mantraIdle41 = true;
            mantraIdle42 = true;
            mantraIdle43 = true;
            mantraIdle44 = true;
            mantraIdle45 = true;
            mantraIdle46 = true;
            mantraIdle47 = true;
            mantraIdle48 = true;
            mantraIdle49 = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True only when an active network exists and reports itself available. Being available does
     * not guarantee that a request will succeed.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        // getSystemService may return null, which is treated as offline. getActiveNetworkInfo
        // returns null when no network is active, which also yields false.
        if (connectivityManager != null) {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            return networkInfo != null && networkInfo.isAvailable();
        } else return false;
    }

    static boolean isMantraIdle21(MPA mpa) {
        return mpa.mantraIdle21;
    }

    static Handler getHandler(MPA mpa) {
        return mpa.uiHandler;
    }

    static void selectMantra15Task(MPA mpa) {
        mpa.selectMantra15();
    }

    /**
     * Calls finishChantTask.
     */
    static void finishStepTask(MPA mpa) {
        mpa.finishChantTask();
    }

    /**
     * Makes index 15 the only false flag, whatever was selected before.
     */
    private void selectMantra15() {
        try {
            mantraIdle0 = true;
            mantraIdle1 = true;
            mantraIdle2 = true;
            mantraIdle3 = true;
            mantraIdle4 = true;
            mantraIdle5 = true;
            mantraIdle6 = true;
            mantraIdle7 = true;
            mantraIdle8 = true;
            mantraIdle9 = true;
            mantraIdle10 = true;
            mantraIdle11 = true;
            mantraIdle12 = true;
            mantraIdle13 = true;
            mantraIdle14 = true;
            mantraIdle15 = false;
            mantraIdle16 = true;
            mantraIdle17 = true;
            mantraIdle18 = true;
            mantraIdle19 = true;
            mantraIdle20 = true;
            mantraIdle21 = true;
            mantraIdle22 = true;
            mantraIdle23 = true;
            mantraIdle24 = true;
            mantraIdle25 = true;
            mantraIdle26 = true;
            mantraIdle27 = true;
            mantraIdle28 = true;
            mantraIdle29 = true;
            mantraIdle30 = true;
            mantraIdle31 = true;
            mantraIdle32 = true;
            mantraIdle33 = true;
            mantraIdle34 = true;
            mantraIdle35 = true;
            mantraIdle36 = true;
            mantraIdle37 = true;
            mantraIdle38 = true;
            mantraIdle39 = true;
            mantraIdle40 = true;
            mantraIdle41 = true;
            mantraIdle42 = true;
            mantraIdle43 = true;
            mantraIdle44 = true;
            mantraIdle45 = true;
            mantraIdle46 = true;
            mantraIdle47 = true;
            mantraIdle48 = true;
            mantraIdle49 = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs preferences to be assigned first. If it is null, the first read throws, the exception
     * is caught, and every setting keeps the value it already had.
     */
    private void loadSettings() {
        try {
            // Each key and type must match the one written in saveSettings. A key with no stored
            // value takes the default given here, so renaming a key on one side only resets that
            // setting on the next load.
            contactsFlag = preferences.getBoolean("isNever", true);
            isPlaying = preferences.getBoolean("isN", false);
            isHapticOn = preferences.getBoolean("isH", true);
            autoPlay = preferences.getBoolean("isE", false);
            adsEnabled = preferences.getBoolean("isInf", true);
            lastCount = preferences.getInt("sm", 0);
            callState = preferences.getInt("sr", 0);
            currentTrack = preferences.getInt("sl", 1);
            loopLimit = preferences.getInt("sSP", 11);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static boolean isMantraIdle22(MPA mpa) {
        return mpa.mantraIdle22;
    }

    static BroadcastReceiver getReceiver(MPA mpa) {
        return mpa.phoneStateReceiver;
    }

    static void selectMantra16Task(MPA mpa) {
        mpa.selectMantra16();
    }

    /**
     * Calls playChantTask.
     */
    static void playNextTask(MPA mpa) {
        mpa.playChantTask();
    }

    /**
     * Makes index 16 the only false flag. All fifty writes are needed to keep the one-selected
     * rule.
     */
    private void selectMantra16() {
        try {
            mantraIdle0 = true;
            mantraIdle1 = true;
            mantraIdle2 = true;
            mantraIdle3 = true;
            mantraIdle4 = true;
            mantraIdle5 = true;
            mantraIdle6 = true;
            mantraIdle7 = true;
            mantraIdle8 = true;
            mantraIdle9 = true;
            mantraIdle10 = true;
            mantraIdle11 = true;
            mantraIdle12 = true;
            mantraIdle13 = true;
            mantraIdle14 = true;
            mantraIdle15 = true;
            mantraIdle16 = false;
            mantraIdle17 = true;
            mantraIdle18 = true;
            mantraIdle19 = true;
            mantraIdle20 = true;
            mantraIdle21 = true;
            mantraIdle22 = true;
            mantraIdle23 = true;
            mantraIdle24 = true;
            mantraIdle25 = true;
            mantraIdle26 = true;
            mantraIdle27 = true;
            mantraIdle28 = true;
            mantraIdle29 = true;
            mantraIdle30 = true;
            mantraIdle31 = true;
            mantraIdle32 = true;
            mantraIdle33 = true;
            mantraIdle34 = true;
            mantraIdle35 = true;
            mantraIdle36 = true;
            mantraIdle37 = true;
            mantraIdle38 = true;
            mantraIdle39 = true;
            mantraIdle40 = true;
            mantraIdle41 = true;
            mantraIdle42 = true;
            mantraIdle43 = true;
            mantraIdle44 = true;
            mantraIdle45 = true;
            mantraIdle46 = true;
            mantraIdle47 = true;
            mantraIdle48 = true;
            mantraIdle49 = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Selects the mantra at currentIndex; index 22 has no handler.
    private void dispatchStepAction() {
        try {
            // With no default branch, an index below 0 or above 49 matches nothing, so every flag
            // keeps its value and the previous selection stays in force.
            switch (currentIndex) {
                case 0:
                    selectMantra0();
                    break;
                case 1:
                    selectMantra1();
                    break;
                case 2:
                    selectMantra2();
                    break;
                case 3:
                    selectMantra3();
                    break;
                case 4:
                    selectMantra4();
                    break;
                case 5:
                    selectMantra5();
                    break;
                case 6:
                    selectMantra6();
                    break;
                case 7:
                    selectMantra7();
                    break;
                case 8:
                    selectMantra8();
                    break;
                case 9:
                    selectMantra9();
                    break;
                case 10:
                    selectMantra10();
                    break;
                case 11:
                    selectMantra11();
                    break;
                case 12:
                    selectMantra12();
                    break;
                case 13:
                    selectMantra13();
                    break;
                case 14:
                    selectMantra14();
                    break;
                case 15:
                    selectMantra15();
                    break;
                case 16:
                    selectMantra16();
                    break;
                case 17:
                    selectMantra17();
                    break;
                case 18:
                    selectMantra18();
                    break;
                case 19:
                    selectMantra19();
                    break;
                case 20:
                    selectMantra20();
                    break;
                case 21:
                    selectMantra21();
                    break;
                case 23:
                    selectMantra23();
                    break;
                case 24:
                    selectMantra24();
                    break;
                case 25:
                    selectMantra25();
                    break;
                case 26:
                    selectMantra26();
                    break;
                case 27:
                    selectMantra27();
                    break;
                case 28:
                    selectMantra28();
                    break;
                case 29:
                    selectMantra29();
                    break;
                case 30:
                    selectMantra30();
                    break;
                case 31:
                    selectMantra31();
                    break;
                case 32:
                    selectMantra32();
                    break;
                case 33:
                    selectMantra33();
                    break;
                case 34:
                    selectMantra34();
                    break;
                case 35:
                    selectMantra35();
                    break;
                case 36:
                    selectMantra36();
                    break;
                case 37:
                    selectMantra37();
                    break;
                case 38:
                    selectMantra38();
                    break;
                case 39:
                    selectMantra39();
                    break;
                case 40:
                    selectMantra40();
                    break;
                case 41:
                    selectMantra41();
                    break;
                case 42:
                    selectMantra42();
                    break;
                case 43:
                    selectMantra43();
                    break;
                case 44:
                    selectMantra44();
                    break;
                case 45:
                    selectMantra45();
                    break;
                case 46:
                    selectMantra46();
                    break;
                case 47:
                    selectMantra47();
                    break;
                case 48:
                    selectMantra48();
                    break;
                case 49:
                    selectMantra49();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static boolean isMantraIdle23(MPA mpa) {
        return mpa.mantraIdle23;
    }

    /**
     * Returns imageLoaderMain.
     */
    static SpriteEffect getMantraLoader(MPA mpa) {
        return mpa.imageLoaderMain;
    }

    static void selectMantra17Task(MPA mpa) {
        mpa.selectMantra17();
    }

    static void showToneDialogTask(MPA mpa) {
        mpa.showToneDialog();
    }

    /**
     * Makes index 17 the only false flag, whatever was selected before.
     */
    private void selectMantra17() {
        try {
            mantraIdle0 = true;
            mantraIdle1 = true;
            mantraIdle2 = true;
            mantraIdle3 = true;
            mantraIdle4 = true;
            mantraIdle5 = true;
            mantraIdle6 = true;
            mantraIdle7 = true;
            mantraIdle8 = true;
            mantraIdle9 = true;
            mantraIdle10 = true;
            mantraIdle11 = true;
            mantraIdle12 = true;
            mantraIdle13 = true;
            mantraIdle14 = true;
            mantraIdle15 = true;
            mantraIdle16 = true;
            mantraIdle17 = false;
            mantraIdle18 = true;
            mantraIdle19 = true;
            mantraIdle20 = true;
            mantraIdle21 = true;
            mantraIdle22 = true;
            mantraIdle23 = true;
            mantraIdle24 = true;
            mantraIdle25 = true;
            mantraIdle26 = true;
            mantraIdle27 = true;
            mantraIdle28 = true;
            mantraIdle29 = true;
            mantraIdle30 = true;
            mantraIdle31 = true;
            mantraIdle32 = true;
            mantraIdle33 = true;
            mantraIdle34 = true;
            mantraIdle35 = true;
            mantraIdle36 = true;
            mantraIdle37 = true;
            mantraIdle38 = true;
            mantraIdle39 = true;
            mantraIdle40 = true;
            mantraIdle41 = true;
            mantraIdle42 = true;
            mantraIdle43 = true;
            mantraIdle44 = true;
            mantraIdle45 = true;
            mantraIdle46 = true;
            mantraIdle47 = true;
            mantraIdle48 = true;
            mantraIdle49 = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadAdBanner() {
        // The size must be set before loadAd. adView and adRequest must already be assigned; a
        // null here throws a NullPointerException that this method does not catch.
        AdSize adSize = buildAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }

    static boolean isMantraIdle24(MPA mpa) {
        return mpa.mantraIdle24;
    }

    /**
     * Returns buttonOne.
     */
    static SpriteEffect getMantraStore(MPA mpa) {
        return mpa.buttonOne;
    }

    static void selectMantra18Task(MPA mpa) {
        mpa.selectMantra18();
    }

    static void showPlaybackViewsTask(MPA mpa) {
        mpa.showPlaybackViews();
    }

    /**
     * Makes index 18 the only false flag. All fifty writes are needed to keep the one-selected
     * rule.
     */
    private void selectMantra18() {
        try {
            mantraIdle0 = true;
            mantraIdle1 = true;
            mantraIdle2 = true;
            mantraIdle3 = true;
            mantraIdle4 = true;
            mantraIdle5 = true;
            mantraIdle6 = true;
            mantraIdle7 = true;
            mantraIdle8 = true;
            mantraIdle9 = true;
            mantraIdle10 = true;
            mantraIdle11 = true;
            mantraIdle12 = true;
            mantraIdle13 = true;
            mantraIdle14 = true;
            mantraIdle15 = true;
            mantraIdle16 = true;
            mantraIdle17 = true;
            mantraIdle18 = false;
            mantraIdle19 = true;
            mantraIdle20 = true;
            mantraIdle21 = true;
            mantraIdle22 = true;
            mantraIdle23 = true;
            mantraIdle24 = true;
            mantraIdle25 = true;
            mantraIdle26 = true;
            mantraIdle27 = true;
            mantraIdle28 = true;
            mantraIdle29 = true;
            mantraIdle30 = true;
            mantraIdle31 = true;
            mantraIdle32 = true;
            mantraIdle33 = true;
            mantraIdle34 = true;
            mantraIdle35 = true;
            mantraIdle36 = true;
            mantraIdle37 = true;
            mantraIdle38 = true;
            mantraIdle39 = true;
            mantraIdle40 = true;
            mantraIdle41 = true;
            mantraIdle42 = true;
            mantraIdle43 = true;
            mantraIdle44 = true;
            mantraIdle45 = true;
            mantraIdle46 = true;
            mantraIdle47 = true;
            mantraIdle48 = true;
            mantraIdle49 = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
