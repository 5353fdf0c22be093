package com.mibelor.allgodgoddessmantra;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import ui.ResourceIds;
import ui.SlideAnimation;
import ui.StringIds;

import effects.SpriteEffect;

public class MPA extends Activity implements MediaPlayer.OnCompletionListener, View.OnTouchListener {

    private SpriteEffect mantraIcon, mantraItem, mantra, nextMantra;
    private SlideAnimation ya;
    private RelativeLayout layoutMain;
    private LinearLayout appTitle;
    private Button playButton, cancelButton, actionButton;
    private Button forwardButton, backButton, repeatButton, shareButton, infoButton;
    private Button homeButton, closeButton;
    private Animation fadeAnimation, sequentialAnimation;
    private String mantraName, mantraTitle;
    private boolean playBackPaused = false, autoFlash = false, flashCapable = false;
    private boolean isDemon = true, repeatOn = false;
    private boolean mode = true;
    private boolean firstToggle = true, secondToggle = true, thirdToggle = true, fourthToggle = true;
    private Rect r;
    private int animationNumber = 0;
    private int selectedIndex = 0;
    /**
     * There are seven color resources, so any index into this array must stay in 0..6.
     */
    private final int[] mauniColor = {ResourceIds.mauniColor1, ResourceIds.mauniColor2, ResourceIds.mauniColor3, ResourceIds.mauniColor4, ResourceIds.mauniColor5, ResourceIds.mauniColor6, ResourceIds.mauniColor7};
    private boolean mantraComplete = false;
    /**
     * These are static, so every MPA instance shares them, and they keep their values while the
     * process lives, even if the activity is recreated.
     */
    private static long firstTimestamp = 0L, secondTimestamp = 0L;
    /**
     * The counter starts at 1 against a target of 11. Static setters below change these for all
     * instances at once.
     */
    private static int currentCount = 1, targetCount = 11, savedPosition = 0, savedOffset = 0, savedState = 0, speedFactor = 1;
    private static boolean sharedFlag = false;
    Drawable baseDrawable, mantraTransform1, mantraTransform2, mantraTransform3, mantraTransform4;
    Drawable mantraTransform5, mantraTransform6, mantraTransform7, mantraTransform8;
    Drawable mantraTransform9, mantraTransform10;
    Bitmap deityImage;
    // A slot flag is cleared when its slot is the selected one.
    private boolean slotOpen00 = false, slotOpen01 = true, slotOpen02 = true, slotOpen03 = true, slotOpen04 = true;
    /**
     * Together with the line above, slot 0 starts cleared and every other slot starts set, so slot
     * 0 counts as selected until a selectSlot method runs.
     */
    private boolean slotOpen05 = true, slotOpen06 = true, slotOpen07 = true, slotOpen08 = true, slotOpen09 = true;
    private boolean slotOpen10 = true, slotOpen11 = true, slotOpen12 = true, slotOpen13 = true, slotOpen14 = true;
    private boolean slotOpen15 = true, slotOpen16 = true, slotOpen17 = true, slotOpen18 = true, slotOpen19 = true;
    private boolean slotOpen20 = true, slotOpen21 = true, slotOpen22 = true, slotOpen23 = true, slotOpen24 = true;
    private boolean slotOpen25 = true, slotOpen26 = true, slotOpen27 = true, slotOpen28 = true, slotOpen29 = true;
    private boolean slotOpen30 = true, slotOpen31 = true, slotOpen32 = true, slotOpen33 = true, slotOpen34 = true;
    private boolean slotOpen35 = true, slotOpen36 = true, slotOpen37 = true, slotOpen38 = true, slotOpen39 = true;
    private boolean slotOpen40 = true, slotOpen41 = true, slotOpen42 = true, slotOpen43 = true, slotOpen44 = true;
    private boolean slotOpen45 = true, slotOpen46 = true, slotOpen47 = true, slotOpen48 = true, slotOpen49 = true;
    /**
     * Both handlers bind to the looper of the thread that constructs the activity. Android builds
     * activities on the main thread, so posted runnables run there and may touch views.
     */
    private final Handler fadeHandler = new Handler();
    /**
     * Spin callbacks go through this separate handler so they can be cleared without disturbing
     * the fade and pulse queue, and the other way round.
     */
    private final Handler spinHandler = new Handler();

