package com.mibelor.allgodgoddessmantra;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.provider.AlarmClock;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import core.AnimationConstants;
import core.LayoutIds;
import core.MantraLoader;
import core.PlaybackController;
import core.StringIds;
import core.StyleConstants;
import core.TimeFormatter;
import com.google.android.gms.ads.AdView;

import effects.SpriteEffect;

/**
 * Activity that listens for MediaPlayer completion and for touches. The counting and timing state
 * is static, so it is shared by every instance and outlives a recreated Activity while the process
 * lives. Views, dialogs and the item flags are per instance.
 */
public class MPA extends Activity implements MediaPlayer.OnCompletionListener, View.OnTouchListener {
    private boolean isPlaying = false;
    private boolean isHapticOn = false;
    private boolean autoPlay = true;

    private int currentIndex = 0;

    private String mantraName;
    private String alarmTitle;
    private String repeatMode;
    private String selectedToneTitle;

    private MantraLoader mantraLoader;

    private Button actionButton;
    private ImageView imageView;
    private TimeFormatter mediaHelper;
    private TextView mantraTextView;
    private TextView descriptionView;
    private TextView counterView;
    private TextView countText;
    private ScrollView scrollView;

    float buttonWidth;
    Drawable normalDrawable;
    Drawable pressedDrawable;
    Drawable selectedDrawable;
    Drawable iconDrawable;

    Drawable hoverDrawable;
    Drawable highlightDrawable;
    Drawable activeDrawable;
    Drawable focusDrawable;
    Drawable disabledDrawable;
    Drawable checkedDrawable;

    private PlaybackController interstitialHelper;

    private SpriteEffect bannerLoader;
    private SpriteEffect bloomEffect;
    private SpriteEffect blinkEffect;
    private SpriteEffect backgroundLoader;

    private SpriteEffect buttonOne;
    private SpriteEffect buttonTwo;
    private SpriteEffect buttonThree;
    private SpriteEffect buttonSix;
    private SpriteEffect buttonNine;

    private Animation fadeAnimation;

    private int pendingAction = 0;
    private int pendingCode = 0;
    /**
     * Only item 0 starts disabled. Each resetItemEnabledExcept method assigns all fifty flags and
     * leaves exactly the named one false, so after any of them exactly one item is disabled.
     */
    private boolean itemEnabled0 = false;
    private boolean itemEnabled1 = true;
    private boolean itemEnabled2 = true;
    private boolean itemEnabled3 = true;
    private boolean itemEnabled4 = true;
    private boolean itemEnabled5 = true;
    private boolean itemEnabled6 = true;
    private boolean itemEnabled7 = true;
    private boolean itemEnabled8 = true;
    private boolean itemEnabled9 = true;
    private boolean itemEnabled10 = true;
    private boolean itemEnabled11 = true;
    private boolean itemEnabled12 = true;
    private boolean itemEnabled13 = true;
    private boolean itemEnabled14 = true;
    private boolean itemEnabled15 = true;
    private boolean itemEnabled16 = true;
    private boolean itemEnabled17 = true;
    private boolean itemEnabled18 = true;
    private boolean itemEnabled19 = true;
    private boolean itemEnabled20 = true;
    private boolean itemEnabled21 = true;
    private boolean itemEnabled22 = true;
    private boolean itemEnabled23 = true;
    private boolean itemEnabled24 = true;
    private boolean itemEnabled25 = true;
    private boolean itemEnabled26 = true;
    private boolean itemEnabled27 = true;
    private boolean itemEnabled28 = true;
    private boolean itemEnabled29 = true;
    private boolean itemEnabled30 = true;
    private boolean itemEnabled31 = true;
    private boolean itemEnabled32 = true;
    private boolean itemEnabled33 = true;
    private boolean itemEnabled34 = true;
    private boolean itemEnabled35 = true;
    private boolean itemEnabled36 = true;
    private boolean itemEnabled37 = true;
    private boolean itemEnabled38 = true;
    private boolean itemEnabled39 = true;
    private boolean itemEnabled40 = true;
    private boolean itemEnabled41 = true;
    private boolean itemEnabled42 = true;
    private boolean itemEnabled43 = true;
    private boolean itemEnabled44 = true;
    private boolean itemEnabled45 = true;
    private boolean itemEnabled46 = true;
    private boolean itemEnabled47 = true;
    private boolean itemEnabled48 = true;
    private boolean itemEnabled49 = true;

