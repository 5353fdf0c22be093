package com.mibelor.allgodgoddessmantra;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import resources.ResourceIds;
import resources.AnimationConstants;
import com.google.android.gms.ads.AdView;

import particles.SpriteEffect;

/**
 * Activity that builds and tears down particle emitters picked by backgroundIndex, pauses the ad
 * view, and switches among flag sets where a single flag is left false.
 */
public class MPA extends Activity implements MediaPlayer.OnCompletionListener, View.OnTouchListener {

    Drawable iconDrawableM, iconDrawableO, iconDrawableP, iconDrawableQ, checkedDrawable;
    Bitmap originalBitmap, scaledBitmap, blurredBitmap;

    private RelativeLayout rootLayout;
    private TelephonyManager telephonyManager;
    private MediaPlayer chantPlayer2, bellPlayer;
    private Button closeButton;
    private ScrollView scrollView;
    private Animation fadeOutAnim;
    private int lowThreshold = 10;
    /**
     * Only 0 to 5 are handled. For any other value, startSpriteEffects builds no emitters and
     * resetSpriteEffects returns before clearing forceRefresh.
     */
    private int backgroundIndex = 0;
    /**
     * forceRefresh is set true by startSpriteEffects and cleared only after resetSpriteEffects
     * stops every emitter of its branch. chantStartedFlag starts false, but every reset method
     * below sets it true.
     */
    private boolean forceRefresh = false, chantStartedFlag = false, chantPausedFlag = true, chantLoopFlag = true, chantMuteFlag = true, chantFadeFlag = true;
    private boolean chantVolumeFlag = true, chantTimerFlag = true, chantCountFlag = true, chantRepeatFlag = true,featureFlag10 = true, featureFlag11 = true, featureFlag12 = true, featureFlag13 = true;
    private boolean adLoadedFlag = true, adVisibleFlag = true, featureFlag16 = true, featureFlag17 = true, featureFlag18 = true, featureFlag19 = true;
    private boolean flagA1 = true, flagB1 = true, flagC1 = true, flagD1 = true, featureFlag24 = true, flagF1 = true, flagG1 = true, flagH1 = true, flagI1 = true, flagJ1 = true, flagK1 = true;
    private boolean flagL1 = true, flagM1 = true, flagN1 = true, flagO1 = true, flagP1 = true, flagQ1 = true, flagR1 = true, flagS1 = true, flagT1 = true, flagU1 = true, flagV1 = true;
    private boolean flagW1 = true, flagX1 = true, flagY1 = true, flagZ1 = true, exitEnabled = true, featureFlag47 = true, featureFlag48 = true, featureFlag49 = true, featureFlag50 = true;
    private Dialog exitDialog;
    private AdView adView;
    private SharedPreferences preferences;
    private SharedPreferences.Editor preferencesEditor;
    /**
     * Index 0 fills all ten emitter fields, while indexes 1 to 5 fill only buttonTwo, buttonThree
     * and bannerLoader. The other seven keep whatever they last held.
     */
    private SpriteEffect bloomEffect, haloEffect, buttonNine, buttonSix, flareEffect, buttonThree;
    private SpriteEffect buttonTwo, blinkEffect, backgroundLoader, bannerLoader;

    /**
     * Both handlers are created with the activity, so they bind to the main thread's Looper and
     * run posted work on the UI thread.
     */
    private final Handler fadeHandler = new Handler();
    private final Handler animationHandler = new Handler();