    /**
     * This writes static state, so the value applies to every MPA instance, not just one activity.
     */
    static void setSharedFlag(boolean value) {
        sharedFlag = value;
    }

    // Opens every slot except slot 34.
    private void selectSlot34() {
        // Each selectSlot method writes all fifty flags, so afterwards exactly one is false
        // whatever the previous state was. Adding a slot means adding its line to every one of
        // these methods.
        try {
            slotOpen00 = true;
            slotOpen01 = true;
            slotOpen02 = true;
            slotOpen03 = true;
            slotOpen04 = true;
            slotOpen05 = true;
            slotOpen06 = true;
            slotOpen07 = true;
            slotOpen08 = true;
            slotOpen09 = true;
            slotOpen10 = true;
            slotOpen11 = true;
            slotOpen12 = true;
            slotOpen13 = true;
            slotOpen14 = true;
            slotOpen15 = true;
            slotOpen16 = true;
            slotOpen17 = true;
            slotOpen18 = true;
            slotOpen19 = true;
            slotOpen20 = true;
            slotOpen21 = true;
            slotOpen22 = true;
            slotOpen23 = true;
            slotOpen24 = true;
            slotOpen25 = true;
            slotOpen26 = true;
            slotOpen27 = true;
            slotOpen28 = true;
            slotOpen29 = true;
            slotOpen30 = true;
            slotOpen31 = true;
            slotOpen32 = true;
            slotOpen33 = true;
            slotOpen34 = false;
            slotOpen35 = true;
            slotOpen36 = true;
            slotOpen37 = true;
            slotOpen38 = true;
            slotOpen39 = true;
            slotOpen40 = true;
            slotOpen41 = true;
            slotOpen42 = true;
            slotOpen43 = true;
            slotOpen44 = true;
            slotOpen45 = true;
            slotOpen46 = true;
            slotOpen47 = true;
            slotOpen48 = true;
            slotOpen49 = true;
        } catch (Exception error) { error.printStackTrace(); }
    }

    /**
     * These static helpers take the instance explicitly, so other classes in the package can read
     * or write its private fields. A null argument throws NullPointerException.
     */
    static String mantraTitleOf(MPA mpa) {
        return mpa.mantraTitle;
    }

    static boolean isSlotOpen41(MPA mpa) {
        return mpa.slotOpen41;
    }

    static void setPlayBackPaused(MPA mpa, boolean value) {
        mpa.playBackPaused = value;
    }

    /**
     * This is a package-level bridge to a private method. Each callSelectSlot helper forwards to
     * the matching selectSlot method with no checks of its own.
     */
    static void callSelectSlot35(MPA mpa) {
        mpa.selectSlot35();
    }

    static void setCurrentCount(int value) {
        currentCount = value;
    }

    // Opens every slot except slot 35.
    private void selectSlot35() {
        try {
            slotOpen00 = true;
            slotOpen01 = true;
            slotOpen02 = true;
            slotOpen03 = true;
            slotOpen04 = true;
            slotOpen05 = true;
            slotOpen06 = true;
            slotOpen07 = true;
            slotOpen08 = true;
            slotOpen09 = true;
            slotOpen10 = true;
            slotOpen11 = true;
            slotOpen12 = true;
            slotOpen13 = true;
            slotOpen14 = true;
            slotOpen15 = true;
            slotOpen16 = true;
            slotOpen17 = true;
            slotOpen18 = true;
            slotOpen19 = true;
            slotOpen20 = true;
            slotOpen21 = true;
            slotOpen22 = true;
            slotOpen23 = true;
            slotOpen24 = true;
            slotOpen25 = true;
            slotOpen26 = true;
            slotOpen27 = true;
            slotOpen28 = true;
            slotOpen29 = true;
            slotOpen30 = true;
            slotOpen31 = true;
            slotOpen32 = true;
            slotOpen33 = true;
            slotOpen34 = true;
            slotOpen35 = false;
            slotOpen36 = true;
            slotOpen37 = true;
            slotOpen38 = true;
            slotOpen39 = true;
            slotOpen40 = true;
            slotOpen41 = true;
            slotOpen42 = true;
            slotOpen43 = true;
            slotOpen44 = true;
            slotOpen45 = true;
            slotOpen46 = true;
            slotOpen47 = true;
            slotOpen48 = true;
            slotOpen49 = true;
        } catch (Exception error) { error.printStackTrace(); }
    }