    private static boolean contactsFlag = true;
    private static boolean adsEnabled = true;

    /**
     * These statics are cleared as a group: resetCounters and resetCountersIfOverLimit reset the
     * same seven fields and must be kept in step. tickCount, limitCount, pendingTick, pendingIndex
     * and the flags below are cleared by neither.
     */
    private static long lastPlayTime = 0;
    private static long lastClickTime = 0;
    private static long elapsedTime = 0;

    private static int clickCount = 0;
    private static int countMode = 0;
    private static int completedCount = 0;
    private static int tickCount;
    /**
     * Starts at 1 and is reset to 1, not 0. With loopLimit at 11, resetCountersIfOverLimit clears
     * the counters only once columnCount reaches 12.
     */
    private static int columnCount = 1;
    private static int loopLimit = 11;
    private static boolean chantActive = false;
    private static int pendingIndex = 0;
    private static int limitCount = 0;
    private static int pendingTick = 0;
    /**
     * showToneDialog reads pendingRequestCode, which setToneType writes; toneType is a separate
     * field that setToneType leaves alone.
     */
    private static int toneType = 1;
    private static int pendingRequestCode;
    private static boolean muted = false;

    private TelephonyManager telephonyManager;

    private Dialog alertDialog;
    private Dialog exitDialog;
    private Dialog infoDialog;
    private Dialog dialog;

    private AdView adView;

