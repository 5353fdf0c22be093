package com.mibelor.allgodgoddessmantra;

import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.Display;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import res.ResourceIds;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import effects.SpriteEffect;
import java.io.IOException;

public class MPA extends Activity implements MediaPlayer.OnCompletionListener, View.OnTouchListener {

    /**
     * These statics belong to the class, not the instance. They are shared by every MPA and keep
     * their values across activity recreation for as long as the process lives.
     */
    private static int lastPosition = 0;
    private static int clickCount = 0;
    private static int countMode = 0;
    private static int columnCount = 1;
    private static int loopLimit = 11;
    private static boolean contactsFlag = true;
    private static boolean autoAdvance = false;
    private static int lastCount = 0;
    private static int currentPosition = 0;

    private int lowThreshold = 10;
    private int adRetryDelay = 10000;
    private int adRefreshInterval = 19600;

    private int currentIndex = 0;
    private long lastClickTime2 = 0;

    private Dialog exitDialog;
    private MediaPlayer bgMusicPlayer;
    private MediaPlayer chantPlayer;
    private MediaPlayer bellPlayer;

    private int pendingAction = 0;
    private int pendingCode = 0;
    Drawable iconDrawableS;
    Drawable activeDrawable;

    Bitmap bitmapOne;
    Bitmap bitmapTwo;
    Bitmap bitmapThree;
    Bitmap bitmapFour;
    Bitmap bitmapFive;

    private boolean forceRefresh = false;
    private int backgroundIndex = 0;
    private boolean isAnimating = false;
    private int frameIndex = 0;

    private AdRequest adRequest;
    private AdView adView;

    private Animation fadeAnimation;

    private SpriteEffect flareEffect;
    private SpriteEffect haloEffect;
    private SpriteEffect buttonNine;
    private SpriteEffect bloomEffect;
    private SpriteEffect backgroundLoader;
    private SpriteEffect buttonSix;
    private SpriteEffect blinkEffect;
    private SpriteEffect bannerLoader;
    private SpriteEffect buttonThree;
    private SpriteEffect buttonTwo;

    private ImageView imageView;

    private Button primaryButton;
    private Button infoButton;

    private TextView firstTextView;
    private TextView secondTextView;
    private TextView thirdTextView;
    private TextView fourthTextView;