    static String mantraNameOf(MPA mpa) {
        return mpa.mantraName;
    }

    static boolean isSlotOpen42(MPA mpa) {
        return mpa.slotOpen42;
    }

    static void setMantraComplete(MPA mpa, boolean value) {
        mpa.mantraComplete = value;
    }

    static void callSelectSlot36(MPA mpa) {
        mpa.selectSlot36();
    }

    static void setFirstTimestamp(long value) {
        firstTimestamp = value;
    }

    // Opens every slot except slot 36.
    private void selectSlot36() {
        try {
            slotOpen00 = true;
            slotOpen01 = true;
            slotOpen02 = true;
            slotOpen03 = true;
            slotOpen04 = true;
            slotOpen05 = true;
            slotOpen06 = true;
            slotOpen07 = true;
            slotOpen08 = true;
            slotOpen09 = true;
            slotOpen10 = true;
            slotOpen11 = true;
            slotOpen12 = true;
            slotOpen13 = true;
            slotOpen14 = true;
            slotOpen15 = true;
            slotOpen16 = true;
            slotOpen17 = true;
            slotOpen18 = true;
            slotOpen19 = true;
            slotOpen20 = true;
            slotOpen21 = true;
            slotOpen22 = true;
            slotOpen23 = true;
            slotOpen24 = true;
            slotOpen25 = true;
            slotOpen26 = true;
            slotOpen27 = true;
            slotOpen28 = true;
            slotOpen29 = true;
            slotOpen30 = true;
            slotOpen31 = true;
            slotOpen32 = true;
            slotOpen33 = true;
            slotOpen34 = true;
            slotOpen35 = true;
            slotOpen36 = false;
            slotOpen37 = true;
            slotOpen38 = true;
            slotOpen39 = true;
            slotOpen40 = true;
            slotOpen41 = true;
            slotOpen42 = true;
            slotOpen43 = true;
            slotOpen44 = true;
            slotOpen45 = true;
            slotOpen46 = true;
            slotOpen47 = true;
            slotOpen48 = true;
            slotOpen49 = true;
        } catch (Exception error) { error.printStackTrace(); }
    }

    static Button actionButtonOf(MPA mpa) {
        return mpa.actionButton;
    }

    static boolean isSlotOpen43(MPA mpa) {
        return mpa.slotOpen43;
    }

    static void setMode(MPA mpa, boolean value) {
        mpa.mode = value;
    }

    static void callSelectSlot37(MPA mpa) {
        mpa.selectSlot37();
    }

    static void setSecondTimestamp(long value) {
        secondTimestamp = value;
    }

