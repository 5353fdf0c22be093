package com.mibelor.allgodgoddessmantra;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import common.AnimationConstants;
import common.AnimationStyles;
import common.LayoutIds;
import common.MantraLoader;
import common.ResourceIds;
import common.TimeFormatter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import effects.SpriteEffect;

/**
 * Activity that plays mantra audio with optional background sound, and lets the user pick sound,
 * mantra, repeat count and lyrics language from a full-screen dialog.
 */
public class MPA extends Activity implements MediaPlayer.OnCompletionListener, View.OnTouchListener {

    /**
     * These are static, so they outlive any single activity instance and keep their values for the
     * life of the process. Each new instance of the screen starts from the last stored values, not
     * from these initial ones.
     */
    private static boolean isFirstLaunch = true;
    private static long lastClickTime = 0L;
    private static long lastActionTime = 0L;
    private static int lastCount = 0;
    /**
     * currentPosition, callState and currentTrack are the spinner positions restored by
     * showPlayerDialog. currentTrack starts at 1, so the lyrics spinner opens on its second entry
     * until the stored value changes.
     */
    private static int currentPosition = 0;
    private static int callState = 0;
    private static int currentTrack = 1;
    private static boolean repeatForever = false;

    // ======= Advertisement =======
    private AdView mAdView;
    private AdRequest adRequest;

    private int initialDelaySeconds = 10;
    private int preAdRequestDelay = 10000;
    private int adTimeToTimeAd = 19600;

    // ======= Media players =======
    private MediaPlayer mediaPlayer;
    private MediaPlayer backgroundPlayer;
    private MediaPlayer soundPlayer;

    // ======= Others =======
    private ScrollView scrollView;
    private TextView titleText;
    private TextView countText;
    private TextView timeText;
    private TextView lyricsText;

    // Visual Effect
    private SpriteEffect sfx1, sfx2, sfx3, sfx4, sfx5, sfx6, sfx7, sfx8, sfx9;

    Bitmap imageBitmap1, imageBitmap2, imageBitmap3, imageBitmap4, imageBitmap5, imageBitmap6;
    Bitmap imageBitmap7, imageBitmap8, imageBitmap9, imageBitmap10, imageBitmap11, imageBitmap12;

    Drawable imageDrawable1, imageDrawable2, imageDrawable3, imageDrawable4, imageDrawable5, imageDrawable6;
    Drawable imageDrawable7, imageDrawable8, imageDrawable9, imageDrawable10, imageDrawable11, imageDrawable12;
    Drawable imageDrawable13, imageDrawable14, imageDrawable15, imageDrawable16, imageDrawable17, imageDrawable18;
    Drawable imageDrawable19, imageDrawable20, imageDrawable21, imageDrawable22, imageDrawable23, imageDrawable24;

    float coordinate1, coordinate2, coordinate3, coordinate4, coordinate5;
    float coordinate6, coordinate7, coordinate8, coordinate9, coordinate10;
    float coordinate11, coordinate12, coordinate13, coordinate14, coordinate15;

    // ======= ImageView =======
    ImageView backgroundImageView, coverImageView;
    private ImageView imageView;

    private Dialog exitDialog, infoDialog, alertDialog;

    private Spinner firstSpinner, deitySpinner, languageSpinner, durationSpinner;

    private String selectedTone, selectedMantra, selectedRepeat, selectedLanguage;

    private TimeFormatter playerUtility;
    private MantraLoader mantraLoader;

    private Button playButton, okButton, cancelButton, backButton, homeButton;

    private RelativeLayout rootParientLayout;
    private LinearLayout controlsLayout;

    private Animation animation;

    private boolean isMuted = false;
    private boolean isLooping = false;
    private boolean isFirstPlay = true;

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity.
     * Activities are constructed on the main thread, so posted work runs on the UI thread.
     */
    private final Handler h = new Handler();

    private int count = 0;
    private long lastTapTime = 0L;
    private int playCount = 0;
    private int targetCount = 0;
    private boolean isStopped = false;
    private int position = 0;
    private boolean isCompleted = false;
    private int imageIndex = 0;
    /**
     * Holds seven resource ids, valid indices 0 to 6.
     */
    private final int[] drawableIds = {ResourceIds.c, ResourceIds.d, ResourceIds.e, ResourceIds.f, ResourceIds.g, ResourceIds.h, ResourceIds.i};
    private boolean isRunning = false;

    private boolean isSelectable1 = true;
    private boolean isSelectable2 = true;
    private boolean isSelectable3 = true;
    private boolean isSelectable4 = true;
    private boolean isSelectable5 = true;
    private boolean isSelectable6 = true;
    private boolean isSelectable7 = true;
    private boolean isSelectable8 = true;
    private boolean isSelectable9 = true;
    private boolean isSelectable10 = true;
    private boolean isSelectable11 = true;
    private boolean isSelectable12 = true;
    private boolean isSelectable13 = true;
    private boolean isSelectable14 = true;
    private boolean isSelectable15 = true;
    private boolean isSelectable16 = true;
    private boolean isSelectable17 = true;
    private boolean isSelectable18 = true;
    private boolean isSelectable19 = true;
    private boolean isSelectable20 = true;
    private boolean isSelectable21 = true;
    private boolean isSelectable22 = true;