    // Asks for confirmation before applying the selected tone; the title depends on the request code.
    private void showToneDialog() {
        try {
            // The ad is paused while the dialog is up. The dismiss paths that resume it repeat the
            // null check because adView may be null.
            if (adView != null) {
                adView.pause();
            }

            // Each call replaces the dialog field with a new Dialog. The button handlers dismiss
            // whatever the field holds when clicked, not the dialog they were attached to.
            dialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);

            // requestWindowFeature must come before setContentView, or Android throws. The
            // ColorDrawable has alpha 0, so only the layout's own background shows over the
            // fullscreen theme.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
            dialog.setContentView(LayoutIds.i);
            dialog.setTitle("");
            // Neither back nor a touch outside closes the dialog; the two buttons below are the
            // only way out.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.getWindow().getAttributes().windowAnimations = StyleConstants.a;
            dialog.show();

            TextView title = (TextView) dialog.findViewById(AnimationConstants.b0);

            // pendingRequestCode is written by setToneType and starts at 0. Any value outside 1 to
            // 5 leaves the title text as the layout sets it.
            if (pendingRequestCode == 1) {
                String titleText = getResources().getString(StringIds.e);
                title.setText(titleText);
            } else if (pendingRequestCode == 2) {
                String titleText = getResources().getString(StringIds.f);
                title.setText(titleText);
            } else if (pendingRequestCode == 3) {
                String titleText = getResources().getString(StringIds.g);
                title.setText(titleText);
            } else if (pendingRequestCode == 4) {
                String titleText = getResources().getString(StringIds.h);
                title.setText(titleText);
            } else if (pendingRequestCode == 5) {
                String titleText = getResources().getString(StringIds.i);
                title.setText(titleText);
            }

            // This button dismisses the dialog, resumes the ad and calls playNextTask without
            // applying a tone. An exception at any step is printed and skips the rest, so a
            // failure before dismiss() leaves the dialog open.
            Button yesButton = (Button) dialog.findViewById(AnimationConstants.i);
            yesButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        throttleClickFrom(MPA.this);
                        // getLoadingDialog reads the dialog field at click time, so the field must
                        // still hold this dialog when the button is pressed.
                        getLoadingDialog(MPA.this).dismiss();
                        if(getAdView(MPA.this) != null) {
                            getAdView(MPA.this).resume();
                        }
                        playNextTask(MPA.this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // This button runs the tone action chosen by getClickCount(), then in most branches
            // dismisses the dialog and moves on.
            Button noButton = (Button) dialog.findViewById(AnimationConstants.l);
            noButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The new thread only posts back to the UI thread, so every branch below,
                    // including the Toasts, dismiss() and startActivity, runs on the main thread.
                    // Because it is posted, it runs after this click handler has returned.
                    Thread t = new Thread() {
                        @Override
                        public void run() {
                            MPA.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        throttleClickFrom(MPA.this);
                                        // The action is picked by getClickCount(), while the title
                                        // was picked by pendingRequestCode; nothing here ties the
                                        // two together. A value outside 1 to 5 matches no branch,
                                        // and since the dialog cannot be cancelled, it then stays
                                        // open.
                                        if (getClickCount() == 1) {
                                            // currentIndex must be a valid index into
                                            // getToneIds(). Otherwise the lookup throws before
                                            // dismiss(), the catch below only prints it, and the
                                            // dialog stays open with the ad still paused. The
                                            // Toast shows only when saveRingtone returns true, but
                                            // the dialog is dismissed either way.
                                            if (MPA.this.saveRingtone(getToneIds(MPA.this)[getSelectedIndex(MPA.this)])) {
                                                Toast.makeText(getApplicationContext(), "Ringtone has been set!", Toast.LENGTH_SHORT).show();
                                            }
                                            getLoadingDialog(MPA.this).dismiss();
                                            if(getAdView(MPA.this) != null) {
                                                getAdView(MPA.this).resume();
                                            }
                                            playNextTask(MPA.this);
                                        } else if (getClickCount() == 2) {
                                            if (checkFlagBit(MPA.this, getToneIds(MPA.this)[getSelectedIndex(MPA.this)])) {
                                                Toast.makeText(getApplicationContext(), "Alarm tone has been set!", Toast.LENGTH_SHORT).show();
                                            }
                                            // Unlike branches 1, 4 and 5, this branch does not
                                            // resume the ad view. The dialog is dismissed and
                                            // playNextTask runs before the alarm screen is
                                            // requested.
                                            getLoadingDialog(MPA.this).dismiss();
                                            playNextTask(MPA.this);
                                            // Starting an Activity from the application context
                                            // needs FLAG_ACTIVITY_NEW_TASK, or Android throws.
                                            // ActivityNotFoundException is caught so a device with
                                            // no app for ACTION_SET_ALARM only misses the alarm
                                            // screen; the dismissal above has already happened.
                                            Intent intent = new Intent(AlarmClock.ACTION_SET_ALARM);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            try {
                                                getApplicationContext().startActivity(intent);
                                            } catch (ActivityNotFoundException e) {
                                                e.printStackTrace();
                                            }
                                        } else if (getClickCount() == 3) {
                                            // This branch neither dismisses the dialog, resumes
                                            // the ad view, nor calls playNextTask; only
                                            // pickContactForTone runs.
                                            pickContactForTone(MPA.this);
                                        } else if (getClickCount() == 4) {
                                            if (setRingtoneByIndex(MPA.this, getToneIds(MPA.this)[getSelectedIndex(MPA.this)])) {
                                                Toast.makeText(getApplicationContext(), "Notification tone has been set!", Toast.LENGTH_SHORT).show();
                                            }
                                            getLoadingDialog(MPA.this).dismiss();
                                            if(getAdView(MPA.this) != null) {
                                                getAdView(MPA.this).resume();
                                            }
                                            playNextTask(MPA.this);
                                        } else if (getClickCount() == 5) {
                                            // No Toast here; the result of finishSelection is not
                                            // checked.
                                            finishSelection(MPA.this);
                                            getLoadingDialog(MPA.this).dismiss();
                                            if(getAdView(MPA.this) != null) {
                                                getAdView(MPA.this).resume();
                                            }
                                            playNextTask(MPA.this);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    };
                    t.start();
                }
            });
        } catch (Exception e) {
            // A failure after show(), such as a missing view id making a button null, leaves the
            // dialog on screen without listeners on the later buttons.
            e.printStackTrace();
        }
    }

    /**
     * Package-level static accessors. Each reads or writes the field of the given instance at call
     * time, so callers see live state, and object fields hand back the same object.
     */
    static Animation getFadeAnimation(MPA mpa) {
        return mpa.fadeAnimation;
    }
    static boolean getItemEnabled32(MPA mpa) {
        return mpa.itemEnabled32;
    }
    static TextView getMantraTextView(MPA mpa) {
        return mpa.mantraTextView;
    }

    /**
     * Runs the reset on the given instance only; the flags are instance fields, so other instances
     * keep their own.
     */
    static void callResetExcept26(MPA mpa) {
        mpa.resetItemEnabledExcept26();
    }

    /**
     * Reset to 0 by both counter resets.
     */
    static long getElapsedTime() {
        return elapsedTime;
    }

    // Enables every item except item 26.
    private void resetItemEnabledExcept26() {
        try {
            itemEnabled0 = true;
            itemEnabled1 = true;
            itemEnabled2 = true;
            itemEnabled3 = true;
            itemEnabled4 = true;
            itemEnabled5 = true;
            itemEnabled6 = true;
            itemEnabled7 = true;
            itemEnabled8 = true;
            itemEnabled9 = true;
            itemEnabled10 = true;
            itemEnabled11 = true;
            itemEnabled12 = true;
            itemEnabled13 = true;
            itemEnabled14 = true;
            itemEnabled15 = true;
            itemEnabled16 = true;
            itemEnabled17 = true;
            itemEnabled18 = true;
            itemEnabled19 = true;
            itemEnabled20 = true;
            itemEnabled21 = true;
            itemEnabled22 = true;
            itemEnabled23 = true;
            itemEnabled24 = true;
            itemEnabled25 = true;
            itemEnabled26 = false;
            itemEnabled27 = true;
            itemEnabled28 = true;
            itemEnabled29 = true;
            itemEnabled30 = true;
            itemEnabled31 = true;
            itemEnabled32 = true;
            itemEnabled33 = true;
            itemEnabled34 = true;
            itemEnabled35 = true;
            itemEnabled36 = true;
            itemEnabled37 = true;
            itemEnabled38 = true;
            itemEnabled39 = true;
            itemEnabled40 = true;
            itemEnabled41 = true;
            itemEnabled42 = true;
            itemEnabled43 = true;
            itemEnabled44 = true;
            itemEnabled45 = true;
            itemEnabled46 = true;
            itemEnabled47 = true;
            itemEnabled48 = true;
            itemEnabled49 = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Shows the text and counter views and restarts counting.
    private void showCounterViews() {
        try {
            // While isPlaying is true the scroll and description views keep their current
            // visibility. The counter views are shown either way, and the counters are reset after
            // the views change.
            if (!isPlaying) {
                scrollView.setVisibility(View.VISIBLE);
                descriptionView.setVisibility(View.VISIBLE);
            }
            counterView.setVisibility(View.VISIBLE);
            countText.setVisibility(View.VISIBLE);
            resetCounters();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the array itself, so a caller's changes to its elements are seen by this instance.
     */
    static int[] getIndexArray(MPA mpa) {
        return mpa.mantraAudioIds;
    }
    static boolean getItemEnabled33(MPA mpa) {
        return mpa.itemEnabled33;
    }
    static TextView getFooterView(MPA mpa) {
        return mpa.countText;
    }
    static void callResetExcept27(MPA mpa) {
        mpa.resetItemEnabledExcept27();
    }
    /**
     * Returns clickCount, which resetCounters sets back to 0.
     */
    static int getToneKind() {
        return clickCount;
    }

    // Enables every item except item 27.
    private void resetItemEnabledExcept27() {
        try {
            itemEnabled0 = true;
            itemEnabled1 = true;
            itemEnabled2 = true;
            itemEnabled3 = true;
            itemEnabled4 = true;
            itemEnabled5 = true;
            itemEnabled6 = true;
            itemEnabled7 = true;
            itemEnabled8 = true;
            itemEnabled9 = true;
            itemEnabled10 = true;
            itemEnabled11 = true;
            itemEnabled12 = true;
            itemEnabled13 = true;
            itemEnabled14 = true;
            itemEnabled15 = true;
            itemEnabled16 = true;
            itemEnabled17 = true;
            itemEnabled18 = true;
            itemEnabled19 = true;
            itemEnabled20 = true;
            itemEnabled21 = true;
            itemEnabled22 = true;
            itemEnabled23 = true;
            itemEnabled24 = true;
            itemEnabled25 = true;
            itemEnabled26 = true;
            itemEnabled27 = false;
            itemEnabled28 = true;
            itemEnabled29 = true;
            itemEnabled30 = true;
            itemEnabled31 = true;
            itemEnabled32 = true;
            itemEnabled33 = true;
            itemEnabled34 = true;
            itemEnabled35 = true;
            itemEnabled36 = true;
            itemEnabled37 = true;
            itemEnabled38 = true;
            itemEnabled39 = true;
            itemEnabled40 = true;
            itemEnabled41 = true;
            itemEnabled42 = true;
            itemEnabled43 = true;
            itemEnabled44 = true;
            itemEnabled45 = true;
            itemEnabled46 = true;
            itemEnabled47 = true;
            itemEnabled48 = true;
            itemEnabled49 = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static int getSelectedIndex(MPA mpa) {
        return mpa.currentIndex;
    }
    static boolean getItemEnabled34(MPA mpa) {
        return mpa.itemEnabled34;
    }
    static TimeFormatter getMediaHelper(MPA mpa) {
        return mpa.mediaHelper;
    }
    static void callResetExcept28(MPA mpa) {
        mpa.resetItemEnabledExcept28();
    }
    /**
     * Reset to 0 together with the other counters by resetCounters and resetCountersIfOverLimit.
     */
    static int getCompletedCount() {
        return completedCount;
    }

    // Enables every item except item 28.
    private void resetItemEnabledExcept28() {
        try {
            itemEnabled0 = true;
            itemEnabled1 = true;
            itemEnabled2 = true;
            itemEnabled3 = true;
            itemEnabled4 = true;
            itemEnabled5 = true;
            itemEnabled6 = true;
            itemEnabled7 = true;
            itemEnabled8 = true;
            itemEnabled9 = true;
            itemEnabled10 = true;
            itemEnabled11 = true;
            itemEnabled12 = true;
            itemEnabled13 = true;
            itemEnabled14 = true;
            itemEnabled15 = true;
            itemEnabled16 = true;
            itemEnabled17 = true;
            itemEnabled18 = true;
            itemEnabled19 = true;
            itemEnabled20 = true;
            itemEnabled21 = true;
            itemEnabled22 = true;
            itemEnabled23 = true;
            itemEnabled24 = true;
            itemEnabled25 = true;
            itemEnabled26 = true;
            itemEnabled27 = true;
            itemEnabled28 = false;
            itemEnabled29 = true;
            itemEnabled30 = true;
            itemEnabled31 = true;
            itemEnabled32 = true;
            itemEnabled33 = true;
            itemEnabled34 = true;
            itemEnabled35 = true;
            itemEnabled36 = true;
            itemEnabled37 = true;
            itemEnabled38 = true;
            itemEnabled39 = true;
            itemEnabled40 = true;
            itemEnabled41 = true;
            itemEnabled42 = true;
            itemEnabled43 = true;
            itemEnabled44 = true;
            itemEnabled45 = true;
            itemEnabled46 = true;
            itemEnabled47 = true;
            itemEnabled48 = true;
            itemEnabled49 = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Resets the repetition counter and the timing state.
    private void resetCounters() {
        // loopLimit is not reset, so whatever limit is in force survives this call.
        try {
            columnCount = 1;
            lastPlayTime = 0L;
            lastClickTime = 0L;
            elapsedTime = 0L;
            clickCount = 0;
            countMode = 0;
            completedCount = 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static Dialog getAlertDialog(MPA mpa) {
        return mpa.alertDialog;
    }
    static boolean getItemEnabled35(MPA mpa) {
        return mpa.itemEnabled35;
    }
    /**
     * The value must stay a valid index into the tone id array, since the tone dialog indexes it
     * without a bounds check.
     */
    static void setSelectedIndex(MPA mpa, int i) {
        mpa.currentIndex = i;
    }
    static void callResetExcept2(MPA mpa) {
        mpa.resetItemEnabledExcept2();
    }

    /**
     * Returns loopLimit, the bound resetCountersIfOverLimit compares columnCount against.
     */
    static int getTargetCount() {
        return loopLimit;
    }

    // Enables every item except item 2.
    private void resetItemEnabledExcept2() {
        try {
            itemEnabled0 = true;
            itemEnabled1 = true;
            itemEnabled2 = false;
            itemEnabled3 = true;
            itemEnabled4 = true;
            itemEnabled5 = true;
            itemEnabled6 = true;
            itemEnabled7 = true;
            itemEnabled8 = true;
            itemEnabled9 = true;
            itemEnabled10 = true;
            itemEnabled11 = true;
            itemEnabled12 = true;
            itemEnabled13 = true;
            itemEnabled14 = true;
            itemEnabled15 = true;
            itemEnabled16 = true;
            itemEnabled17 = true;
            itemEnabled18 = true;
            itemEnabled19 = true;
            itemEnabled20 = true;
            itemEnabled21 = true;
            itemEnabled22 = true;
            itemEnabled23 = true;
            itemEnabled24 = true;
            itemEnabled25 = true;
            itemEnabled26 = true;
            itemEnabled27 = true;
            itemEnabled28 = true;
            itemEnabled29 = true;
            itemEnabled30 = true;
            itemEnabled31 = true;
            itemEnabled32 = true;
            itemEnabled33 = true;
            itemEnabled34 = true;
            itemEnabled35 = true;
            itemEnabled36 = true;
            itemEnabled37 = true;
            itemEnabled38 = true;
            itemEnabled39 = true;
            itemEnabled40 = true;
            itemEnabled41 = true;
            itemEnabled42 = true;
            itemEnabled43 = true;
            itemEnabled44 = true;
            itemEnabled45 = true;
            itemEnabled46 = true;
            itemEnabled47 = true;
            itemEnabled48 = true;
            itemEnabled49 = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Restarts counting once the repetition counter has passed the loop limit.
    private void resetCountersIfOverLimit() {
        try {
            // Strictly greater: a columnCount equal to loopLimit is still within range and is
            // kept.
            if (columnCount > loopLimit) {
                columnCount = 1;
                lastPlayTime = 0L;
                lastClickTime = 0L;
                elapsedTime = 0L;
                clickCount = 0;
                countMode = 0;
                completedCount = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static Dialog getExitDialog(MPA mpa) {
        return mpa.exitDialog;
    }
    static boolean getItemEnabled36(MPA mpa) {
        return mpa.itemEnabled36;
    }
    /**
     * Writes selectedToneTitle, which getSelectedToneTitle returns.
     */
    static void setSelectedToneTitle(MPA mpa, String title) {
        mpa.selectedToneTitle = title;
    }
    static void callResetExcept29(MPA mpa) {
        mpa.resetItemEnabledExcept29();
    }
    /**
     * limitCount is not cleared by either counter reset.
     */
    static int getLimitCount() {
        return limitCount;
    }

    // Enables every item except item 29.
    private void resetItemEnabledExcept29() {
        try {
            itemEnabled0 = true;
            itemEnabled1 = true;
            itemEnabled2 = true;
            itemEnabled3 = true;
            itemEnabled4 = true;
            itemEnabled5 = true;
            itemEnabled6 = true;
            itemEnabled7 = true;
            itemEnabled8 = true;
            itemEnabled9 = true;
            itemEnabled10 = true;
            itemEnabled11 = true;
            itemEnabled12 = true;
            itemEnabled13 = true;
            itemEnabled14 = true;
            itemEnabled15 = true;
            itemEnabled16 = true;
            itemEnabled17 = true;
            itemEnabled18 = true;
            itemEnabled19 = true;
            itemEnabled20 = true;
            itemEnabled21 = true;
            itemEnabled22 = true;
            itemEnabled23 = true;
            itemEnabled24 = true;
            itemEnabled25 = true;
            itemEnabled26 = true;
            itemEnabled27 = true;
            itemEnabled28 = true;
            itemEnabled29 = false;
            itemEnabled30 = true;
            itemEnabled31 = true;
            itemEnabled32 = true;
            itemEnabled33 = true;
            itemEnabled34 = true;
            itemEnabled35 = true;
            itemEnabled36 = true;
            itemEnabled37 = true;
            itemEnabled38 = true;
            itemEnabled39 = true;
            itemEnabled40 = true;
            itemEnabled41 = true;
            itemEnabled42 = true;
            itemEnabled43 = true;
            itemEnabled44 = true;
            itemEnabled45 = true;
            itemEnabled46 = true;
            itemEnabled47 = true;
            itemEnabled48 = true;
            itemEnabled49 = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static Dialog getProgressDialog(MPA mpa) {
        return mpa.infoDialog;
    }
    static boolean getItemEnabled37(MPA mpa) {
        return mpa.itemEnabled37;
    }
    /**
     * Writes mantraName, which getNotificationTitle returns.
     */
    static void setNotificationTitle(MPA mpa, String title) {
        mpa.mantraName = title;
    }
    static void callResetExcept30(MPA mpa) {
        mpa.resetItemEnabledExcept30();
    }
    /**
     * Writes pendingRequestCode, which picks the title in showToneDialog; it must be set before
     * that dialog is shown to take effect.
     */
    static void setToneType(int i) {
        MPA.pendingRequestCode = i;
    }

    // Enables every item except item 30.
    private void resetItemEnabledExcept30() {
        try {
            itemEnabled0 = true;
            itemEnabled1 = true;
            itemEnabled2 = true;
            itemEnabled3 = true;
            itemEnabled4 = true;
            itemEnabled5 = true;
            itemEnabled6 = true;
            itemEnabled7 = true;
            itemEnabled8 = true;
            itemEnabled9 = true;
            itemEnabled10 = true;
            itemEnabled11 = true;
            itemEnabled12 = true;
            itemEnabled13 = true;
            itemEnabled14 = true;
            itemEnabled15 = true;
            itemEnabled16 = true;
            itemEnabled17 = true;
            itemEnabled18 = true;
            itemEnabled19 = true;
            itemEnabled20 = true;
            itemEnabled21 = true;
            itemEnabled22 = true;
            itemEnabled23 = true;
            itemEnabled24 = true;
            itemEnabled25 = true;
            itemEnabled26 = true;
            itemEnabled27 = true;
            itemEnabled28 = true;
            itemEnabled29 = true;
            itemEnabled30 = false;
            itemEnabled31 = true;
            itemEnabled32 = true;
            itemEnabled33 = true;
            itemEnabled34 = true;
            itemEnabled35 = true;
            itemEnabled36 = true;
            itemEnabled37 = true;
            itemEnabled38 = true;
            itemEnabled39 = true;
            itemEnabled40 = true;
            itemEnabled41 = true;
            itemEnabled42 = true;
            itemEnabled43 = true;
            itemEnabled44 = true;
            itemEnabled45 = true;
            itemEnabled46 = true;
            itemEnabled47 = true;
            itemEnabled48 = true;
            itemEnabled49 = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static Dialog getLoadingDialog(MPA mpa) {
        return mpa.dialog;
    }
    static boolean getItemEnabled38(MPA mpa) {
        return mpa.itemEnabled38;
    }
    /**
     * Writes repeatMode on the given instance.
     */
    static void setRingtoneTitle(MPA mpa, String title) {
        mpa.repeatMode = title;
    }

    static void callResetExcept31(MPA mpa) {
        mpa.resetItemEnabledExcept31();
    }

    /**
     * Writes the static adsEnabled, shared by all instances, not the instance field autoPlay.
     */
    static void setAutoPlay(boolean b) {
        adsEnabled = b;
    }

    // Enables every item except item 31.
    private void resetItemEnabledExcept31() {
        try {
            itemEnabled0 = true;
            itemEnabled1 = true;
            itemEnabled2 = true;
            itemEnabled3 = true;
            itemEnabled4 = true;
            itemEnabled5 = true;
            itemEnabled6 = true;
            itemEnabled7 = true;
            itemEnabled8 = true;
            itemEnabled9 = true;
            itemEnabled10 = true;
            itemEnabled11 = true;
            itemEnabled12 = true;
            itemEnabled13 = true;
            itemEnabled14 = true;
            itemEnabled15 = true;
            itemEnabled16 = true;
            itemEnabled17 = true;
            itemEnabled18 = true;
            itemEnabled19 = true;
            itemEnabled20 = true;
            itemEnabled21 = true;
            itemEnabled22 = true;
            itemEnabled23 = true;
            itemEnabled24 = true;
            itemEnabled25 = true;
            itemEnabled26 = true;
            itemEnabled27 = true;
            itemEnabled28 = true;
            itemEnabled29 = true;
            itemEnabled30 = true;
            itemEnabled31 = false;
            itemEnabled32 = true;
            itemEnabled33 = true;
            itemEnabled34 = true;
            itemEnabled35 = true;
            itemEnabled36 = true;
            itemEnabled37 = true;
            itemEnabled38 = true;
            itemEnabled39 = true;
            itemEnabled40 = true;
            itemEnabled41 = true;
            itemEnabled42 = true;
            itemEnabled43 = true;
            itemEnabled44 = true;
            itemEnabled45 = true;
            itemEnabled46 = true;
            itemEnabled47 = true;
            itemEnabled48 = true;
            itemEnabled49 = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static boolean getItemEnabled3(MPA mpa) {
        return mpa.itemEnabled3;
    }

    /**
     * Writes alarmTitle on the given instance.
     */
    static void setAlarmTitle(MPA mpa, String title) {
        mpa.alarmTitle = title;
    }
    static void callResetExcept32(MPA mpa) {
        mpa.resetItemEnabledExcept32();
    }
    /**
     * Writes the static contactsFlag, shared by all instances.
     */
    static void setPlaybackActive(boolean b) {
        contactsFlag = b;
    }

    // Enables every item except item 32.
    private void resetItemEnabledExcept32() {
        try {
            itemEnabled0 = true;
            itemEnabled1 = true;
            itemEnabled2 = true;
            itemEnabled3 = true;
            itemEnabled4 = true;
            itemEnabled5 = true;
            itemEnabled6 = true;
            itemEnabled7 = true;
            itemEnabled8 = true;
            itemEnabled9 = true;
            itemEnabled10 = true;
            itemEnabled11 = true;
            itemEnabled12 = true;
            itemEnabled13 = true;
            itemEnabled14 = true;
            itemEnabled15 = true;
            itemEnabled16 = true;
            itemEnabled17 = true;
            itemEnabled18 = true;
            itemEnabled19 = true;
            itemEnabled20 = true;
            itemEnabled21 = true;
            itemEnabled22 = true;
            itemEnabled23 = true;
            itemEnabled24 = true;
            itemEnabled25 = true;
            itemEnabled26 = true;
            itemEnabled27 = true;
            itemEnabled28 = true;
            itemEnabled29 = true;
            itemEnabled30 = true;
            itemEnabled31 = true;
            itemEnabled32 = false;
            itemEnabled33 = true;
            itemEnabled34 = true;
            itemEnabled35 = true;
            itemEnabled36 = true;
            itemEnabled37 = true;
            itemEnabled38 = true;
            itemEnabled39 = true;
            itemEnabled40 = true;
            itemEnabled41 = true;
            itemEnabled42 = true;
            itemEnabled43 = true;
            itemEnabled44 = true;
            itemEnabled45 = true;
            itemEnabled46 = true;
            itemEnabled47 = true;
            itemEnabled48 = true;
            itemEnabled49 = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static String getSelectedToneTitle(MPA mpa) {
        return mpa.selectedToneTitle;
    }
    static boolean getItemEnabled39(MPA mpa) {
        return mpa.itemEnabled39;
    }
    /**
     * Writes the instance field autoPlay, which starts true.
     */
    static void setSoundOn(MPA mpa, boolean b) {
        mpa.autoPlay = b;
    }

    static void callResetExcept33(MPA mpa) {
        mpa.resetItemEnabledExcept33();
    }

    /**
     * Writes the static muted, shared by all instances.
     */
    static void setMuted(boolean b) {
        muted = b;
    }

    // Enables every item except item 33.
    private void resetItemEnabledExcept33() {
        try {
            itemEnabled0 = true;
            itemEnabled1 = true;
            itemEnabled2 = true;
            itemEnabled3 = true;
            itemEnabled4 = true;
            itemEnabled5 = true;
            itemEnabled6 = true;
            itemEnabled7 = true;
            itemEnabled8 = true;
            itemEnabled9 = true;
            itemEnabled10 = true;
            itemEnabled11 = true;
            itemEnabled12 = true;
            itemEnabled13 = true;
            itemEnabled14 = true;
            itemEnabled15 = true;
            itemEnabled16 = true;
            itemEnabled17 = true;
            itemEnabled18 = true;
            itemEnabled19 = true;
            itemEnabled20 = true;
            itemEnabled21 = true;
            itemEnabled22 = true;
            itemEnabled23 = true;
            itemEnabled24 = true;
            itemEnabled25 = true;
            itemEnabled26 = true;
            itemEnabled27 = true;
            itemEnabled28 = true;
            itemEnabled29 = true;
            itemEnabled30 = true;
            itemEnabled31 = true;
            itemEnabled32 = true;
            itemEnabled33 = false;
            itemEnabled34 = true;
            itemEnabled35 = true;
            itemEnabled36 = true;
            itemEnabled37 = true;
            itemEnabled38 = true;
            itemEnabled39 = true;
            itemEnabled40 = true;
            itemEnabled41 = true;
            itemEnabled42 = true;
            itemEnabled43 = true;
            itemEnabled44 = true;
            itemEnabled45 = true;
            itemEnabled46 = true;
            itemEnabled47 = true;
            itemEnabled48 = true;
            itemEnabled49 = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static String getNotificationTitle(MPA mpa) {
        return mpa.mantraName;
    }
    static boolean getItemEnabled40(MPA mpa) {
        return mpa.itemEnabled40;
    }
    /**
     * Writes isHapticOn on the given instance.
     */
    static void setStarted(MPA mpa, boolean b) {
        mpa.isHapticOn = b;
    }

    static void callResetExcept34(MPA mpa) {
        mpa.resetItemEnabledExcept34();
    }
}