    // Opens every slot except slot 37.
    private void selectSlot37() {
        try {
            slotOpen00 = true;
            slotOpen01 = true;
            slotOpen02 = true;
            slotOpen03 = true;
            slotOpen04 = true;
            slotOpen05 = true;
            slotOpen06 = true;
            slotOpen07 = true;
            slotOpen08 = true;
            slotOpen09 = true;
            slotOpen10 = true;
            slotOpen11 = true;
            slotOpen12 = true;
            slotOpen13 = true;
            slotOpen14 = true;
            slotOpen15 = true;
            slotOpen16 = true;
            slotOpen17 = true;
            slotOpen18 = true;
            slotOpen19 = true;
            slotOpen20 = true;
            slotOpen21 = true;
            slotOpen22 = true;
            slotOpen23 = true;
            slotOpen24 = true;
            slotOpen25 = true;
            slotOpen26 = true;
            slotOpen27 = true;
            slotOpen28 = true;
            slotOpen29 = true;
            slotOpen30 = true;
            slotOpen31 = true;
            slotOpen32 = true;
            slotOpen33 = true;
            slotOpen34 = true;
            slotOpen35 = true;
            slotOpen36 = true;
            slotOpen37 = false;
            slotOpen38 = true;
            slotOpen39 = true;
            slotOpen40 = true;
            slotOpen41 = true;
            slotOpen42 = true;
            slotOpen43 = true;
            slotOpen44 = true;
            slotOpen45 = true;
            slotOpen46 = true;
            slotOpen47 = true;
            slotOpen48 = true;
            slotOpen49 = true;
        } catch (Exception error) { error.printStackTrace(); }
    }

    static Button infoButtonOf(MPA mpa) {
        return mpa.infoButton;
    }

    static boolean isSlotOpen44(MPA mpa) {
        return mpa.slotOpen44;
    }

    static void setFirstToggle(MPA mpa, boolean value) {
        mpa.firstToggle = value;
    }

    static void callSelectSlot38(MPA mpa) {
        mpa.selectSlot38();
    }

    static void setTargetCount(int value) {
        targetCount = value;
    }

    // Opens every slot except slot 38.
    private void selectSlot38() {
        try {
            slotOpen00 = true;
            slotOpen01 = true;
            slotOpen02 = true;
            slotOpen03 = true;
            slotOpen04 = true;
            slotOpen05 = true;
            slotOpen06 = true;
            slotOpen07 = true;
            slotOpen08 = true;
            slotOpen09 = true;
            slotOpen10 = true;
            slotOpen11 = true;
            slotOpen12 = true;
            slotOpen13 = true;
            slotOpen14 = true;
            slotOpen15 = true;
            slotOpen16 = true;
            slotOpen17 = true;
            slotOpen18 = true;
            slotOpen19 = true;
            slotOpen20 = true;
            slotOpen21 = true;
            slotOpen22 = true;
            slotOpen23 = true;
            slotOpen24 = true;
            slotOpen25 = true;
            slotOpen26 = true;
            slotOpen27 = true;
            slotOpen28 = true;
            slotOpen29 = true;
            slotOpen30 = true;
            slotOpen31 = true;
            slotOpen32 = true;
            slotOpen33 = true;
            slotOpen34 = true;
            slotOpen35 = true;
            slotOpen36 = true;
            slotOpen37 = true;
            slotOpen38 = false;
            slotOpen39 = true;
            slotOpen40 = true;
            slotOpen41 = true;
            slotOpen42 = true;
            slotOpen43 = true;
            slotOpen44 = true;
            slotOpen45 = true;
            slotOpen46 = true;
            slotOpen47 = true;
            slotOpen48 = true;
            slotOpen49 = true;
        } catch (Exception error) { error.printStackTrace(); }
    }

    static boolean isRepeatOn(MPA mpa) {
        return mpa.repeatOn;
    }

    static boolean isSlotOpen45(MPA mpa) {
        return mpa.slotOpen45;
    }

    static void setSecondToggle(MPA mpa, boolean value) {
        mpa.secondToggle = value;
    }

    static void callSelectSlot03(MPA mpa) {
        mpa.selectSlot03();
    }

    static void setSpeedFactor(int value) {
        speedFactor = value;
    }

