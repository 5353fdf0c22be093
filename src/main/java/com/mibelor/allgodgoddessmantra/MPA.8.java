package com.mibelor.allgodgoddessmantra;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import res.AnimationConstants;
import res.LayoutIds;
import res.ResourceIds;
import res.StyleIds;
import res.TimeFormatter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import effects.SpriteEffect;

/**
 * Activity that plays mantra audio through several MediaPlayer instances and listens for
 * completion and touch events. The static fields are shared by every instance of this activity and
 * keep their values across activity recreation while the process lives.
 */
public class MPA
        extends Activity
        implements MediaPlayer.OnCompletionListener, View.OnTouchListener {
    private static boolean adsEnabled = true;
    private static long lastPlayTime = 0L;
    private static long lastClickTime = 0L;
    private static long elapsedTime = 0L;
    ImageView backgroundImageView;
    FrameLayout adContainer;
    float rotationAngle;
    private static int clickCount = 0;
    private static int countMode = 0;
    private static int columnCount = 1;
    private static int loopLimit = 11;
    private static boolean autoAdvance = false;
    private static int pendingRequestCode;
    private static String[] permissionsToRequest;

    float animProgress;
    float iconAlpha;
    float iconScale;

    /**
     * Selects what resumeMediaPlayers restarts. 0 restarts nothing beyond mediaPlayer2, 1 restarts
     * mediaPlayer, and 2 restarts mediaPlayer1. Any other value restarts none of these.
     */
    static private int lastCount = 0;
    private static boolean isPaused = false;

    private AdView adView;
    private AdRequest adRequest;
    private Dialog infoDialog;

    private MediaPlayer mediaPlayer;
    private MediaPlayer mediaPlayer1;
    private MediaPlayer mediaPlayer2;
    private MediaPlayer mediaPlayer3;
    private MediaPlayer extraPlayer;

    private Button playButton2;
    private Button actionButton;
    private Button homeButton;

    private TextView counterView;
    private TextView countView;
    ImageView coverImageView;
    private Dialog dialog;

    private Animation bounceAnimation;
    private Animation fadeAnimation;

    private SpriteEffect buttonOne;
    private SpriteEffect buttonTwo;
    private SpriteEffect blinkEffect;
    private TimeFormatter mediaHelper;
    Drawable iconDrawableA,iconDrawableB,iconDrawableC,iconDrawableD;
    private Rect bounds;
    private String mantraTitle;

    private int currentIndex = 0;

    private long lastClickTime2 = 0;

    private boolean forceRefresh = false;
    private boolean isAnimating = false;

    /**
     * Initial state: chantStartedFlag is false and every other flag is true. Each reset method
     * below assigns every flag and leaves exactly one of them false. After any reset,
     * chantStartedFlag is true, and none of the reset methods sets it back to false.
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

    // Static accessors for the activity's state
    static boolean isFlagG1(MPA mpa) {
        return mpa.flagG1;
    }

    static Rect getBounds(MPA mpa) {
        return mpa.bounds;
    }

    static void runResetFlagsExceptChantPaused(MPA mpa) {
        mpa.resetFlagsExceptChantPaused();
    }

    static void runUpdateState(MPA mpa) {
        mpa.updateState();
    }

    static boolean isFlagH1(MPA mpa) {
        return mpa.flagH1;
    }

    /**
     * Returns the array itself rather than a copy, so writes by the caller change this activity's
     * data.
     */
    static int[] getItemResIds(MPA mpa) {
        return mpa.itemResIds;
    }

    static void runResetFlagsExceptFlagA1(MPA mpa) {
        mpa.resetFlagsExceptFlagA1();
    }

    static void runUpdateViews(MPA mpa) {
        mpa.updateViews();
    }

    static boolean isFlagI1(MPA mpa) {
        return mpa.flagI1;
    }

    static String[] getItemTexts(MPA mpa) {
        return mpa.itemTexts;
    }

    static void runResetFlagsExceptFlagB1(MPA mpa) {
        mpa.resetFlagsExceptFlagB1();
    }

    /**
     * Static and declared without an initializer, so this is null until something assigns
     * permissionsToRequest.
     */
    static String[] getPermissionsToRequest() {
        return permissionsToRequest;
    }

    static boolean isFlagJ1(MPA mpa) {
        return mpa.flagJ1;
    }

    static String[] getItemDetails(MPA mpa) {
        return mpa.itemDetails;
    }

    static void runResetFlagsExceptFlagC1(MPA mpa) {
        mpa.resetFlagsExceptFlagC1();
    }

    static int getPendingRequestCode() {
        return pendingRequestCode;
    }

    static Button getHomeButton(MPA mpa) {
        return mpa.homeButton;
    }

    static boolean isChantLoopFlag(MPA mpa) {
        return mpa.chantLoopFlag;
    }

    static String[] getItemNames(MPA mpa) {
        return mpa.itemNames;
    }

    static void runResetFlagsExceptFlagD1(MPA mpa) {
        mpa.resetFlagsExceptFlagD1();
    }

    static boolean isAdsEnabled() {
        return adsEnabled;
    }

    static Button getActionButton(MPA mpa) {
        return mpa.actionButton;
    }

    static boolean isFlagK1(MPA mpa) {
        return mpa.flagK1;
    }

    static String[] getItemLabels(MPA mpa) {
        return mpa.itemLabels;
    }

    static void runResetFlagsExceptFeatureFlag24(MPA mpa) {
        mpa.resetFlagsExceptFeatureFlag24();
    }

    static boolean isAutoAdvance() {
        return autoAdvance;
    }

    static Animation getFadeAnimation(MPA mpa) {
        return mpa.fadeAnimation;
    }

    static boolean isFlagL1(MPA mpa) {
        return mpa.flagL1;
    }

    static TextView getCountView(MPA mpa) {
        return mpa.countView;
    }

    static void runResetFlagsExceptFlagF1(MPA mpa) {
        mpa.resetFlagsExceptFlagF1();
    }

    static int getColumnCount() {
        return columnCount;
    }

    static Button getPlayButton2(MPA mpa) {
        return mpa.playButton2;
    }

    static boolean isFlagM1(MPA mpa) {
        return mpa.flagM1;
    }

    static TextView getCounterView(MPA mpa) {
        return mpa.counterView;
    }

    static void runResetFlagsExceptFlagG1(MPA mpa) {
        mpa.resetFlagsExceptFlagG1();
    }

    static long getLastClickTime() {
        return lastClickTime;
    }

    /**
     * Leaves chantPausedFlag as the only false flag and turns chantStartedFlag true. Every other
     * flag is forced back to true, whatever it held before.
     */
    private void resetFlagsExceptChantPaused() {
        try {
            this.chantStartedFlag = true;
            this.chantPausedFlag = false;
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
            this.flagA1 = true;
            this.flagB1 = true;
            this.flagC1 = true;
            this.flagD1 = true;
            this.featureFlag24 = true;
            this.flagF1 = true;
            this.flagG1 = true;
            this.flagH1 = true;
            this.flagI1 = true;
            this.flagJ1 = true;
            this.flagK1 = true;
            this.flagL1 = true;
            this.flagM1 = true;
            this.flagN1 = true;
            this.flagO1 = true;
            this.flagP1 = true;
            this.flagQ1 = true;
            this.flagR1 = true;
            this.flagS1 = true;
            this.flagT1 = true;
            this.flagU1 = true;
            this.flagV1 = true;
            this.flagW1 = true;
            this.flagX1 = true;
            this.flagY1 = true;
            this.flagZ1 = true;
            this.exitEnabled = true;
            this.featureFlag47 = true;
            this.featureFlag48 = true;
            this.featureFlag49 = true;
            this.featureFlag50 = true;
        } catch (Exception e) { e.printStackTrace(); }
    }

    private void showFirstInfoDialog() { // First Information Dialog !!
        // findViewById returns null when an id is absent from the inflated layout. The
        // NullPointerException ends this method after the dialog is already shown, so the buttons
        // after the failing lookup get no listener.
        try {
            // A fullscreen light theme without an action bar, so the dialog layout covers the
            // whole screen.
            this.infoDialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
            // 1 is Window.FEATURE_NO_TITLE. It has to be requested before setContentView, because
            // Android rejects feature requests once content has been added.
            this.infoDialog.requestWindowFeature(1);
            // A colour of 0 is fully transparent, so only the layout's own background is drawn
            // behind the content.
            this.infoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            this.infoDialog.setContentView(LayoutIds.e);
            this.infoDialog.setTitle("");
            // Back presses and taps outside close the dialog without running any of the button
            // handlers below.
            this.infoDialog.setCanceledOnTouchOutside(true);
            this.infoDialog.setCancelable(true);
            // Assigned before show() so that the window picks up this animation style when it
            // appears.
            this.infoDialog.getWindow().getAttributes().windowAnimations = StyleIds.a;
            this.infoDialog.show();

            // Dismiss button
            ((ImageView) this.infoDialog.findViewById(AnimationConstants.w)).setOnClickListener(new View.OnClickListener() {
                // Closes whatever getProgressDialog returns for this activity. Dismissal does not
                // go through infoDialog directly.
                public void onClick(View v) { try {getProgressDialog(MPA.this).dismiss();} catch (Exception e) { e.printStackTrace();} }
            }
            );

            ((Button) this.infoDialog.findViewById(AnimationConstants.g)).setOnClickListener(new View.OnClickListener() {
                // finishStepTask runs before the dismiss, inside the same try. If it throws, the
                // dialog stays open.
                public void onClick(View v) {
                    try {
                        finishStepTask(MPA.this);
                        MPA.getProgressDialog(MPA.this).dismiss();
                    } catch (Exception e) { e.printStackTrace(); }
                }
            }
            );
        } catch (NullPointerException e) { e.printStackTrace(); }
    }

    /**
     * Same pattern as the other reset methods: flagA1 is the only flag left false, and every other
     * flag is forced to true. That includes chantPausedFlag, which resetFlagsExceptChantPaused
     * sets false.
     */
    private void resetFlagsExceptFlagA1() {
        try {
            this.chantStartedFlag = true;
            this.chantPausedFlag = true;
            this.chantLoopFlag = true;
            this.chantMuteFlag = true;
            this.chantFadeFlag = true;
            this.chantVolumeFlag = true;
            this.chantTimerFlag = true;
            this.chantCountFlag = true;
            this.chantRepeatFlag = true;
            this.featureFlag11 = true;
            this.featureFlag10 = true;
            this.featureFlag12 = true;
            this.featureFlag13 = true;
            this.adLoadedFlag = true;
            this.adVisibleFlag = true;
            this.featureFlag16 = true;
            this.featureFlag17 = true;
            this.featureFlag18 = true;
            this.featureFlag19 = true;
            this.flagA1 = false; //Flag A1 Changed
            this.flagB1 = true;
            this.flagC1 = true;
            this.flagD1 = true;
            this.featureFlag24 = true;
            this.flagF1 = true;
            this.flagG1 = true;
            this.flagH1 = true;
            this.flagI1 = true;
            this.flagJ1 = true;
            this.flagK1 = true;
            this.flagL1 = true;
            this.flagM1 = true;
            this.flagN1 = true;
            this.flagO1 = true;
            this.flagP1 = true;
            this.flagQ1 = true;
            this.flagR1 = true;
            this.flagS1 = true;
            this.flagT1 = true;
            this.flagU1 = true;
            this.flagV1 = true;
            this.flagW1 = true;
            this.flagX1 = true;
            this.flagY1 = true;
            this.flagZ1 = true;
            this.exitEnabled = true;
            this.featureFlag47 = true;
            this.featureFlag48 = true;
            this.featureFlag49 = true;
            this.featureFlag50 = true;
        } catch (Exception e) { e.printStackTrace(); }
    }
    
    private void resetFlagsExceptFlagB1() {
        try {
            this.chantStartedFlag = true;
            this.chantPausedFlag = true;
            this.chantLoopFlag = true;
            this.chantMuteFlag = true;
            this.chantFadeFlag = true;
            this.chantVolumeFlag = true;
            this.chantTimerFlag = true;
            this.chantCountFlag = true;
            this.chantRepeatFlag = true;
            this.featureFlag11 = true;
            this.featureFlag10 = true;
            this.featureFlag12 = true;
            this.featureFlag13 = true;
            this.adLoadedFlag = true;
            this.adVisibleFlag = true;
            this.featureFlag16 = true;
            this.featureFlag17 = true;
            this.featureFlag18 = true;
            this.featureFlag19 = true;
            this.flagA1 = true;
            this.flagB1 = false; //Flag B1 Changed
            this.flagC1 = true;
            this.flagD1 = true;
            this.featureFlag24 = true;
            this.flagF1 = true;
            this.flagG1 = true;
            this.flagH1 = true;
            this.flagI1 = true;
            this.flagJ1 = true;
            this.flagK1 = true;
            this.flagL1 = true;
            this.flagM1 = true;
            this.flagN1 = true;
            this.flagO1 = true;
            this.flagP1 = true;
            this.flagQ1 = true;
            this.flagR1 = true;
            this.flagS1 = true;
            this.flagT1 = true;
            this.flagU1 = true;
            this.flagV1 = true;
            this.flagW1 = true;
            this.flagX1 = true;
            this.flagY1 = true;
            this.flagZ1 = true;
            this.exitEnabled = true;
            this.featureFlag47 = true;
            this.featureFlag48 = true;
            this.featureFlag49 = true;
            this.featureFlag50 = true;
        } catch (Exception e) { e.printStackTrace(); }
    }

    private void resetFlagsExceptFlagC1() {
        try {
            this.chantStartedFlag = true;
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
            this.flagA1 = true;
            this.flagB1 = true;
            this.flagC1 = false; //Flag C1 Changed
            this.flagD1 = true;
            this.featureFlag24 = true;
            this.flagF1 = true;
            this.flagG1 = true;
            this.flagH1 = true;
            this.flagI1 = true;
            this.flagJ1 = true;
            this.flagK1 = true;
            this.flagL1 = true;
            this.flagM1 = true;
            this.flagN1 = true;
            this.flagO1 = true;
            this.flagP1 = true;
            this.flagQ1 = true;
            this.flagR1 = true;
            this.flagS1 = true;
            this.flagT1 = true;
            this.flagU1 = true;
            this.flagV1 = true;
            this.flagW1 = true;
            this.flagX1 = true;
            this.flagY1 = true;
            this.flagZ1 = true;
            this.exitEnabled = true;
            this.featureFlag47 = true;
            this.featureFlag48 = true;
            this.featureFlag49 = true;
            this.featureFlag50 = true;
        } catch (Exception e) { e.printStackTrace(); }
    }

    private void resetFlagsExceptFlagD1() {
        try {
            this.chantStartedFlag = true;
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
            this.flagA1 = true;
            this.flagB1 = true;
            this.flagC1 = true;
            this.flagD1 = false; //Flag D1 Changed
            this.featureFlag24 = true;
            this.flagF1 = true;
            this.flagG1 = true;
            this.flagH1 = true;
            this.flagI1 = true;
            this.flagJ1 = true;
            this.flagK1 = true;
            this.flagL1 = true;
            this.flagM1 = true;
            this.flagN1 = true;
            this.flagO1 = true;
            this.flagP1 = true;
            this.flagQ1 = true;
            this.flagR1 = true;
            this.flagS1 = true;
            this.flagT1 = true;
            this.flagU1 = true;
            this.flagV1 = true;
            this.flagW1 = true;
            this.flagX1 = true;
            this.flagY1 = true;
            this.flagZ1 = true;
            this.exitEnabled = true;
            this.featureFlag47 = true;
            this.featureFlag48 = true;
            this.featureFlag49 = true;
            this.featureFlag50 = true;
        } catch (Exception e) { e.printStackTrace(); }
    }

    /**
     * Here featureFlag24 is the one flag left false.
     */
    private void resetFlagsExceptFeatureFlag24() {
        try {
            this.chantStartedFlag = true;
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
            this.flagA1 = true;
            this.flagB1 = true;
            this.flagC1 = true;
            this.flagD1 = true;
            this.featureFlag24 = false;
            this.flagF1 = true;
            this.flagG1 = true;
            this.flagH1 = true;
            this.flagI1 = true;
            this.flagJ1 = true;
            this.flagK1 = true;
            this.flagL1 = true;
            this.flagM1 = true;
            this.flagN1 = true;
            this.flagO1 = true;
            this.flagP1 = true;
            this.flagQ1 = true;
            this.flagR1 = true;
            this.flagS1 = true;
            this.flagT1 = true;
            this.flagU1 = true;
            this.flagV1 = true;
            this.flagW1 = true;
            this.flagX1 = true;
            this.flagY1 = true;
            this.flagZ1 = true;
            this.exitEnabled = true;
            this.featureFlag47 = true;
            this.featureFlag48 = true;
            this.featureFlag49 = true;
            this.featureFlag50 = true;
        } catch (Exception e) { e.printStackTrace(); }
    }

    private void resetFlagsExceptFlagF1() {
        try {
            this.chantStartedFlag = true;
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
            this.flagA1 = true;
            this.flagB1 = true;
            this.flagC1 = true;
            this.flagD1 = true;
            this.featureFlag24 = true;
            this.flagF1 = false; //Flag F1 Changed
            this.flagG1 = true;
            this.flagH1 = true;
            this.flagI1 = true;
            this.flagJ1 = true;
            this.flagK1 = true;
            this.flagL1 = true;
            this.flagM1 = true;
            this.flagN1 = true;
            this.flagO1 = true;
            this.flagP1 = true;
            this.flagQ1 = true;
            this.flagR1 = true;
            this.flagS1 = true;
            this.flagT1 = true;
            this.flagU1 = true;
            this.flagV1 = true;
            this.flagW1 = true;
            this.flagX1 = true;
            this.flagY1 = true;
            this.flagZ1 = true;
            this.exitEnabled = true;
            this.featureFlag47 = true;
            this.featureFlag48 = true;
            this.featureFlag49 = true;
            this.featureFlag50 = true;
        } catch (Exception e) { e.printStackTrace(); }
    }

    private void resetFlagsExceptFlagG1() {
        try {
            this.chantStartedFlag = true;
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
            this.flagA1 = true;
            this.flagB1 = true;
            this.flagC1 = true;
            this.flagD1 = true;
            this.featureFlag24 = true;
            this.flagF1 = true;
            this.flagG1 = false; //Flag G1 Changed
            this.flagH1 = true;
            this.flagI1 = true;
            this.flagJ1 = true;
            this.flagK1 = true;
            this.flagL1 = true;
            this.flagM1 = true;
            this.flagN1 = true;
            this.flagO1 = true;
            this.flagP1 = true;
            this.flagQ1 = true;
            this.flagR1 = true;
            this.flagS1 = true;
            this.flagT1 = true;
            this.flagU1 = true;
            this.flagV1 = true;
            this.flagW1 = true;
            this.flagX1 = true;
            this.flagY1 = true;
            this.flagZ1 = true;
            this.exitEnabled = true;
            this.featureFlag47 = true;
            this.featureFlag48 = true;
            this.featureFlag49 = true;
            this.featureFlag50 = true;
        } catch (Exception e) { e.printStackTrace(); }
    }

    /**
     * Same window setup as showFirstInfoDialog, but it inflates LayoutIds.f and has an extra
     * button. Calling either method overwrites infoDialog, so only the most recent dialog is
     * reachable through that field.
     */
    private void showSecondInfoDialog() { // Second Information Dialog !!
        try {
            this.infoDialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
            this.infoDialog.requestWindowFeature(1);
            this.infoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            this.infoDialog.setContentView(LayoutIds.f);
            this.infoDialog.setTitle("");
            this.infoDialog.setCanceledOnTouchOutside(true);
            this.infoDialog.setCancelable(true);
            this.infoDialog.getWindow().getAttributes().windowAnimations = StyleIds.a;
            this.infoDialog.show();

            // Dismiss button
            ((ImageView) this.infoDialog.findViewById(AnimationConstants.w)).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    try { getProgressDialog(MPA.this).dismiss();} catch (Exception e) {e.printStackTrace();}}}
            );

            ((Button) this.infoDialog.findViewById(AnimationConstants.c)).setOnClickListener(new View.OnClickListener() {
                // Clears the static playback state before closing the dialog. If setPlaybackActive
                // throws, the dismiss is skipped.
                public void onClick(View v) {
                    try {
                        MPA.setPlaybackActive(false);
                        MPA.getProgressDialog(MPA.this).dismiss();
                    } catch (Exception e) { e.printStackTrace(); }
                }
            }
            );

            ((Button) this.infoDialog.findViewById(AnimationConstants.g)).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    try {finishStepTask(MPA.this);MPA.getProgressDialog(MPA.this).dismiss();} catch (Exception e) {e.printStackTrace();}}}
            );
        } catch (NullPointerException e) { e.printStackTrace(); }
    }
    
    /**
     * Pauses only mediaPlayer2, mediaPlayer and mediaPlayer1, while mediaPlayer3 and extraPlayer
     * keep playing. The isPlaying checks keep pause() from being called on a player that is not
     * started, which MediaPlayer treats as an illegal state.
     */
    private void pauseAllPlayers() {
        if (mediaPlayer2 != null && mediaPlayer2.isPlaying()) {mediaPlayer2.pause();}
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {mediaPlayer.pause();}
        if (mediaPlayer1 != null && mediaPlayer1.isPlaying()) {mediaPlayer1.pause();}
        // Pending work is stopped only after the players are paused. Either call runs only while
        // its own flag is set.
        if (forceRefresh) {stopPendingTask();}
        if (isAnimating) {advancePlayer();}
    }

    /**
     * Restarts the players that pauseAllPlayers may have paused. It assumes each player is still
     * in the paused or prepared state.
     */
    private void resumeMediaPlayers() {
        // mediaPlayer2 restarts whenever isPaused is set, independent of lastCount. stopAllPlayers
        // nulls mediaPlayer2, so after a stop this line does nothing.
        if (isPaused) {if (mediaPlayer2 != null) {mediaPlayer2.start();}}
        if (MPA.lastCount == 0) {return;}
        // The early return happens only when mediaPlayer exists. If it is null, control falls to
        // the next check, which cannot match while lastCount is 1.
        if (MPA.lastCount == 1) {if (mediaPlayer != null) {mediaPlayer.start();return;}}
        if (MPA.lastCount == 2 && mediaPlayer1 != null) {mediaPlayer1.start();}
    }

    /**
     * Stops every player, but only mediaPlayer2 is released and cleared. The others remain
     * allocated in the stopped state and need prepare() again before start() can succeed.
     */
    private void stopAllPlayers() {
        if (mediaPlayer3 != null && mediaPlayer3.isPlaying()) {mediaPlayer3.stop();}
        if (extraPlayer != null && extraPlayer.isPlaying()) {extraPlayer.stop();}
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {mediaPlayer.stop();}
        if (mediaPlayer1 != null && mediaPlayer1.isPlaying()) {mediaPlayer1.stop();}
        if (mediaPlayer2 != null) {
            // isPaused, autoAdvance and the button image are reset only when mediaPlayer2 was
            // actually playing. A paused mediaPlayer2 is released below without clearing them.
            if (mediaPlayer2.isPlaying()) {mediaPlayer2.stop();isPaused = false;autoAdvance = false;this.playButton2.setBackgroundResource(ResourceIds.b);}
            // Released after the stop. The field is then nulled so later null checks skip this
            // player.
            mediaPlayer2.release();
            mediaPlayer2 = null;
        }
        // The same cleanup as in pauseAllPlayers, run after all players are stopped.
        if (forceRefresh) {stopPendingTask();}
        if (isAnimating) {advancePlayer();}
    }

    /**
     * Opens the system details screen for this app. Any failure to start it, for example when no
     * activity handles the intent, is swallowed.
     */
    private void openAppSettings() {
        try {
            Intent permissions;
            permissions = new Intent();
            permissions.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            permissions.addCategory("android.intent.category.DEFAULT");
            // The settings screen identifies the app by a package: URI built from this app's own
            // package name.
            permissions.setData(Uri.parse("package:" + getPackageName()));
            // 268435456 is FLAG_ACTIVITY_NEW_TASK, so the settings screen opens in its own task.
            permissions.addFlags(268435456);
            // 1073741824 is FLAG_ACTIVITY_NO_HISTORY, so the settings screen is not kept on the
            // back stack after the user leaves it.
            permissions.addFlags(1073741824);
            // 8388608 is FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS, so the settings task does not appear
            // in the recent apps list.
            permissions.addFlags(8388608);
            startActivity(permissions);
        } catch (Exception e) { e.printStackTrace(); }
    }
}
