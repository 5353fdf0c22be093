package com.mibelor.allgodgoddessmantra;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.Toast;
import helpers.AnimationConstants;
import helpers.PlaybackController;
import com.google.android.gms.ads.AdView;

import effects.SpriteEffect;

/**
 * Activity that keeps playback, ads and pulse animations in step with its lifecycle, and turns
 * touches on a view into particle bursts.
 */
public class MPA extends Activity implements MediaPlayer.OnCompletionListener, View.OnTouchListener {

    private static boolean contactsFlag = true;
    private static int callState = 0;

    private SpriteEffect blinkEffect;
    private SpriteEffect flareEffect;
    private SpriteEffect glowEffect;
    private String mantraTitle;

    Drawable iconDrawableR;
    Drawable iconDrawableS;
    Drawable iconDrawableT;
    Drawable iconDrawableU;
    Drawable iconDrawableW;
    Drawable flameIcon;
    Drawable earthIcon;

    private PlaybackController interstitialHelper;
    private AdView adView;
    private TelephonyManager telephonyManager;

    private Button controlButton;
    private Button optionButton;
    private Button extraButton;
    private Animation enterAnimation;
    private Animation exitAnimation;

    private final Handler uiHandler = new Handler();
    private boolean forceRefresh = false;
    private boolean isAnimating = false;
    private boolean firstStart = true;
    private boolean effectsEnabled = true;
    private boolean soundEnabled = true;
    private boolean autoRepeat = true;
    private boolean showCounter = true;
    private boolean showTimer = true;
    private boolean screenAwake = true;
    private boolean adsEnabled = true;
    private final Handler fadeHandler = new Handler();
    private final Handler animationHandler = new Handler();