    // Opens every slot except slot 3.
    private void selectSlot03() {
        try {
            slotOpen00 = true;
            slotOpen01 = true;
            slotOpen02 = true;
            slotOpen03 = false;
            slotOpen04 = true;
            slotOpen05 = true;
            slotOpen06 = true;
            slotOpen07 = true;
            slotOpen08 = true;
            slotOpen09 = true;
            slotOpen10 = true;
            slotOpen11 = true;
            slotOpen12 = true;
            slotOpen13 = true;
            slotOpen14 = true;
            slotOpen15 = true;
            slotOpen16 = true;
            slotOpen17 = true;
            slotOpen18 = true;
            slotOpen19 = true;
            slotOpen20 = true;
            slotOpen21 = true;
            slotOpen22 = true;
            slotOpen23 = true;
            slotOpen24 = true;
            slotOpen25 = true;
            slotOpen26 = true;
            slotOpen27 = true;
            slotOpen28 = true;
            slotOpen29 = true;
            slotOpen30 = true;
            slotOpen31 = true;
            slotOpen32 = true;
            slotOpen33 = true;
            slotOpen34 = true;
            slotOpen35 = true;
            slotOpen36 = true;
            slotOpen37 = true;
            slotOpen38 = true;
            slotOpen39 = true;
            slotOpen40 = true;
            slotOpen41 = true;
            slotOpen42 = true;
            slotOpen43 = true;
            slotOpen44 = true;
            slotOpen45 = true;
            slotOpen46 = true;
            slotOpen47 = true;
            slotOpen48 = true;
            slotOpen49 = true;
        } catch (Exception error) { error.printStackTrace(); }
    }

    static boolean isDemon(MPA mpa) {
        return mpa.isDemon;
    }

    static boolean isSlotOpen46(MPA mpa) {
        return mpa.slotOpen46;
    }

    static void setThirdToggle(MPA mpa, boolean value) {
        mpa.thirdToggle = value;
    }

    static void callSelectSlot39(MPA mpa) {
        mpa.selectSlot39();
    }

    static void setSavedPosition(int value) {
        savedPosition = value;
    }

    // Opens every slot except slot 39.
    private void selectSlot39() {
        try {
            slotOpen00 = true;
            slotOpen01 = true;
            slotOpen02 = true;
            slotOpen03 = true;
            slotOpen04 = true;
            slotOpen05 = true;
            slotOpen06 = true;
            slotOpen07 = true;
            slotOpen08 = true;
            slotOpen09 = true;
            slotOpen10 = true;
            slotOpen11 = true;
            slotOpen12 = true;
            slotOpen13 = true;
            slotOpen14 = true;
            slotOpen15 = true;
            slotOpen16 = true;
            slotOpen17 = true;
            slotOpen18 = true;
            slotOpen19 = true;
            slotOpen20 = true;
            slotOpen21 = true;
            slotOpen22 = true;
            slotOpen23 = true;
            slotOpen24 = true;
            slotOpen25 = true;
            slotOpen26 = true;
            slotOpen27 = true;
            slotOpen28 = true;
            slotOpen29 = true;
            slotOpen30 = true;
            slotOpen31 = true;
            slotOpen32 = true;
            slotOpen33 = true;
            slotOpen34 = true;
            slotOpen35 = true;
            slotOpen36 = true;
            slotOpen37 = true;
            slotOpen38 = true;
            slotOpen39 = false;
            slotOpen40 = true;
            slotOpen41 = true;
            slotOpen42 = true;
            slotOpen43 = true;
            slotOpen44 = true;
            slotOpen45 = true;
            slotOpen46 = true;
            slotOpen47 = true;
            slotOpen48 = true;
            slotOpen49 = true;
        } catch (Exception error) { error.printStackTrace(); }
    }

    static boolean isFlashCapable(MPA mpa) {
        return mpa.flashCapable;
    }

    static boolean isSlotOpen47(MPA mpa) {
        return mpa.slotOpen47;
    }

    static void setFourthToggle(MPA mpa, boolean value) {
        mpa.fourthToggle = value;
    }

    static void callSelectSlot40(MPA mpa) {
        mpa.selectSlot40();
    }

    static void setSavedState(int value) {
        savedState = value;
    }