    /**
     * Seven entries, matching the 0 to 6 range that both frame runnables produce.
     */
    private final int[] colorIds = {
            ResourceIds.indicator, ResourceIds.indicator2, ResourceIds.indicator3,
            ResourceIds.indicator4, ResourceIds.indicator5, ResourceIds.indicator6,
            ResourceIds.indicator7
    };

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
     * A no-argument Handler binds to the looper of the thread that builds the activity, normally
     * the main thread. Posted callbacks can therefore touch views directly.
     */
    private final Handler fadeHandler = new Handler();
    private final Runnable pulseRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                // The frame index runs 1 to 6, and reaching 7 wraps it straight to 0 before it is
                // used. The colorIds lookup therefore only ever sees indices 0 to 6, matching its
                // seven entries.
                if (frameIndex < 7) {
                    setFrameIndex(MPA.this, frameIndex + 1);
                    if (frameIndex == 7) {
                        setFrameIndex(MPA.this, 0);
                    }
                    getPulseButton(MPA.this).setBackgroundResource(colorIds[frameIndex]);
                }
                // The runnable reposts itself every 100 ms (500/5) until it is removed from the
                // handler. If anything above throws, the catch skips this repost and the pulse
                // stops.
                getPulseHandler(MPA.this).postDelayed(getPulseRunnable(MPA.this), 500/5);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private final Handler animationHandler = new Handler();
    private final Runnable animationRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                // This shares frameIndex with pulseRunnable. If both loops run together, each tick
                // of either one advances the same counter, and each button skips colours.
                if (frameIndex < 7) {
                    setFrameIndex(MPA.this, frameIndex + 1);
                    if (frameIndex == 7) {
                        setFrameIndex(MPA.this, 0);
                    }
                    getAnimatedButton(MPA.this).setBackgroundResource(colorIds[frameIndex]);
                }
                getAnimationHandler(MPA.this).postDelayed(getAnimationRunnable(MPA.this), 500/5);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Ringing and off-hook both lead to updateStepTask, and idle leads to playNextTask. Intents
     * with no extras or no state are ignored.
     */
    private final BroadcastReceiver phoneStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                String state = extras.getString(TelephonyManager.EXTRA_STATE);
                if (state != null) {
                    if (state.equals(TelephonyManager.EXTRA_STATE_RINGING) || state.equals(TelephonyManager.EXTRA_STATE_OFFHOOK)) {
                        updateStepTask(MPA.this);
                    } else if (state.equals(TelephonyManager.EXTRA_STATE_IDLE)) {
                        playNextTask(MPA.this);
                    }
                }
            }
        }
    };

    private final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            String title;
            String subtitle;

            // The three branches index the title and subtitle arrays by the selected index, so
            // every array must have an entry at that index. Only the third branch hides the scroll
            // and subtitle views.
            if (getPausedFlag(MPA.this)) {
                title = getPrimaryTitles(MPA.this)[getSelectedIndex(MPA.this)];
                getTitleView(MPA.this).setText(title);
                subtitle = getPrimarySubtitles(MPA.this)[getSelectedIndex(MPA.this)];
                getSubtitleView(MPA.this).setText(subtitle);
            } else if (getPaused(MPA.this)) {
                title = getSecondaryTitles(MPA.this)[getSelectedIndex(MPA.this)];
                getTitleView(MPA.this).setText(title);
                subtitle = getSecondarySubtitles(MPA.this)[getSelectedIndex(MPA.this)];
                getSubtitleView(MPA.this).setText(subtitle);
            } else if (getPlaying(MPA.this)) {
                title = getSecondaryTitles(MPA.this)[getSelectedIndex(MPA.this)];
                getTitleView(MPA.this).setText(title);
                getScrollView(MPA.this).setVisibility(View.INVISIBLE);
                getSubtitleView(MPA.this).setVisibility(View.INVISIBLE);
            }

            setSwipeCount(getSelectedIndex(MPA.this));

            // The chant player must be prepared here. getDuration and getCurrentPosition are read
            // on every tick.
            int duration = getChantPlayer(MPA.this).getDuration();
            int currentTime = getChantPlayer(MPA.this).getCurrentPosition();
            // Long math keeps the product from overflowing int. For example, a 600000 ms track
            // with a target of 10000 gives 6,000,000,000, which is beyond int range. A 60000 ms
            // track with a target of 108 gives 6,480,000 ms.
            long totalTime = (long) duration * getTargetCount();

            // The mantra at index 33 counts half the total time
            if (getSelectedIndex(MPA.this) == 33) {
                setPosition(currentTime);
                // Index 33 shows half the full span, so the 60000 ms by 108 example displays
                // 3,240,000 ms. The same branch also records the position and adjusts the loop
                // count.
                totalTime = ((long) duration * getTargetCount()) / 2;
                setLoopCount(getCompletedCount() + getToneKind());
            }

            setLastPosition(currentTime);
            // This adds the absolute current position, not the time since the last tick. Called
            // every 100 ms, the running total therefore grows much faster than real playback.
            setLastDuration(getLastDuration() + currentTime);

            // Count mode has no target, so it shows only the count and elapsed time. Otherwise the
            // count is shown against the target and the elapsed time against totalTime.
            if (isCountMode()) {
                getCounterView(MPA.this).setText(String.format("Count: %s", getCount()));
                getTimeView(MPA.this).setText(String.format("%s", getMediaHelper(MPA.this).format(getElapsedTime())));
            } else {
                getCounterView(MPA.this).setText(String.format("Count: %s / %s", getCount(), getTargetCount()));
                getTimeView(MPA.this).setText(String.format("%s / %s",
                        getMediaHelper(MPA.this).format(getElapsedTime()),
                        getMediaHelper(MPA.this).format(totalTime)));
            }
            // The UI refreshes every 100 ms until this runnable is removed from the handler.
            getHandler(MPA.this).postDelayed(this, 100);
        }
    };

    /**
     * These static accessors take the instance explicitly and expose private state and methods to
     * code outside this class without making the members public.
     */
    static boolean getFeatureFlag51(MPA mpa) {
        return mpa.featureFlag51;
    }

    static boolean getChantCountFlag(MPA mpa) {
        return mpa.chantCountFlag;
    }

    static void callRefreshScreen(MPA mpa) {
        mpa.refreshScreen();
    }

    static void callResetPlaybackState(MPA mpa) {
        mpa.resetPlaybackState();
    }

    // Records the position and sets the click count from the threshold range it falls in
    private void setPosition(long value) {
        // The cast truncates values outside int range, so a very large long can come out negative
        // and fall in neither band.
        int position = (int) value;
        try {
            lastPosition = position;
            // Bounds are exclusive on both sides. A position of 5000 sets clickCount to 1 and
            // 15000 sets it to 2. Exactly 10, 10000, 19600 or anything above 19600 leaves
            // clickCount as it was.
            if (position > lowThreshold && position < adRetryDelay) {
                clickCount = 1;
            }
            if (position > adRetryDelay && position < adRefreshInterval) {
                clickCount = 2;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets every flag to true except featureFlag47. The four reset methods differ only in which
     * single flag ends up false, so keep that one difference when editing any of them.
     */
    private void resetPlaybackState() {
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
            featureFlag47 = false;
            featureFlag48 = true;
            featureFlag49 = true;
            featureFlag50 = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static boolean getFeatureFlag52(MPA mpa) {
        return mpa.featureFlag52;
    }

    static boolean getChantRepeatFlag(MPA mpa) {
        return mpa.chantRepeatFlag;
    }

    static boolean callCheckSelection(MPA mpa, int index) {
        return mpa.checkSelection(index);
    }

    static void callResetDisplayState(MPA mpa) {
        mpa.resetDisplayState();
    }

    private void cycleButtonBackground() {
        try {
            // The index cycles 1, 2, 3, 4, 5, 0, so each call shows the next of the six loader
            // backgrounds.
            backgroundIndex = backgroundIndex + 1;
            if (backgroundIndex == 6) {
                backgroundIndex = 0;
            }

            // With forceRefresh set, one pass also restarts the sprite effects, and the flag is
            // then cleared. At index 1 all ten effects restart; at the other indices only
            // buttonTwo, buttonThree and bannerLoader restart.
            if (forceRefresh) {
                if (backgroundIndex == 0) {
                    infoButton.setBackgroundResource(ResourceIds.loader);
                    buttonTwo.reset();
                    buttonTwo.start();
                    buttonThree.reset();
                    buttonThree.start();
                    bannerLoader.reset();
                    bannerLoader.start();
                } else if (backgroundIndex == 1) {
                    infoButton.setBackgroundResource(ResourceIds.loader2);
                    buttonTwo.reset();
                    buttonTwo.start();
                    buttonThree.reset();
                    buttonThree.start();
                    bannerLoader.reset();
                    bannerLoader.start();
                    blinkEffect.reset();
                    blinkEffect.start();
                    buttonSix.reset();
                    buttonSix.start();
                    backgroundLoader.reset();
                    backgroundLoader.start();
                    bloomEffect.reset();
                    bloomEffect.start();
                    buttonNine.reset();
                    buttonNine.start();
                    haloEffect.reset();
                    haloEffect.start();
                    flareEffect.reset();
                    flareEffect.start();
                } else if (backgroundIndex == 2) {
                    infoButton.setBackgroundResource(ResourceIds.loader3);
                    buttonTwo.reset();
                    buttonTwo.start();
                    buttonThree.reset();
                    buttonThree.start();
                    bannerLoader.reset();
                    bannerLoader.start();
                } else if (backgroundIndex == 3) {
                    infoButton.setBackgroundResource(ResourceIds.loader4);
                    buttonTwo.reset();
                    buttonTwo.start();
                    buttonThree.reset();
                    buttonThree.start();
                    bannerLoader.reset();
                    bannerLoader.start();
                } else if (backgroundIndex == 4) {
                    infoButton.setBackgroundResource(ResourceIds.loader5);
                    buttonTwo.reset();
                    buttonTwo.start();
                    buttonThree.reset();
                    buttonThree.start();
                    bannerLoader.reset();
                    bannerLoader.start();
                } else if (backgroundIndex == 5) {
                    infoButton.setBackgroundResource(ResourceIds.loader6);
                    buttonTwo.reset();
                    buttonTwo.start();
                    buttonThree.reset();
                    buttonThree.start();
                    bannerLoader.reset();
                    bannerLoader.start();
                } else {
                    return;
                }
                forceRefresh = false;
            } else {
                if (backgroundIndex == 0) {
                    infoButton.setBackgroundResource(ResourceIds.loader);
                } else if (backgroundIndex == 1) {
                    infoButton.setBackgroundResource(ResourceIds.loader2);
                } else if (backgroundIndex == 2) {
                    infoButton.setBackgroundResource(ResourceIds.loader3);
                } else if (backgroundIndex == 3) {
                    infoButton.setBackgroundResource(ResourceIds.loader4);
                } else if (backgroundIndex == 4) {
                    infoButton.setBackgroundResource(ResourceIds.loader5);
                } else if (backgroundIndex == 5) {
                    infoButton.setBackgroundResource(ResourceIds.loader6);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as resetPlaybackState except that featureFlag48 is the one flag left false.
     */
    private void resetDisplayState() {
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
            featureFlag48 = false;
            featureFlag49 = true;
            featureFlag50 = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static boolean getFeatureFlag53(MPA mpa) {
        return mpa.featureFlag53;
    }

    static ImageView getImageView(MPA mpa) {
        return mpa.imageView;
    }

    static void callSetPosition(MPA mpa, long value) {
        mpa.setPosition(value);
    }

    static void callResetTimerState(MPA mpa) {
        mpa.resetTimerState();
    }

    // Records the click time unless the previous click was less than a second ago
    private void throttleClick() {
        // elapsedRealtime is monotonic, so changes to the wall clock cannot shrink or stretch the
        // 1000 ms window.
        if (SystemClock.elapsedRealtime() - lastClickTime2 < 1000) {
            return;
        }
        lastClickTime2 = SystemClock.elapsedRealtime();
    }

    /**
     * Same pattern, with featureFlag49 as the one flag left false.
     */
    private void resetTimerState() {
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
            featureFlag49 = false;
            featureFlag50 = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static boolean getFeatureFlag54(MPA mpa) {
        return mpa.featureFlag54;
    }

    static int getFrameIndex(MPA mpa) {
        return mpa.frameIndex;
    }

    static void callCycleButtonBackground(MPA mpa) {
        mpa.cycleButtonBackground();
    }

    static void callResetSoundState(MPA mpa) {
        mpa.resetSoundState();
    }

    private void setWallpaper() {
        try {
            WallpaperManager manager = WallpaperManager.getInstance(getApplicationContext());
            Display display = getWindowManager().getDefaultDisplay();
            Point screenSize = new Point();
            try {
                display.getSize(screenSize);
                // Screen width and height are kept in these fields for the scaling below. If
                // getSize fails, the previous values stay, which are 0 before the first success.
                pendingAction = screenSize.x;
                pendingCode = screenSize.y;
            } catch (Exception e) {
                e.printStackTrace();
            }
            Bitmap original = BitmapFactory.decodeResource(getResources(), wallpaperImageIds[currentIndex]);
            // A zero width or height, or a null bitmap from decodeResource, makes this call throw.
            // The outer catch then swallows it, no wallpaper is set and no toast appears.
            Bitmap scaled = Bitmap.createScaledBitmap(original, pendingAction, pendingCode, true);
            // One step on each axis means a single page, so the wallpaper is not scrolled across
            // home-screen pages.
            manager.setWallpaperOffsetSteps(1, 1);
            // Asking for exactly the screen size matches the scaled bitmap, so the system has no
            // reason to crop or rescale it.
            manager.suggestDesiredDimensions(pendingAction, pendingCode);

            try {
                manager.setBitmap(scaled);
                // The toast appears only after setBitmap returns without an IOException.
                Toast.makeText(MPA.this, "Wallpaper has been set!", Toast.LENGTH_SHORT).show();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern, but here chantFadeFlag is false and all four featureFlag47 to 50 end up true.
     */
    private void resetSoundState() {
        try {
            chantStartedFlag = true;
            chantPausedFlag = true;
            chantLoopFlag = true;
            chantMuteFlag = true;
            chantFadeFlag = false;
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
            featureFlag50 = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static boolean getChantStartedFlag(MPA mpa) {
        return mpa.chantStartedFlag;
    }

    static int[] getColorIds(MPA mpa) {
        return mpa.colorIds;
    }

    static void callThrottleClick(MPA mpa) {
        mpa.throttleClick();
    }

    static void callResetModeState(MPA mpa) {
        mpa.resetModeState();
    }

}