    // Index 0 mixes all five drawables over ten emitters; 1 to 5 use a single drawable over three emitters.
    private void startSpriteEffects() {
        // A failure partway is only printed. Emitters whose emit already ran keep running, and
        // forceRefresh stays true.
        try {
            // These two steps come before the index check, so they happen even when
            // backgroundIndex is outside 0 to 5.
            closeButton.startAnimation(fadeOutAnim);
            forceRefresh = true;
            // Each call overwrites the emitter fields. Call resetSpriteEffects with the same index
            // first, or the previous emitters lose their only reference here and can no longer be
            // stopped through these fields.
            if (backgroundIndex == 0) {
                // All ten are built before any is configured. Each drawable is used twice: M on
                // buttonTwo and flareEffect, checked on buttonThree and haloEffect, O on
                // bannerLoader and bloomEffect, P on blinkEffect and backgroundLoader, Q on
                // buttonSix and buttonNine. The constructor counts total 10 × 40 = 400 here,
                // against 3 × 140 = 420 for indexes 1 to 5.
                buttonTwo = new SpriteEffect(this, 40, iconDrawableM, 5500L, AnimationConstants.particleLayer);
                buttonThree = new SpriteEffect(this, 40, checkedDrawable, 5500L, AnimationConstants.particleLayer);
                bannerLoader = new SpriteEffect(this, 40, iconDrawableO, 5500L, AnimationConstants.particleLayer);
                blinkEffect = new SpriteEffect(this, 40, iconDrawableP, 5500L, AnimationConstants.particleLayer);
                buttonSix = new SpriteEffect(this, 40, iconDrawableQ, 5500L, AnimationConstants.particleLayer);
                backgroundLoader = new SpriteEffect(this, 40, iconDrawableP, 5500L, AnimationConstants.particleLayer);
                bloomEffect = new SpriteEffect(this, 40, iconDrawableO, 5500L, AnimationConstants.particleLayer);
                buttonNine = new SpriteEffect(this, 40, iconDrawableQ, 5500L, AnimationConstants.particleLayer);
                haloEffect = new SpriteEffect(this, 40, checkedDrawable, 5500L, AnimationConstants.particleLayer);
                flareEffect = new SpriteEffect(this, 40, iconDrawableM, 5500L, AnimationConstants.particleLayer);
                // Every emitter gets its own pair: the first value ranges from 0.00014f to
                // 0.00019f and the second from 87 to 93, so no two of the ten share the same
                // setting.
                buttonTwo.setAcceleration(0.00019f, 87);
                buttonTwo.setSpeedByComponentsRange(0.0f, 0.0f, 0.0f, 0.0f);
                buttonTwo.setFadeOut(100L, new AccelerateInterpolator());
                // Index 0 emits with 20 as the last argument, while indexes 1 to 5 use 70 with
                // fewer emitters.
                buttonTwo.emit(rootLayout, 48, 20);
                buttonThree.setAcceleration(0.00018f, 90);
                buttonThree.setSpeedByComponentsRange(0.0f, 0.0f, 0.0f, 0.0f);
                buttonThree.setFadeOut(100L, new AccelerateInterpolator());
                buttonThree.emit(rootLayout, 48, 20);
                bannerLoader.setAcceleration(0.00017f, 89);
                bannerLoader.setSpeedByComponentsRange(0.0f, 0.0f, 0.0f, 0.0f);
                bannerLoader.setFadeOut(100L, new AccelerateInterpolator());
                bannerLoader.emit(rootLayout, 48, 20);
                blinkEffect.setAcceleration(0.00016f, 90);
                blinkEffect.setSpeedByComponentsRange(0.0f, 0.0f, 0.0f, 0.0f);
                blinkEffect.setFadeOut(100L, new AccelerateInterpolator());
                blinkEffect.emit(rootLayout, 48, 20);
                buttonSix.setAcceleration(0.00015f, 87);
                buttonSix.setSpeedByComponentsRange(0.0f, 0.0f, 0.0f, 0.0f);
                buttonSix.setFadeOut(100L, new AccelerateInterpolator());
                buttonSix.emit(rootLayout, 48, 20);
                backgroundLoader.setAcceleration(0.00014f, 91);
                backgroundLoader.setSpeedByComponentsRange(0.0f, 0.0f, 0.0f, 0.0f);
                backgroundLoader.setFadeOut(100L, new AccelerateInterpolator());
                backgroundLoader.emit(rootLayout, 48, 20);
                bloomEffect.setAcceleration(0.00015f, 93);
                bloomEffect.setSpeedByComponentsRange(0.0f, 0.0f, 0.0f, 0.0f);
                bloomEffect.setFadeOut(100L, new AccelerateInterpolator());
                bloomEffect.emit(rootLayout, 48, 20);
                buttonNine.setAcceleration(0.00016f, 91);
                buttonNine.setSpeedByComponentsRange(0.0f, 0.0f, 0.0f, 0.0f);
                buttonNine.setFadeOut(100L, new AccelerateInterpolator());
                buttonNine.emit(rootLayout, 48, 20);
                haloEffect.setAcceleration(0.00017f, 87);
                haloEffect.setSpeedByComponentsRange(0.0f, 0.0f, 0.0f, 0.0f);
                haloEffect.setFadeOut(100L, new AccelerateInterpolator());
                haloEffect.emit(rootLayout, 48, 20);
                flareEffect.setAcceleration(0.00018f, 92);
                flareEffect.setSpeedByComponentsRange(0.0f, 0.0f, 0.0f, 0.0f);
                flareEffect.setFadeOut(100L, new AccelerateInterpolator());
                flareEffect.emit(rootLayout, 48, 20);
            } else if (backgroundIndex == 1) {
                // Branches 1 to 5 differ only in the drawable. Every emitter uses the same
                // settings: buttonTwo 0.00016f/87, buttonThree 0.00017f/90, bannerLoader
                // 0.00016f/92. A change to one branch belongs in all five.
                buttonTwo = new SpriteEffect(this, 140, iconDrawableM, 5500L, AnimationConstants.particleLayer);
                buttonThree = new SpriteEffect(this, 140, iconDrawableM, 5500L, AnimationConstants.particleLayer);
                bannerLoader = new SpriteEffect(this, 140, iconDrawableM, 5500L, AnimationConstants.particleLayer);
                buttonTwo.setAcceleration(0.00016f, 87);
                buttonTwo.setSpeedByComponentsRange(0.0f, 0.0f, 0.0f, 0.0f);
                buttonTwo.setFadeOut(100L, new AccelerateInterpolator());
                buttonTwo.emit(rootLayout, 48, 70);
                buttonThree.setAcceleration(0.00017f, 90);
                buttonThree.setSpeedByComponentsRange(0.0f, 0.0f, 0.0f, 0.0f);
                buttonThree.setFadeOut(100L, new AccelerateInterpolator());
                buttonThree.emit(rootLayout, 48, 70);
                bannerLoader.setAcceleration(0.00016f, 92);
                bannerLoader.setSpeedByComponentsRange(0.0f, 0.0f, 0.0f, 0.0f);
                bannerLoader.setFadeOut(100L, new AccelerateInterpolator());
                bannerLoader.emit(rootLayout, 48, 70);
            } else if (backgroundIndex == 2) {
                buttonTwo = new SpriteEffect(this, 140, checkedDrawable, 5500L, AnimationConstants.particleLayer);
                buttonThree = new SpriteEffect(this, 140, checkedDrawable, 5500L, AnimationConstants.particleLayer);
                bannerLoader = new SpriteEffect(this, 140, checkedDrawable, 5500L, AnimationConstants.particleLayer);
                buttonTwo.setAcceleration(0.00016f, 87);
                buttonTwo.setSpeedByComponentsRange(0.0f, 0.0f, 0.0f, 0.0f);
                buttonTwo.setFadeOut(100L, new AccelerateInterpolator());
                buttonTwo.emit(rootLayout, 48, 70);
                buttonThree.setAcceleration(0.00017f, 90);
                buttonThree.setSpeedByComponentsRange(0.0f, 0.0f, 0.0f, 0.0f);
                buttonThree.setFadeOut(100L, new AccelerateInterpolator());
                buttonThree.emit(rootLayout, 48, 70);
                bannerLoader.setAcceleration(0.00016f, 92);
                bannerLoader.setSpeedByComponentsRange(0.0f, 0.0f, 0.0f, 0.0f);
                bannerLoader.setFadeOut(100L, new AccelerateInterpolator());
                bannerLoader.emit(rootLayout, 48, 70);
            } else if (backgroundIndex == 3) {
                buttonTwo = new SpriteEffect(this, 140, iconDrawableO, 5500L, AnimationConstants.particleLayer);
                buttonThree = new SpriteEffect(this, 140, iconDrawableO, 5500L, AnimationConstants.particleLayer);
                bannerLoader = new SpriteEffect(this, 140, iconDrawableO, 5500L, AnimationConstants.particleLayer);
                buttonTwo.setAcceleration(0.00016f, 87);
                buttonTwo.setSpeedByComponentsRange(0.0f, 0.0f, 0.0f, 0.0f);
                buttonTwo.setFadeOut(100L, new AccelerateInterpolator());
                buttonTwo.emit(rootLayout, 48, 70);
                buttonThree.setAcceleration(0.00017f, 90);
                buttonThree.setSpeedByComponentsRange(0.0f, 0.0f, 0.0f, 0.0f);
                buttonThree.setFadeOut(100L, new AccelerateInterpolator());
                buttonThree.emit(rootLayout, 48, 70);
                bannerLoader.setAcceleration(0.00016f, 92);
                bannerLoader.setSpeedByComponentsRange(0.0f, 0.0f, 0.0f, 0.0f);
                bannerLoader.setFadeOut(100L, new AccelerateInterpolator());
                bannerLoader.emit(rootLayout, 48, 70);
            } else if (backgroundIndex == 4) {
                buttonTwo = new SpriteEffect(this, 140, iconDrawableP, 5500L, AnimationConstants.particleLayer);
                buttonThree = new SpriteEffect(this, 140, iconDrawableP, 5500L, AnimationConstants.particleLayer);
                bannerLoader = new SpriteEffect(this, 140, iconDrawableP, 5500L, AnimationConstants.particleLayer);
                buttonTwo.setAcceleration(0.00016f, 87);
                buttonTwo.setSpeedByComponentsRange(0.0f, 0.0f, 0.0f, 0.0f);
                buttonTwo.setFadeOut(100L, new AccelerateInterpolator());
                buttonTwo.emit(rootLayout, 48, 70);
                buttonThree.setAcceleration(0.00017f, 90);
                buttonThree.setSpeedByComponentsRange(0.0f, 0.0f, 0.0f, 0.0f);
                buttonThree.setFadeOut(100L, new AccelerateInterpolator());
                buttonThree.emit(rootLayout, 48, 70);
                bannerLoader.setAcceleration(0.00016f, 92);
                bannerLoader.setSpeedByComponentsRange(0.0f, 0.0f, 0.0f, 0.0f);
                bannerLoader.setFadeOut(100L, new AccelerateInterpolator());
                bannerLoader.emit(rootLayout, 48, 70);
            } else if (backgroundIndex == 5) {
                buttonTwo = new SpriteEffect(this, 140, iconDrawableQ, 5500L, AnimationConstants.particleLayer);
                buttonThree = new SpriteEffect(this, 140, iconDrawableQ, 5500L, AnimationConstants.particleLayer);
                bannerLoader = new SpriteEffect(this, 140, iconDrawableQ, 5500L, AnimationConstants.particleLayer);
                buttonTwo.setAcceleration(0.00016f, 87);
                buttonTwo.setSpeedByComponentsRange(0.0f, 0.0f, 0.0f, 0.0f);
                buttonTwo.setFadeOut(100L, new AccelerateInterpolator());
                buttonTwo.emit(rootLayout, 48, 70);
                buttonThree.setAcceleration(0.00017f, 90);
                buttonThree.setSpeedByComponentsRange(0.0f, 0.0f, 0.0f, 0.0f);
                buttonThree.setFadeOut(100L, new AccelerateInterpolator());
                buttonThree.emit(rootLayout, 48, 70);
                bannerLoader.setAcceleration(0.00016f, 92);
                bannerLoader.setSpeedByComponentsRange(0.0f, 0.0f, 0.0f, 0.0f);
                bannerLoader.setFadeOut(100L, new AccelerateInterpolator());
                bannerLoader.emit(rootLayout, 48, 70);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets every flag true except featureFlag50. Each sibling reset leaves exactly one different
     * flag false, so a new flag must be added to all three methods.
     */
    private void resetFlagsExceptLast() {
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
            exitEnabled = true;
            featureFlag47 = true;
            featureFlag48 = true;
            featureFlag49 = true;
            // The one flag this method leaves false. The siblings set it true.
            featureFlag50 = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * backgroundIndex must hold the value it had when startSpriteEffects ran. Index 0 stops all
     * ten fields, and if the last start used 1 to 5, seven of them hold older emitters or null.
     * The first exception ends the teardown, leaving later emitters running and forceRefresh true.
     */
    private void resetSpriteEffects() {
        try {
            if (backgroundIndex == 0) {
                // The close button background follows the index: hrs_00 for 0 through hrs_05 for
                // 5.
                closeButton.setBackgroundResource(ResourceIds.hrs_00);
                buttonTwo.stopEmitting();
                buttonTwo.cancel();
                buttonThree.stopEmitting();
                buttonThree.cancel();
                bannerLoader.stopEmitting();
                bannerLoader.cancel();
                blinkEffect.stopEmitting();
                blinkEffect.cancel();
                buttonSix.stopEmitting();
                buttonSix.cancel();
                backgroundLoader.stopEmitting();
                backgroundLoader.cancel();
                bloomEffect.stopEmitting();
                bloomEffect.cancel();
                buttonNine.stopEmitting();
                buttonNine.cancel();
                haloEffect.stopEmitting();
                haloEffect.cancel();
                flareEffect.stopEmitting();
                flareEffect.cancel();
            } else if (backgroundIndex == 1) {
                closeButton.setBackgroundResource(ResourceIds.hrs_01);
                buttonTwo.stopEmitting();
                buttonTwo.cancel();
                buttonThree.stopEmitting();
                buttonThree.cancel();
                bannerLoader.stopEmitting();
                bannerLoader.cancel();
            } else if (backgroundIndex == 2) {
                closeButton.setBackgroundResource(ResourceIds.hrs_02);
                buttonTwo.stopEmitting();
                buttonTwo.cancel();
                buttonThree.stopEmitting();
                buttonThree.cancel();
                bannerLoader.stopEmitting();
                bannerLoader.cancel();
            } else if (backgroundIndex == 3) {
                closeButton.setBackgroundResource(ResourceIds.hrs_03);
                buttonTwo.stopEmitting();
                buttonTwo.cancel();
                buttonThree.stopEmitting();
                buttonThree.cancel();
                bannerLoader.stopEmitting();
                bannerLoader.cancel();
            } else if (backgroundIndex == 4) {
                closeButton.setBackgroundResource(ResourceIds.hrs_04);
                buttonTwo.stopEmitting();
                buttonTwo.cancel();
                buttonThree.stopEmitting();
                buttonThree.cancel();
                bannerLoader.stopEmitting();
                bannerLoader.cancel();
            } else if (backgroundIndex == 5) {
                closeButton.setBackgroundResource(ResourceIds.hrs_05);
                buttonTwo.stopEmitting();
                buttonTwo.cancel();
                buttonThree.stopEmitting();
                buttonThree.cancel();
                bannerLoader.stopEmitting();
                bannerLoader.cancel();
            } else {
                // An out-of-range index changes nothing, including forceRefresh.
                return;
            }
            // Reached only when every stop and cancel in the branch returned normally.
            forceRefresh = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same set as resetFlagsExceptLast, except chantVolumeFlag is false here and featureFlag50 is
     * true.
     */
    private void resetFlagsExceptVolume() {
        try {
            chantStartedFlag = true;
            chantPausedFlag = true;
            chantLoopFlag = true;
            chantMuteFlag = true;
            chantFadeFlag = true;
            // The one flag this method leaves false.
            chantVolumeFlag = false;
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
     * Ads are paused before releaseResources and stopPlayback. If adView.pause throws, both later
     * calls are skipped.
     */
    private void pauseAds() {
        try {
            // adView may still be null, and the guard lets the other two steps run anyway.
            if (adView != null) adView.pause();
            releaseResources();
            stopPlayback();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same set as the other resets, except chantTimerFlag is false here.
     */
    private void resetFlagsExceptTimer() {
        try {
            chantStartedFlag = true;
            chantPausedFlag = true;
            chantLoopFlag = true;
            chantMuteFlag = true;
            chantFadeFlag = true;
            chantVolumeFlag = true;
            // The one flag this method leaves false.
            chantTimerFlag = false;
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
            exitEnabled = true;
            featureFlag47 = true;
            featureFlag48 = true;
            featureFlag49 = true;
            featureFlag50 = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