    // Opens every slot except slot 40.
    private void selectSlot40() {
        try {
            slotOpen00 = true;
            slotOpen01 = true;
            slotOpen02 = true;
            slotOpen03 = true;
            slotOpen04 = true;
            slotOpen05 = true;
            slotOpen06 = true;
            slotOpen07 = true;
            slotOpen08 = true;
            slotOpen09 = true;
            slotOpen10 = true;
            slotOpen11 = true;
            slotOpen12 = true;
            slotOpen13 = true;
            slotOpen14 = true;
            slotOpen15 = true;
            slotOpen16 = true;
            slotOpen17 = true;
            slotOpen18 = true;
            slotOpen19 = true;
            slotOpen20 = true;
            slotOpen21 = true;
            slotOpen22 = true;
            slotOpen23 = true;
            slotOpen24 = true;
            slotOpen25 = true;
            slotOpen26 = true;
            slotOpen27 = true;
            slotOpen28 = true;
            slotOpen29 = true;
            slotOpen30 = true;
            slotOpen31 = true;
            slotOpen32 = true;
            slotOpen33 = true;
            slotOpen34 = true;
            slotOpen35 = true;
            slotOpen36 = true;
            slotOpen37 = true;
            slotOpen38 = true;
            slotOpen39 = true;
            slotOpen40 = false;
            slotOpen41 = true;
            slotOpen42 = true;
            slotOpen43 = true;
            slotOpen44 = true;
            slotOpen45 = true;
            slotOpen46 = true;
            slotOpen47 = true;
            slotOpen48 = true;
            slotOpen49 = true;
        } catch (Exception error) { error.printStackTrace(); }
    }

    static boolean isAutoFlash(MPA mpa) {
        return mpa.autoFlash;
    }

    static boolean isSlotOpen48(MPA mpa) {
        return mpa.slotOpen48;
    }

    static void setSelectedIndex(MPA mpa, int value) {
        mpa.selectedIndex = value;
    }

    static void callSelectSlot41(MPA mpa) {
        mpa.selectSlot41();
    }

    static void setSavedOffset(int value) {
        savedOffset = value;
    }

    // Opens every slot except slot 41.
    private void selectSlot41() {
        try {
            slotOpen00 = true;
            slotOpen01 = true;
            slotOpen02 = true;
            slotOpen03 = true;
            slotOpen04 = true;
            slotOpen05 = true;
            slotOpen06 = true;
            slotOpen07 = true;
            slotOpen08 = true;
            slotOpen09 = true;
            slotOpen10 = true;
            slotOpen11 = true;
            slotOpen12 = true;
            slotOpen13 = true;
            slotOpen14 = true;
            slotOpen15 = true;
            slotOpen16 = true;
            slotOpen17 = true;
            slotOpen18 = true;
            slotOpen19 = true;
            slotOpen20 = true;
            slotOpen21 = true;
            slotOpen22 = true;
            slotOpen23 = true;
            slotOpen24 = true;
            slotOpen25 = true;
            slotOpen26 = true;
            slotOpen27 = true;
            slotOpen28 = true;
            slotOpen29 = true;
            slotOpen30 = true;
            slotOpen31 = true;
            slotOpen32 = true;
            slotOpen33 = true;
            slotOpen34 = true;
            slotOpen35 = true;
            slotOpen36 = true;
            slotOpen37 = true;
            slotOpen38 = true;
            slotOpen39 = true;
            slotOpen40 = true;
            slotOpen41 = false;
            slotOpen42 = true;
            slotOpen43 = true;
            slotOpen44 = true;
            slotOpen45 = true;
            slotOpen46 = true;
            slotOpen47 = true;
            slotOpen48 = true;
            slotOpen49 = true;
        } catch (Exception error) { error.printStackTrace(); }
    }

    static boolean isPlayBackPaused(MPA mpa) {
        return mpa.playBackPaused;
    }

    static boolean isSlotOpen04(MPA mpa) {
        return mpa.slotOpen04;
    }

    static void setMantra(MPA mpa, SpriteEffect value) {
        mpa.mantra = value;
    }

    static void callSelectSlot42(MPA mpa) {
        mpa.selectSlot42();
    }