    @Override
    public void onDestroy() {
        // Settings are written before resources are released, so the saved values still reflect
        // the live state.
        saveSettings();
        releaseResources();
        interstitialHelper.refresh();
        fadeHandler.removeCallbacks(pulseRunnable);
        fadeHandler.removeCallbacksAndMessages(0);
        animationHandler.removeCallbacks(animationRunnable);
        animationHandler.removeCallbacksAndMessages(0);
        uiHandler.removeCallbacks(progressUpdater);
        uiHandler.removeCallbacksAndMessages(0);
        // unregisterReceiver throws if the receiver was never registered, so a failure here is
        // logged and teardown continues.
        try {
            if (telephonyManager != null) {
                unregisterReceiver(phoneStateReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        resetPlaybackCounters();
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        if (forceRefresh) {
            pausePlayback();
        }
        if (isAnimating) {
            advancePlayer();
        }
        interstitialHelper.pause();
        saveSettings();
        if (adView != null) {
            adView.pause();
        }
        // These runnables are posted again by onResume after 100 ms, so pulses stop while paused
        // and restart on return; keep the two sides paired.
        fadeHandler.removeCallbacks(pulseRunnable);
        fadeHandler.removeCallbacksAndMessages(0);
        animationHandler.removeCallbacks(animationRunnable);
        animationHandler.removeCallbacksAndMessages(0);
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean allGranted = true;
        boolean permanentlyDenied = false;
        if (requestCode == 1) {
            for (int i = 0; i < grantResults.length; i++) {
                // A value of 0 is PERMISSION_GRANTED. An empty result array leaves allGranted
                // true.
                if (grantResults[i] != 0) {
                    allGranted = false;
                    // Before API 23 every denial counts as temporary. After that, a denial with no
                    // rationale to show is treated as "don't ask again", and the user is sent to
                    // the app settings.
                    if (Build.VERSION.SDK_INT < 23 || shouldShowRequestPermissionRationale(permissions[i])) {
                        Toast.makeText(this, "Permission denied, Please allow permission for use it!", Toast.LENGTH_LONG).show();
                    } else {
                        permanentlyDenied = true;
                    }
                }
            }
            if (permanentlyDenied) {
                openAppSettings();
            }
            if (allGranted) {
                requestWriteSettings();
            }
        } else if (requestCode == 3 && grantResults.length > 0) {
            if (grantResults[0] == 0) {
                if (isFirstRun()) {
                    showInfoDialog();
                }
            }
            if (grantResults[0] != 0) {
                if (Build.VERSION.SDK_INT < 23 || shouldShowRequestPermissionRationale(permissions[0])) {
                    Toast.makeText(this, "Please allow permission if you want to pause music during phone call!", Toast.LENGTH_LONG).show();
                    // The info dialog opens on first run whether the call permission is granted or
                    // refused with a rationale, but not when it is permanently denied.
                    if (isFirstRun()) {
                        showInfoDialog();
                    }
                } else {
                    permanentlyDenied = true;
                }
            }
            // The settings fallback for the call permission runs only while contactsFlag is set.
            if (permanentlyDenied && contactsFlag) {
                handleCallPermissionDenied();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        interstitialHelper.refresh();
        if (adView != null) {
            adView.resume();
        }
        loadSettings();
        fadeHandler.postDelayed(pulseRunnable, 100);
        animationHandler.postDelayed(animationRunnable, 100);
    }

    @Override
    public boolean onTouch(final View view, final MotionEvent event) {
        // The thread only hands the work back to the UI thread, so all effect and view calls run
        // there. The event is reported consumed before it is processed.
        new Thread() {
            @Override
            public void run() {
                MPA.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // This masks off the pointer index: 0 is DOWN, 1 is UP, 2 is MOVE. UP
                        // falls through to stop both emitters, while any other action returns and
                        // leaves them running.
                        int action = event.getAction() & 255;
                        if (action != 0) {
                            if (action != 1) {
                                if (action != 2) {
                                    return;
                                }
                                // Event coordinates are relative to the view, and the bounds are
                                // in parent coordinates, so the view's offset is added. For
                                // example, left 100 and x 30 are checked as 130.
                                if (getTouchBounds(MPA.this).contains(view.getLeft() + ((int) event.getX()), view.getTop() + ((int) event.getY()))) {
                                    getMantraLoader(MPA.this).updateEmitPoint((int) event.getX(), (int) event.getY());
                                    getMantraStore(MPA.this).updateEmitPoint((int) event.getX(), (int) event.getY());
                                    return;
                                }
                            }
                        } else {
                            // The bounds are recaptured on every DOWN, so a view that has moved or
                            // resized since the last touch is still tested correctly.
                            setTouchBounds(MPA.this, new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom()));
                            if (getTouchBounds(MPA.this).contains(view.getLeft() + ((int) event.getX()), view.getTop() + ((int) event.getY()))) {
                                MPA mantraPlayerActivity = MPA.this;
                                MPA mantraPlayerActivity2 = MPA.this;
                                // A fresh loader effect is installed on each DOWN and then
                                // configured before emitting.
                                MPA.setMantraItem(mantraPlayerActivity, new SpriteEffect(mantraPlayerActivity2, 500, iconDrawableR, 1000, AnimationConstants.EFFECT_CONTAINER));
                                getMantraLoader(MPA.this).setScaleRange(0.2f, 1.0f);
                                getMantraLoader(MPA.this).setSpeedRange(0.009f, 0.009f);
                                getMantraLoader(MPA.this).setRotationRange(0.0f, 359.0f);
                                getMantraLoader(MPA.this).setFadeOut(200, new AccelerateInterpolator());
                                getMantraLoader(MPA.this).emit((int) event.getX(), (int) event.getY(), 500);
                                // Pick the particle drawable for the group the selected mantra belongs to
                                SpriteEffect effect;
                                // Indices not listed in any group fall back to iconDrawableT.
                                if (getSelectedIndex(MPA.this) == 2 || getSelectedIndex(MPA.this) == 6 || getSelectedIndex(MPA.this) == 17 || getSelectedIndex(MPA.this) == 19 || getSelectedIndex(MPA.this) == 20 || getSelectedIndex(MPA.this) == 21 || getSelectedIndex(MPA.this) == 22 || getSelectedIndex(MPA.this) == 23 || getSelectedIndex(MPA.this) == 27 || getSelectedIndex(MPA.this) == 28 || getSelectedIndex(MPA.this) == 37 || getSelectedIndex(MPA.this) == 38 || getSelectedIndex(MPA.this) == 42 || getSelectedIndex(MPA.this) == 45) {
                                    effect = new SpriteEffect(MPA.this, 200, iconDrawableS, 2000, AnimationConstants.EFFECT_CONTAINER);
                                } else if (getSelectedIndex(MPA.this) == 9 || getSelectedIndex(MPA.this) == 10 || getSelectedIndex(MPA.this) == 11 || getSelectedIndex(MPA.this) == 14 || getSelectedIndex(MPA.this) == 35 || getSelectedIndex(MPA.this) == 36) {
                                    effect = new SpriteEffect(MPA.this, 200, iconDrawableW, 2000, AnimationConstants.EFFECT_CONTAINER);
                                } else if (getSelectedIndex(MPA.this) == 4 || getSelectedIndex(MPA.this) == 5 || getSelectedIndex(MPA.this) == 43 || getSelectedIndex(MPA.this) == 44) {
                                    effect = new SpriteEffect(MPA.this, 200, iconDrawableU, 2000, AnimationConstants.EFFECT_CONTAINER);
                                } else if (getSelectedIndex(MPA.this) == 12 || getSelectedIndex(MPA.this) == 13 || getSelectedIndex(MPA.this) == 15 || getSelectedIndex(MPA.this) == 34) {
                                    effect = new SpriteEffect(MPA.this, 200, flameIcon, 2000, AnimationConstants.EFFECT_CONTAINER);
                                } else if (getSelectedIndex(MPA.this) == 24 || getSelectedIndex(MPA.this) == 25 || getSelectedIndex(MPA.this) == 26) {
                                    effect = new SpriteEffect(MPA.this, 200, earthIcon, 2000, AnimationConstants.EFFECT_CONTAINER);
                                } else {
                                    effect = new SpriteEffect(MPA.this, 200, iconDrawableT, 2000, AnimationConstants.EFFECT_CONTAINER);
                                }
                                MPA.setCurrentMantra(MPA.this, effect);
                                getMantraStore(MPA.this).setScaleRange(0.3f, 1.0f);
                                getMantraStore(MPA.this).setSpeedRange(0.05f, 0.2f);
                                getMantraStore(MPA.this).setRotationRange(0.0f, 359.0f);
                                getMantraStore(MPA.this).setFadeOut(200, new AccelerateInterpolator());
                                getMantraStore(MPA.this).emit((int) event.getX(), (int) event.getY(), 100);
                                return;
                            }
                        }
                        // This is reached on UP, and on a DOWN or MOVE outside the bounds.
                        getMantraLoader(MPA.this).stopEmitting();
                        getMantraStore(MPA.this).stopEmitting();
                    }
                });
            }
        }.start();
        return true;
    }
}