    /**
     * Builds and shows the settings dialog, then wires its four spinners and two close controls.
     * Each section has its own try block, so a missing view or an error in one section does not
     * stop the sections after it.
     */
    private void showPlayerDialog() {
        try {
            // The dialog uses a full-screen theme with no action bar. The transparent background
            // set below lets the layout draw its own frame.
            exitDialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
            exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // A ColorDrawable with color 0 is fully transparent. Without it, the theme's window
            // background would show around the layout.
            exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            // The content view must be set before any findViewById call on the dialog below, or
            // every lookup returns null.
            exitDialog.setContentView(LayoutIds.h);
            exitDialog.setTitle("");
            // Both touch-outside and back-key cancel are disabled, so the dialog only closes
            // through the OK button or the back image wired at the end.
            exitDialog.setCanceledOnTouchOutside(false);
            exitDialog.setCancelable(false);
            exitDialog.getWindow().getAttributes().windowAnimations = AnimationStyles.a;
            // The dialog is shown before the spinners are wired. Their listeners are attached to a
            // dialog that is already on screen.
            exitDialog.show();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            // If the dialog could not be created or shown, nothing below is wired, and the method
            // leaves exitDialog in whatever state it reached.
            return;
        }

        // Background sound selection
        try {
            firstSpinner = (Spinner) exitDialog.findViewById(AnimationConstants.b);
            // The stored position is applied before the listener is attached. A Spinner can still
            // report this initial selection once it is laid out, so each handler below may run for
            // a choice that is already active.
            firstSpinner.setSelection(lastCount);

            firstSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // On selecting a spinner item
                    MPA.setRingtoneTitle(MPA.this, parent.getItemAtPosition(position).toString());

                    // Each option pauses the other player, and "None" pauses both. This way at
                    // most one background player is started by this handler.
                    if (MPA.getRingtoneTitle(MPA.this).equals("None")) {
                        // A player is paused only when it exists and is playing, so an unset or
                        // already idle player is left alone.
                        if (MPA.getEndPlayer(MPA.this) != null && MPA.getEndPlayer(MPA.this).isPlaying()) {
                            MPA.getEndPlayer(MPA.this).pause();
                        }
                        if (MPA.getBellPlayer(MPA.this) != null && MPA.getBellPlayer(MPA.this).isPlaying()) {
                            MPA.getBellPlayer(MPA.this).pause();
                        }

                        // The tap count values 0, 1 and 2 follow the option order None, Rain,
                        // Shruti.
                        MPA.setTapCount(0);

                    } else if (MPA.getRingtoneTitle(MPA.this).equals("Rain")) {
                        if (MPA.getBellPlayer(MPA.this) != null && MPA.getBellPlayer(MPA.this).isPlaying()) {
                            MPA.getBellPlayer(MPA.this).pause();
                        }
                        // Starting is guarded only against null. Choosing the same option again
                        // calls start on a player that may already be running.
                        if (MPA.getEndPlayer(MPA.this) != null) {
                            MPA.getEndPlayer(MPA.this).start();

                        }

                        MPA.setTapCount(1);

                    } else if (MPA.getRingtoneTitle(MPA.this).equals("Shruti")) {

                        if (MPA.getEndPlayer(MPA.this) != null && MPA.getEndPlayer(MPA.this).isPlaying()) {
                            MPA.getEndPlayer(MPA.this).pause();

                        }
                        if (MPA.getBellPlayer(MPA.this) != null) {
                            MPA.getBellPlayer(MPA.this).start();
                        }

                        MPA.setTapCount(2);

                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Mantra selection
        try {
            deitySpinner = (Spinner) exitDialog.findViewById(AnimationConstants.W);
            // The stored mantra position is restored before the listener is attached, with the
            // same initial-selection caveat as the sound spinner.
            deitySpinner.setSelection(currentPosition);
            deitySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position,
                        long id) {

                    // State is reset before the new title is stored and before any branch is
                    // checked. It therefore runs even when the title matches no branch or its
                    // enable check fails.
                    MPA.resetMantraState(MPA.this);
                    MPA.setAlarmTitle(MPA.this, parent.getItemAtPosition(position).toString());

                    // Every branch has the same shape, and its number (0 to 49) is used for the
                    // call state id, the selected index and the swipe count. These three must stay
                    // equal for a given mantra, and the index array read below must hold at least
                    // 50 entries.
                    if (MPA.getMantraTitle(MPA.this).equals("Balaji Mantra")) {

                        // Each mantra has its own enable check. When it returns false, nothing
                        // else changes apart from the reset and the stored title above.
                        if (MPA.isBalajiMantraEnabled(MPA.this)) {
                            MPA.this.setCallStateId(0);
                            MPA.setSelectedIndex(MPA.this, 0);
                            // The background image is picked from the index array at the index
                            // just stored. Setting the index first is what makes this lookup
                            // return the new mantra's image.
                            MPA.getImageView(MPA.this).setBackgroundResource(MPA.getIndexArray(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            // All running tasks are stopped before the new mantra starts, so
                            // playback of the previous selection does not overlap the new one.
                            MPA.stopAllTask(MPA.this);
                            MPA.setSwipeCount(0);
                            MPA.playBalajiMantra(MPA.this);
                        }
                    } else if (MPA.getMantraTitle(MPA.this).equals("Datta Bhagwan Mantra")) {

                        if (MPA.isOn(MPA.this)) {
                            MPA.this.setCallStateId(1);
                            MPA.setSelectedIndex(MPA.this, 1);
                            MPA.getImageView(MPA.this).setBackgroundResource(MPA.getIndexArray(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.stopAllTask(MPA.this);
                            MPA.setSwipeCount(1);
                            MPA.playDattaMantra(MPA.this);
                        }
                    } else if (MPA.getMantraTitle(MPA.this).equals("Durga Mantra")) {

                        if (MPA.isDurgaMantraEnabled(MPA.this)) {
                            MPA.this.setCallStateId(2);
                            MPA.setSelectedIndex(MPA.this, 2);
                            MPA.getImageView(MPA.this).setBackgroundResource(MPA.getIndexArray(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.stopAllTask(MPA.this);
                            MPA.setSwipeCount(2);
                            MPA.playDurgaMantra(MPA.this);
                        }
                    } else if (MPA.getMantraTitle(MPA.this).equals("Dwadash Jyotirlinga Mantra")) {

                        if (MPA.isJyotirlingaMantraEnabled(MPA.this)) {
                            MPA.this.setCallStateId(3);
                            MPA.setSelectedIndex(MPA.this, 3);
                            MPA.getImageView(MPA.this).setBackgroundResource(MPA.getIndexArray(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.stopAllTask(MPA.this);
                            MPA.setSwipeCount(3);
                            MPA.playJyotirlingaMantra(MPA.this);
                        }
                    } else if (MPA.getMantraTitle(MPA.this).equals("Ganapathi Mantra")) {

                        if (MPA.isGanapathiMantraEnabled(MPA.this)) {
                            MPA.this.setCallStateId(4);
                            MPA.setSelectedIndex(MPA.this, 4);
                            MPA.getImageView(MPA.this).setBackgroundResource(MPA.getIndexArray(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.stopAllTask(MPA.this);
                            MPA.setSwipeCount(4);
                            MPA.runResetSoundState(MPA.this);
                        }
                    } else if (MPA.getMantraTitle(MPA.this).equals("Ganesh Mantra")) {

                        if (MPA.isGaneshMantraEnabled(MPA.this)) {
                            MPA.this.setCallStateId(5);
                            MPA.setSelectedIndex(MPA.this, 5);
                            MPA.getImageView(MPA.this).setBackgroundResource(MPA.getIndexArray(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.stopAllTask(MPA.this);
                            MPA.setSwipeCount(5);
                            MPA.playGaneshMantra(MPA.this);
                        }

                    } else if (MPA.getMantraTitle(MPA.this).equals("Gayatri Mantra")) {

                        if (MPA.isGayatriMantraEnabled(MPA.this)) {
                            MPA.this.setCallStateId(6);
                            MPA.setSelectedIndex(MPA.this, 6);
                            MPA.getImageView(MPA.this).setBackgroundResource(MPA.getIndexArray(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.stopAllTask(MPA.this);
                            MPA.setSwipeCount(6);
                            MPA.playGayatriMantra(MPA.this);
                        }

                    } else if (MPA.getMantraTitle(MPA.this).equals("Guru Mantra")) {

                        if (MPA.isGuruMantraEnabled(MPA.this)) {
                            MPA.this.setCallStateId(7);
                            MPA.setSelectedIndex(MPA.this, 7);
                            MPA.getImageView(MPA.this).setBackgroundResource(MPA.getIndexArray(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.stopAllTask(MPA.this);
                            MPA.setSwipeCount(7);
                            MPA.playGuruMantra(MPA.this);
                        }

                    } else if (MPA.getMantraTitle(MPA.this).equals("Guru Nanak Mantra")) {

                        if (MPA.isGuruNanakMantraEnabled(MPA.this)) {
                            MPA.this.setCallStateId(8);
                            MPA.setSelectedIndex(MPA.this, 8);
                            MPA.getImageView(MPA.this).setBackgroundResource(MPA.getIndexArray(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.stopAllTask(MPA.this);
                            MPA.setSwipeCount(8);
                            MPA.playGuruNanakMantra(MPA.this);
                        }
                    } else if (MPA.getMantraTitle(MPA.this).equals("Hanuman Beej Mantra")) {

                        if (MPA.isHanumanBeejEnabled(MPA.this)) {
                            MPA.this.setCallStateId(9);
                            MPA.setSelectedIndex(MPA.this, 9);
                            MPA.getImageView(MPA.this).setBackgroundResource(MPA.getIndexArray(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.stopAllTask(MPA.this);
                            MPA.setSwipeCount(9);
                            MPA.playHanumanBeejMantra(MPA.this);
                        }
                    } else if (MPA.getMantraTitle(MPA.this).equals("Hanuman Mantra-1")) {

                        if (MPA.isHanumanMantraOneEnabled(MPA.this)) {
                            MPA.this.setCallStateId(10);
                            MPA.setSelectedIndex(MPA.this, 10);
                            MPA.getImageView(MPA.this).setBackgroundResource(MPA.getIndexArray(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.stopAllTask(MPA.this);
                            MPA.setSwipeCount(10);
                            MPA.playHanumanMantraOne(MPA.this);
                        }
                    } else if (MPA.getMantraTitle(MPA.this).equals("Hanuman Mantra-2")) {

                        if (MPA.isHanumanMantraTwoEnabled(MPA.this)) {
                            MPA.this.setCallStateId(11);
                            MPA.setSelectedIndex(MPA.this, 11);
                            MPA.getImageView(MPA.this).setBackgroundResource(MPA.getIndexArray(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.stopAllTask(MPA.this);
                            MPA.setSwipeCount(11);
                            MPA.playHanumanMantraTwo(MPA.this);
                        }
                    } else if (MPA.getMantraTitle(MPA.this).equals("Hare Krishna Hare Rama-1")) {

                        if (MPA.isHareKrishnaOneEnabled(MPA.this)) {
                            MPA.this.setCallStateId(12);
                            MPA.setSelectedIndex(MPA.this, 12);
                            MPA.getImageView(MPA.this).setBackgroundResource(MPA.getIndexArray(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.stopAllTask(MPA.this);
                            MPA.setSwipeCount(12);
                            MPA.playHareKrishnaOne(MPA.this);
                        }
                    } else if (MPA.getMantraTitle(MPA.this).equals("Hare Krishna Hare Rama-2")) {

                        if (MPA.isHareKrishnaTwoEnabled(MPA.this)) {
                            MPA.this.setCallStateId(13);
                            MPA.setSelectedIndex(MPA.this, 13);
                            MPA.getImageView(MPA.this).setBackgroundResource(MPA.getIndexArray(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.stopAllTask(MPA.this);
                            MPA.setSwipeCount(13);
                            MPA.playHareKrishnaTwo(MPA.this);
                        }
                    } else if (MPA.getMantraTitle(MPA.this).equals("Hey Rama Mantra")) {

                        if (MPA.isHeyRamaMantraEnabled(MPA.this)) {
                            MPA.this.setCallStateId(14);
                            MPA.setSelectedIndex(MPA.this, 14);
                            MPA.getImageView(MPA.this).setBackgroundResource(MPA.getIndexArray(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.stopAllTask(MPA.this);
                            MPA.setSwipeCount(14);
                            MPA.playHeyRamaMantra(MPA.this);
                        }
                    } else if (MPA.getMantraTitle(MPA.this).equals("Krishna Mantra")) {

                        if (MPA.isKrishnaMantraEnabled(MPA.this)) {
                            MPA.this.setCallStateId(15);
                            MPA.setSelectedIndex(MPA.this, 15);
                            MPA.getImageView(MPA.this).setBackgroundResource(MPA.getIndexArray(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.stopAllTask(MPA.this);
                            MPA.setSwipeCount(15);
                            MPA.playKrishnaMantra(MPA.this);
                        }
                    } else if (MPA.getMantraTitle(MPA.this).equals("Kuber Mantra")) {

                        if (MPA.isPermissionsGranted(MPA.this)) {
                            MPA.this.setCallStateId(16);
                            MPA.setSelectedIndex(MPA.this, 16);
                            MPA.getImageView(MPA.this).setBackgroundResource(MPA.getIndexArray(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.stopAllTask(MPA.this);
                            MPA.setSwipeCount(16);
                            MPA.playKuberMantra(MPA.this);
                        }
                    } else if (MPA.getMantraTitle(MPA.this).equals("Kuber Gayatri Mantra")) {

                        if (MPA.isWriteSettingsFlag(MPA.this)) {
                            MPA.this.setCallStateId(17);
                            MPA.setSelectedIndex(MPA.this, 17);
                            MPA.getImageView(MPA.this).setBackgroundResource(MPA.getIndexArray(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.stopAllTask(MPA.this);
                            MPA.setSwipeCount(17);
                            MPA.playKuberGayatriMantra(MPA.this);
                        }
                    } else if (MPA.getMantraTitle(MPA.this).equals("Kuber Dhan Prapti Mantra")) {

                        if (MPA.isRatingShownFlag(MPA.this)) {
                            MPA.this.setCallStateId(18);
                            MPA.setSelectedIndex(MPA.this, 18);
                            MPA.getImageView(MPA.this).setBackgroundResource(MPA.getIndexArray(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.stopAllTask(MPA.this);
                            MPA.setSwipeCount(18);
                            MPA.playKuberDhanPraptiMantra(MPA.this);
                        }
                    } else if (MPA.getMantraTitle(MPA.this).equals("Kuber Ashta-Lakshmi Mantra")) {

                        if (MPA.isAudioFlag(MPA.this)) {
                            MPA.this.setCallStateId(19);
                            MPA.setSelectedIndex(MPA.this, 19);
                            MPA.getImageView(MPA.this).setBackgroundResource(MPA.getIndexArray(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.stopAllTask(MPA.this);
                            MPA.setSwipeCount(19);
                            MPA.playKuberAshtaLakshmiMantra(MPA.this);
                        }
                    } else if (MPA.getMantraTitle(MPA.this).equals("Lakshmi Gayatri Mantra")) {

                        if (MPA.isLakshmiGayatriEnabled(MPA.this)) {
                            MPA.this.setCallStateId(20);
                            MPA.setSelectedIndex(MPA.this, 20);
                            MPA.getImageView(MPA.this).setBackgroundResource(MPA.getIndexArray(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.stopAllTask(MPA.this);
                            MPA.setSwipeCount(20);
                            MPA.playLakshmiGayatriMantra(MPA.this);
                        }
                    } else if (MPA.getMantraTitle(MPA.this).equals("Lakshmi Beej Mantra")) {

                        if (MPA.isSoundEnabledFlag(MPA.this)) {
                            MPA.this.setCallStateId(21);
                            MPA.setSelectedIndex(MPA.this, 21);
                            MPA.getImageView(MPA.this).setBackgroundResource(MPA.getIndexArray(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.stopAllTask(MPA.this);
                            MPA.setSwipeCount(21);
                            MPA.playLakshmiBeejMantra(MPA.this);
                        }
                    } else if (MPA.getMantraTitle(MPA.this).equals("Mahalakshmi Mantra-1")) {

                        if (MPA.isVibrateEnabledFlag(MPA.this)) {
                            MPA.this.setCallStateId(22);
                            MPA.setSelectedIndex(MPA.this, 22);
                            MPA.getImageView(MPA.this).setBackgroundResource(MPA.getIndexArray(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.stopAllTask(MPA.this);
                            MPA.setSwipeCount(22);
                            MPA.playMahalakshmiMantraOne(MPA.this);
                        }
                    } else if (MPA.getMantraTitle(MPA.this).equals("Mahalakshmi Mantra-2")) {

                        if (MPA.isRingerSilentFlag(MPA.this)) {
                            MPA.this.setCallStateId(23);
                            MPA.setSelectedIndex(MPA.this, 23);
                            MPA.getImageView(MPA.this).setBackgroundResource(MPA.getIndexArray(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.stopAllTask(MPA.this);
                            MPA.setSwipeCount(23);
                            MPA.playMahalakshmiMantraTwo(MPA.this);
                        }
                    } else if (MPA.getMantraTitle(MPA.this).equals("Lord Vishnu Mantra-1")) {

                        if (MPA.isAdVisibleFlag(MPA.this)) {
                            MPA.this.setCallStateId(24);
                            MPA.setSelectedIndex(MPA.this, 24);
                            MPA.getImageView(MPA.this).setBackgroundResource(MPA.getIndexArray(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.stopAllTask(MPA.this);
                            MPA.setSwipeCount(24);
                            MPA.playVishnuMantraOne(MPA.this);
                        }
                    } else if (MPA.getMantraTitle(MPA.this).equals("Lord Vishnu Mantra-2")) {

                        if (MPA.isVishnuMantraTwoEnabled(MPA.this)) {
                            MPA.this.setCallStateId(25);
                            MPA.setSelectedIndex(MPA.this, 25);
                            MPA.getImageView(MPA.this).setBackgroundResource(MPA.getIndexArray(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.stopAllTask(MPA.this);
                            MPA.setSwipeCount(25);
                            MPA.playVishnuMantraTwo(MPA.this);
                        }
                    } else if (MPA.getMantraTitle(MPA.this).equals("Lord Vishnu Gayatri Mantra")) {

                        if (MPA.isVishnuGayatriEnabled(MPA.this)) {
                            MPA.this.setCallStateId(26);
                            MPA.setSelectedIndex(MPA.this, 26);
                            MPA.getImageView(MPA.this).setBackgroundResource(MPA.getIndexArray(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.stopAllTask(MPA.this);
                            MPA.setSwipeCount(26);
                            MPA.playVishnuGayatriMantra(MPA.this);
                        }
                    } else if (MPA.getMantraTitle(MPA.this).equals("Maa Shakti Mantra")) {

                        if (MPA.isMaaShaktiEnabled(MPA.this)) {
                            MPA.this.setCallStateId(27);
                            MPA.setSelectedIndex(MPA.this, 27);
                            MPA.getImageView(MPA.this).setBackgroundResource(MPA.getIndexArray(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.stopAllTask(MPA.this);
                            MPA.setSwipeCount(27);
                            MPA.playMaaShaktiMantra(MPA.this);
                        }
                    } else if (MPA.getMantraTitle(MPA.this).equals("Mahakali Mantra")) {

                        if (MPA.isMahakaliEnabled(MPA.this)) {
                            MPA.this.setCallStateId(28);
                            MPA.setSelectedIndex(MPA.this, 28);
                            MPA.getImageView(MPA.this).setBackgroundResource(MPA.getIndexArray(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.stopAllTask(MPA.this);
                            MPA.setSwipeCount(28);
                            MPA.playMahakaliMantra(MPA.this);
                        }
                    } else if (MPA.getMantraTitle(MPA.this).equals("Maha Mrityunjay Mantra")) {

                        if (MPA.isMahaMrityunjayEnabled(MPA.this)) {
                            MPA.this.setCallStateId(29);
                            MPA.setSelectedIndex(MPA.this, 29);
                            MPA.getImageView(MPA.this).setBackgroundResource(MPA.getIndexArray(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.stopAllTask(MPA.this);
                            MPA.setSwipeCount(29);
                            MPA.playMahaMrityunjayMantra(MPA.this);
                        }
                    } else if (MPA.getMantraTitle(MPA.this).equals("Narayan Mantra")) {

                        if (MPA.isNarayanEnabled(MPA.this)) {
                            MPA.this.setCallStateId(30);
                            MPA.setSelectedIndex(MPA.this, 30);
                            MPA.getImageView(MPA.this).setBackgroundResource(MPA.getIndexArray(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.stopAllTask(MPA.this);
                            MPA.setSwipeCount(30);
                            MPA.playNarayanMantra(MPA.this);
                        }
                    } else if (MPA.getMantraTitle(MPA.this).equals("Navkar Mantra")) {

                        if (MPA.isNavkarEnabled(MPA.this)) {
                            MPA.this.setCallStateId(31);
                            MPA.setSelectedIndex(MPA.this, 31);
                            MPA.getImageView(MPA.this).setBackgroundResource(MPA.getIndexArray(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.stopAllTask(MPA.this);
                            MPA.setSwipeCount(31);
                            MPA.playNavkarMantra(MPA.this);
                        }
                    } else if (MPA.getMantraTitle(MPA.this).equals("Om Mantra")) {

                        if (MPA.isOmMantraEnabled(MPA.this)) {
                            MPA.this.setCallStateId(32);
                            MPA.setSelectedIndex(MPA.this, 32);
                            MPA.getImageView(MPA.this).setBackgroundResource(MPA.getIndexArray(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.stopAllTask(MPA.this);
                            MPA.setSwipeCount(32);
                            MPA.playOmMantra(MPA.this);
                        }
                    } else if (MPA.getMantraTitle(MPA.this).equals("Om Namah Shivay Mantra")) {

                        if (MPA.isOmNamahShivayEnabled(MPA.this)) {
                            MPA.this.setCallStateId(33);
                            MPA.setSelectedIndex(MPA.this, 33);
                            MPA.getImageView(MPA.this).setBackgroundResource(MPA.getIndexArray(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.stopAllTask(MPA.this);
                            MPA.setSwipeCount(33);
                            MPA.playOmNamahShivayMantra(MPA.this);
                        }
                    } else if (MPA.getMantraTitle(MPA.this).equals("Radhe Krishna Mantra")) {

                        if (MPA.isRadheKrishnaEnabled(MPA.this)) {
                            MPA.this.setCallStateId(34);
                            MPA.setSelectedIndex(MPA.this, 34);
                            MPA.getImageView(MPA.this).setBackgroundResource(MPA.getIndexArray(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.stopAllTask(MPA.this);
                            MPA.setSwipeCount(34);
                            MPA.playRadheKrishnaMantra(MPA.this);
                        }
                    } else if (MPA.getMantraTitle(MPA.this).equals("Shri Ramaraksha Mantra")) {

                        if (MPA.isRamarakshaEnabled(MPA.this)) {
                            MPA.this.setCallStateId(35);
                            MPA.setSelectedIndex(MPA.this, 35);
                            MPA.getImageView(MPA.this).setBackgroundResource(MPA.getIndexArray(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.stopAllTask(MPA.this);
                            MPA.setSwipeCount(35);
                            MPA.playRamarakshaMantra(MPA.this);

                        }
                    } else if (MPA.getMantraTitle(MPA.this).equals("Shri Rama Mantra")) {

                        if (MPA.isShriRamaEnabled(MPA.this)) {
                            MPA.this.setCallStateId(36);
                            MPA.setSelectedIndex(MPA.this, 36);
                            MPA.getImageView(MPA.this).setBackgroundResource(MPA.getIndexArray(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.stopAllTask(MPA.this);
                            MPA.setSwipeCount(36);
                            MPA.playShriRamaMantra(MPA.this);
                        }
                    } else if (MPA.getMantraTitle(MPA.this).equals("Saraswati Mantra-1")) {

                        if (MPA.isSaraswatiOneEnabled(MPA.this)) {
                            MPA.this.setCallStateId(37);
                            MPA.setSelectedIndex(MPA.this, 37);
                            MPA.getImageView(MPA.this).setBackgroundResource(MPA.getIndexArray(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.stopAllTask(MPA.this);
                            MPA.setSwipeCount(37);
                            MPA.playSaraswatiMantraOne(MPA.this);
                        }
                    } else if (MPA.getMantraTitle(MPA.this).equals("Saraswati Mantra-2")) {

                        if (MPA.isSaraswatiTwoEnabled(MPA.this)) {
                            MPA.this.setCallStateId(38);
                            MPA.setSelectedIndex(MPA.this, 38);
                            MPA.getImageView(MPA.this).setBackgroundResource(MPA.getIndexArray(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.stopAllTask(MPA.this);
                            MPA.setSwipeCount(38);
                            MPA.playSaraswatiMantraTwo(MPA.this);
                        }
                    } else if (MPA.getMantraTitle(MPA.this).equals("Shani Mantra")) {

                        if (MPA.isShaniMantraEnabled(MPA.this)) {
                            MPA.this.setCallStateId(39);
                            MPA.setSelectedIndex(MPA.this, 39);
                            MPA.getImageView(MPA.this).setBackgroundResource(MPA.getIndexArray(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.stopAllTask(MPA.this);
                            MPA.setSwipeCount(39);
                            MPA.playShaniMantra(MPA.this);
                        }
                    } else if (MPA.getMantraTitle(MPA.this).equals("Shiva Mantra-1")) {

                        if (MPA.isShivaOneEnabled(MPA.this)) {
                            MPA.this.setCallStateId(40);
                            MPA.setSelectedIndex(MPA.this, 40);
                            MPA.getImageView(MPA.this).setBackgroundResource(MPA.getIndexArray(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.stopAllTask(MPA.this);
                            MPA.setSwipeCount(40);
                            MPA.playShivaMantraOne(MPA.this);
                        }
                    } else if (MPA.getMantraTitle(MPA.this).equals("Shiva Mantra-2")) {

                        if (MPA.isShivaTwoEnabled(MPA.this)) {
                            MPA.this.setCallStateId(41);
                            MPA.setSelectedIndex(MPA.this, 41);
                            MPA.getImageView(MPA.this).setBackgroundResource(MPA.getIndexArray(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.stopAllTask(MPA.this);
                            MPA.setSwipeCount(41);
                            MPA.playShivaMantraTwo(MPA.this);
                        }
                    } else if (MPA.getMantraTitle(MPA.this).equals("Shri Maa Chamunda Mantra")) {

                        if (MPA.isChamundaEnabled(MPA.this)) {
                            MPA.this.setCallStateId(42);
                            MPA.setSelectedIndex(MPA.this, 42);
                            MPA.getImageView(MPA.this).setBackgroundResource(MPA.getIndexArray(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.stopAllTask(MPA.this);
                            MPA.setSwipeCount(42);
                            MPA.playChamundaMantra(MPA.this);
                        }
                    } else if (MPA.getMantraTitle(MPA.this).equals("Shri Ganesh Mantra-1")) {

                        if (MPA.isShriGaneshOneEnabled(MPA.this)) {
                            MPA.this.setCallStateId(43);
                            MPA.setSelectedIndex(MPA.this, 43);
                            MPA.getImageView(MPA.this).setBackgroundResource(MPA.getIndexArray(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.stopAllTask(MPA.this);
                            MPA.setSwipeCount(43);
                            MPA.playShriGaneshMantraOne(MPA.this);
                        }
                    } else if (MPA.getMantraTitle(MPA.this).equals("Shri Ganesh Mantra-2")) {

                        if (MPA.isShriGaneshTwoEnabled(MPA.this)) {
                            MPA.this.setCallStateId(44);
                            MPA.setSelectedIndex(MPA.this, 44);
                            MPA.getImageView(MPA.this).setBackgroundResource(MPA.getIndexArray(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.stopAllTask(MPA.this);
                            MPA.setSwipeCount(44);
                            MPA.triggerReset(MPA.this);
                        }
                    } else if (MPA.getMantraTitle(MPA.this).equals("Shri Khodiyar Mata Mantra")) {

                        if (MPA.isKhodiyarEnabled(MPA.this)) {
                            MPA.this.setCallStateId(45);
                            MPA.setSelectedIndex(MPA.this, 45);
                            MPA.getImageView(MPA.this).setBackgroundResource(MPA.getIndexArray(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.stopAllTask(MPA.this);
                            MPA.setSwipeCount(45);
                            MPA.playKhodiyarMantra(MPA.this);
                        }
                    } else if (MPA.getMantraTitle(MPA.this).equals("Subramanyam Mantra")) {

                        if (MPA.isSubramanyamEnabled(MPA.this)) {
                            MPA.this.setCallStateId(46);
                            MPA.setSelectedIndex(MPA.this, 46);
                            MPA.getImageView(MPA.this).setBackgroundResource(MPA.getIndexArray(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.stopAllTask(MPA.this);
                            MPA.setSwipeCount(46);
                            MPA.runResetPlaybackState(MPA.this);
                        }
                    } else if (MPA.getMantraTitle(MPA.this).equals("Swami Narayan Mantra")) {

                        if (MPA.isSwamiNarayanEnabled(MPA.this)) {
                            MPA.this.setCallStateId(47);
                            MPA.setSelectedIndex(MPA.this, 47);
                            MPA.getImageView(MPA.this).setBackgroundResource(MPA.getIndexArray(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.stopAllTask(MPA.this);
                            MPA.setSwipeCount(47);
                            MPA.runResetDisplayState(MPA.this);
                        }
                    } else if (MPA.getMantraTitle(MPA.this).equals("Venkateshvar Mantra")) {

                        if (MPA.isVenkateshvarEnabled(MPA.this)) {
                            MPA.this.setCallStateId(48);
                            MPA.setSelectedIndex(MPA.this, 48);
                            MPA.getImageView(MPA.this).setBackgroundResource(MPA.getIndexArray(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.stopAllTask(MPA.this);
                            MPA.setSwipeCount(48);
                            MPA.runResetTimerState(MPA.this);
                        }
                    } else if (MPA.getMantraTitle(MPA.this).equals("Shri Yamunaji Ni Stuti")) {

                        if (MPA.isYamunajiStutiEnabled(MPA.this)) {
                            MPA.this.setCallStateId(49);
                            MPA.setSelectedIndex(MPA.this, 49);
                            MPA.getImageView(MPA.this).setBackgroundResource(MPA.getIndexArray(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.stopAllTask(MPA.this);
                            MPA.setSwipeCount(49);
                            MPA.runResetOtherState(MPA.this);
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Repeat count selection
        try {
            // The field is named languageSpinner, but in this code it drives the repeat count: the
            // options are "Repeat ∞" and 11, 21, 28, 51 or 108 times.
            languageSpinner = (Spinner) exitDialog.findViewById(AnimationConstants.S);
            // The repeat spinner restores its position from the static callState.
            languageSpinner.setSelection(callState);

            languageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position,
                        long id) {

                    // The repeat state is reset and the title stored before any gate check, so
                    // both happen even when a branch returns early.
                    MPA.resetRepeatState(MPA.this);
                    MPA.setNotificationTitle(MPA.this, parent.getItemAtPosition(position).toString());

                    // When repeat playback time is set to infinity mode
                    if (MPA.getMantraName(MPA.this).equals("Repeat \u221e")) {
                        // Auto-play is switched on only for the infinite option; every counted
                        // option switches it off.
                        MPA.setAutoPlay(true);
                        // Each option has a gate flag. When the gate is false the handler returns
                        // at once, skipping the prepare call, the flag updates and the re-enable
                        // of the 108 gate at the end.
                        if (MPA.isReady(MPA.this) == false) {
                            return;
                        } else {
                            MPA.prepareInfiniteRepeat(MPA.this);

                        }
                        // The fade count values 0 to 5 follow the option order: infinite, 11, 21,
                        // 28, 51, 108.
                        MPA.setFadeCount(0);
                        // Only the infinite option sets completed to false, and only the 11 option
                        // sets stopped to false.
                        MPA.setCompleted(MPA.this, false);
                        MPA.setStopped(MPA.this, true);
                        // After the infinite option, the 21, 28 and 51 gates are open, and the
                        // line after the chain also reopens the 108 gate.
                        MPA.setTwentyOneEnabled(MPA.this, true);
                        MPA.setTwentyEightEnabled(MPA.this, true);
                        MPA.setFiftyOneEnabled(MPA.this, true);

                        // When repeat playback time is set to repeat 11 times
                    } else if (MPA.getMantraName(MPA.this).equals("11 times")) {
                        MPA.setAutoPlay(false);
                        // The loop limit is stored before the gate check, so it changes even when
                        // the gate then returns early.
                        MPA.setMaxLoops(11);
                        if (MPA.isElevenEnabled(MPA.this) == false) {
                            return;
                        } else {
                            MPA.prepareCountedRepeat(MPA.this);
                        }
                        MPA.setFadeCount(1);
                        MPA.setCompleted(MPA.this, true);
                        MPA.setStopped(MPA.this, false);
                        MPA.setTwentyOneEnabled(MPA.this, true);
                        MPA.setTwentyEightEnabled(MPA.this, true);
                        MPA.setFiftyOneEnabled(MPA.this, true);

                        // When repeat playback time is set to repeat 21 times
                    } else if (MPA.getMantraName(MPA.this).equals("21 times")) {
                        MPA.setAutoPlay(false);
                        MPA.setMaxLoops(21);
                        if (MPA.isTwentyOneEnabled(MPA.this) == false) {
                            return;
                        } else {
                            MPA.prepareCountedRepeat(MPA.this);
                        }
                        MPA.setFadeCount(2);
                        MPA.setCompleted(MPA.this, true);
                        MPA.setStopped(MPA.this, true);
                        // Each counted option from 21 upward closes its own gate and opens the
                        // others. Picking the same count twice in a row therefore returns at the
                        // gate without preparing again, until another option reopens it.
                        MPA.setTwentyOneEnabled(MPA.this, false);
                        MPA.setTwentyEightEnabled(MPA.this, true);
                        MPA.setFiftyOneEnabled(MPA.this, true);
                        // When repeat playback time is set to repeat 28 times
                    } else if (MPA.getMantraName(MPA.this).equals("28 times")) {
                        MPA.setAutoPlay(false);
                        MPA.setMaxLoops(28);
                        if (MPA.isTwentyEightEnabled(MPA.this) == false) {
                            return;
                        } else {
                            MPA.prepareCountedRepeat(MPA.this);
                        }
                        MPA.setFadeCount(3);
                        MPA.setCompleted(MPA.this, true);
                        MPA.setStopped(MPA.this, true);
                        MPA.setTwentyOneEnabled(MPA.this, true);
                        MPA.setTwentyEightEnabled(MPA.this, false);
                        MPA.setFiftyOneEnabled(MPA.this, true);

                        // When repeat playback time is set to repeat 51 times
                    } else if (MPA.getMantraName(MPA.this).equals("51 times")) {
                        MPA.setAutoPlay(false);
                        MPA.setMaxLoops(51);
                        if (MPA.isFiftyOneEnabled(MPA.this) == false) {
                            return;
                        } else {
                            MPA.prepareCountedRepeat(MPA.this);
                        }
                        MPA.setFadeCount(4);
                        MPA.setCompleted(MPA.this, true);
                        MPA.setStopped(MPA.this, true);
                        MPA.setTwentyOneEnabled(MPA.this, true);
                        MPA.setTwentyEightEnabled(MPA.this, true);
                        MPA.setFiftyOneEnabled(MPA.this, false);
                    }

                    // When repeat playback time is set to repeat 108 times
                    else if (MPA.getMantraName(MPA.this).equals("108 times")) {
                        MPA.setAutoPlay(false);
                        MPA.setMaxLoops(108);
                        if (MPA.isHundredEightEnabled(MPA.this) == false) {
                            return;
                        } else {
                            MPA.prepareCountedRepeat(MPA.this);
                        }
                        MPA.setFadeCount(5);
                        MPA.setCompleted(MPA.this, true);
                        MPA.setStopped(MPA.this, true);
                        MPA.setTwentyOneEnabled(MPA.this, true);
                        MPA.setTwentyEightEnabled(MPA.this, true);
                        MPA.setFiftyOneEnabled(MPA.this, true);
                        // The 108 option closes its own gate and returns here. The 108 gate is
                        // then only reopened when a later option reaches the line after the chain.
                        MPA.setHundredEightEnabled(MPA.this, false);
                        return;
                    } else {
                        // Any title that matches no option returns without touching the loop flags
                        // or gates.
                        return;
                    }

                    // This line is reached only by the infinite, 11, 21, 28 and 51 options, and
                    // only when their gates were open. It reopens the 108 gate after any of them.
                    MPA.setHundredEightEnabled(MPA.this, true);

                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Lyrics language selection
        try {
            // The field is named durationSpinner, but in this code it selects the lyrics language:
            // None, Hindi or English.
            durationSpinner = (Spinner) exitDialog.findViewById(AnimationConstants.U);
            // Its position is restored from the static currentTrack, which the handler below sets
            // to 0, 1 or 2.
            durationSpinner.setSelection(currentTrack);

            durationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position,
                        long id) {

                    // On selecting a spinner item
                    MPA.setSelectedToneTitle(MPA.this, parent.getItemAtPosition(position).toString());

                    // For each language exactly one of playing, started and sound-on ends up true:
                    // None sets playing, Hindi sets started, English sets sound-on.
                    if (MPA.getSelectedToneTitle(MPA.this).equals("None")) {
                        MPA.setStarted(MPA.this, false);
                        MPA.setSoundOn(MPA.this, false);
                        MPA.setPlaying(MPA.this, true);
                        // The hint view is hidden for "None" and shown for either language. A
                        // title matching none of the three leaves the hint and flags unchanged.
                        MPA.getHintView(MPA.this).setVisibility(View.INVISIBLE);

                        // The track values 0, 1 and 2 follow the option order None, Hindi,
                        // English, so reopening the dialog restores the same language.
                        MPA.setCurrentTrack(0);

                    } else if (MPA.getSelectedToneTitle(MPA.this).equals("Hindi")) {
                        MPA.setPlaying(MPA.this, false);
                        MPA.setSoundOn(MPA.this, false);
                        MPA.setStarted(MPA.this, true);

                        MPA.getHintView(MPA.this).setVisibility(View.VISIBLE);

                        MPA.setCurrentTrack(1);

                    } else if (MPA.getSelectedToneTitle(MPA.this).equals("English")) {
                        MPA.setPlaying(MPA.this, false);
                        MPA.setStarted(MPA.this, false);
                        MPA.setSoundOn(MPA.this, true);
                        MPA.getHintView(MPA.this).setVisibility(View.VISIBLE);

                        MPA.setCurrentTrack(2);
                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Both the OK button and the back image close the dialog and resume the banner
        try {
            // Both close controls run the same steps: dismiss the dialog, then resume the banner
            // if one exists. Errors are caught inside each click, so a failed dismiss or resume
            // does not escape the listener.
            Button exitInfoOK = (Button) exitDialog.findViewById(AnimationConstants.k);
            exitInfoOK.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    try {
                        MPA.getExitDialog(MPA.this).dismiss();
                        // The banner is resumed only when an ad view exists. An activity without a
                        // loaded banner still closes the dialog normally.
                        if (MPA.getAdView(MPA.this) != null) {
                            MPA.getAdView(MPA.this).resume();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            ImageView btnBack = (ImageView) exitDialog.findViewById(AnimationConstants.u);
            btnBack.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    try {
                        MPA.getExitDialog(MPA.this).dismiss();
                        if (MPA.getAdView(MPA.this) != null) {
                            MPA.getAdView(MPA.this).resume();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (IllegalStateException e) {
            // Only IllegalStateException is caught here. Any other exception from the button
            // lookups, such as a failed cast, leaves the method.
            e.printStackTrace();
        }
    }

}