    private void InfoClick() {
        // Any failure while building or showing the dialog is printed and swallowed, so the info
        // dialog simply does not appear.
        try { AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(StringIds.infoTitle);
            builder.setMessage(StringIds.infoMessage);
            builder.setCancelable(true);
            // The neutral button only cancels. Since the builder is cancelable, back or an outside
            // touch closes the dialog the same way.
            builder.setNeutralButton(StringIds.infoButtonText, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });Dialog dialog = builder.create();
            dialog.show();
        } catch (Exception error) { error.printStackTrace();  }
    }

    // Opens every slot except slot 42.
    private void selectSlot42() {
        try {
            slotOpen00 = true;
            slotOpen01 = true;
            slotOpen02 = true;
            slotOpen03 = true;
            slotOpen04 = true;
            slotOpen05 = true;
            slotOpen06 = true;
            slotOpen07 = true;
            slotOpen08 = true;
            slotOpen09 = true;
            slotOpen10 = true;
            slotOpen11 = true;
            slotOpen12 = true;
            slotOpen13 = true;
            slotOpen14 = true;
            slotOpen15 = true;
            slotOpen16 = true;
            slotOpen17 = true;
            slotOpen18 = true;
            slotOpen19 = true;
            slotOpen20 = true;
            slotOpen21 = true;
            slotOpen22 = true;
            slotOpen23 = true;
            slotOpen24 = true;
            slotOpen25 = true;
            slotOpen26 = true;
            slotOpen27 = true;
            slotOpen28 = true;
            slotOpen29 = true;
            slotOpen30 = true;
            slotOpen31 = true;
            slotOpen32 = true;
            slotOpen33 = true;
            slotOpen34 = true;
            slotOpen35 = true;
            slotOpen36 = true;
            slotOpen37 = true;
            slotOpen38 = true;
            slotOpen39 = true;
            slotOpen40 = true;
            slotOpen41 = true;
            slotOpen42 = false;
            slotOpen43 = true;
            slotOpen44 = true;
            slotOpen45 = true;
            slotOpen46 = true;
            slotOpen47 = true;
            slotOpen48 = true;
            slotOpen49 = true;
        } catch (Exception error) { error.printStackTrace(); }
    }

    static boolean isSlotOpen49(MPA mpa) {
        return mpa.slotOpen49;
    }

    static void setNextMantra(MPA mpa, SpriteEffect value) {
        mpa.nextMantra = value;
    }

    static void callSelectSlot43(MPA mpa) {
        mpa.selectSlot43();
    }

    /**
     * This starts the title slide and pulse, swaps the play button for back and home, and halts
     * the spin loop. advanceMauni reverses each of these steps.
     */
    private  void DoubleStart() {
        try {
            float width = Resources.getSystem().getDisplayMetrics().widthPixels;
                cancelButton.setBackgroundResource(ResourceIds.mute);
                playButton.setVisibility(View.INVISIBLE);
                spinHandler.removeCallbacks(playMauniSpin);
                // This empties spinHandler entirely before the title slide starts, so the spin
                // loop and the slide never run together. fadeHandler is separate and keeps its
                // queue.
                spinHandler.removeCallbacksAndMessages(null);
                // The second argument is 30% of the full display width in pixels; a 1080 px wide
                // screen gives 324.0. The width comes from Resources.getSystem(), so it reflects
                // the whole display rather than this activity's window.
                ya = new SlideAnimation(appTitle, (float) ((width) * 0.3));
                ya.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationEnd(Animation arg0) {}

                    @Override
                    public void onAnimationRepeat(Animation arg0) {}

                    @Override
                    public void onAnimationStart(Animation arg0) {}
                });
                // One pass of the slide lasts 6 s.
                ya.setDuration(6000L);
                ya.setStartOffset(-10L);
                // With fill-after enabled, the last transform stays applied between repeats and
                // after the animation stops, until clearAnimation resets the view.
                ya.setFillAfter(true);
                ya.setFillEnabled(true);
                // A repeat count of -1 is Animation.INFINITE, so the slide never ends on its own.
                // onAnimationEnd stays empty because only clearAnimation in advanceMauni stops it.
                ya.setRepeatCount(-1);
                ya.setRepeatMode(-1);
                ya.setInterpolator(new LinearInterpolator());
                backButton.setVisibility(View.VISIBLE);
                homeButton.setVisibility(View.VISIBLE);
                appTitle.setAnimation(ya);
                appTitle.startAnimation(ya);
                // The first pulse fires 100 ms after the slide starts. advanceMauni removes it
                // along with everything else on fadeHandler.
                fadeHandler.postDelayed(PulseThemeSuccess, 100L);
                // Set last, so if any step above throws, the catch leaves autoFlash as it was and
                // the flag never claims the slide is running when it failed to start.
                autoFlash = true;
        } catch (Exception error) { error.printStackTrace();  }
    }

    // Opens every slot except slot 43.
    private void selectSlot43() {
        try {
            slotOpen00 = true;
            slotOpen01 = true;
            slotOpen02 = true;
            slotOpen03 = true;
            slotOpen04 = true;
            slotOpen05 = true;
            slotOpen06 = true;
            slotOpen07 = true;
            slotOpen08 = true;
            slotOpen09 = true;
            slotOpen10 = true;
            slotOpen11 = true;
            slotOpen12 = true;
            slotOpen13 = true;
            slotOpen14 = true;
            slotOpen15 = true;
            slotOpen16 = true;
            slotOpen17 = true;
            slotOpen18 = true;
            slotOpen19 = true;
            slotOpen20 = true;
            slotOpen21 = true;
            slotOpen22 = true;
            slotOpen23 = true;
            slotOpen24 = true;
            slotOpen25 = true;
            slotOpen26 = true;
            slotOpen27 = true;
            slotOpen28 = true;
            slotOpen29 = true;
            slotOpen30 = true;
            slotOpen31 = true;
            slotOpen32 = true;
            slotOpen33 = true;
            slotOpen34 = true;
            slotOpen35 = true;
            slotOpen36 = true;
            slotOpen37 = true;
            slotOpen38 = true;
            slotOpen39 = true;
            slotOpen40 = true;
            slotOpen41 = true;
            slotOpen42 = true;
            slotOpen43 = false;
            slotOpen44 = true;
            slotOpen45 = true;
            slotOpen46 = true;
            slotOpen47 = true;
            slotOpen48 = true;
            slotOpen49 = true;
        } catch (Exception error) { error.printStackTrace(); }
    }

    static boolean isMantraComplete(MPA mpa) {
        return mpa.mantraComplete;
    }

    static boolean isSlotOpen05(MPA mpa) {
        return mpa.slotOpen05;
    }

    /**
     * This stores the caller's Rect object itself rather than a copy, so later changes the caller
     * makes to it show through r.
     */
    static void setTouchRect(MPA mpa, Rect rect) {
        mpa.r = rect;
    }

    static void callApplySelection(MPA mpa) {
        mpa.applySelection();
    }

    /**
     * This undoes DoubleStart step by step: it stops the title slide and pulse, hides back and
     * home, restores the unmute icon and play button, and resumes the spin loop. Calling it when
     * nothing is running only re-posts the spin and resets the views.
     */
    private  void advanceMauni() {
        try { appTitle.clearAnimation();
            fadeHandler.removeCallbacks(PulseThemeSuccess);
            // Passing null drops every pending callback and message on fadeHandler, not only
            // PulseThemeSuccess. Anything else posted to this handler is lost here too.
            fadeHandler.removeCallbacksAndMessages(null);
            backButton.setVisibility(View.INVISIBLE);
            homeButton.setVisibility(View.INVISIBLE);
            // This restores the unmute icon that DoubleStart replaced with the mute one.
            cancelButton.setBackgroundResource(ResourceIds.unmute);
            playButton.setVisibility(View.VISIBLE);
            // The spin loop lives on its own handler, so clearing fadeHandler just above does not
            // cancel it, and it restarts 100 ms after the title animation is cleared.
            spinHandler.postDelayed(playMauniSpin, 100L);
            autoFlash = false;
        } catch (Exception error) { error.printStackTrace();  }
    }
}
