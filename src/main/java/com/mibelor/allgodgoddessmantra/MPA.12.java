package com.mibelor.allgodgoddessmantra;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import common.CrashHandler;
import common.DimensionIds;
import common.DrawableIds;
import common.LayoutIds;
import common.PlaybackController;
import common.RawIds;
import common.StringIds;
import common.TapClickListener;
import common.TimeFormatter;
import common.TransitionAnimations;
import common.ViewIds;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import compat.DrawableLoader;
import effects.SpriteEffect;

/**
 * Mantra player screen. It handles playback completion for the repeat counter and touch on the
 * root layout.
 */
public class MPA extends Activity
        implements MediaPlayer.OnCompletionListener, View.OnTouchListener {
    /**
     * Static fields outlive a single instance and are shared by every instance of this activity.
     */
    private static int pendingRequestCode;
    private static String[] permissionsToRequest;
    private static final String[] phonePermissions = {"android.permission.READ_PHONE_STATE"};
    private static boolean adsEnabled = true;
    private static long lastPlayTime = 0L;
    private static long lastClickTime = 0L;
    private static int clickCount = 0;
    private static int countMode = 0;
    private static int completedCount = 0;
    private static int columnCount = 1;
    private static int loopLimit = 11;
    private static boolean autoAdvance = false;
    private static int callState = 0;
    private static boolean isPaused = false;

    /**
     * A Handler created with no arguments binds to the looper of the thread that constructs the
     * activity, which is the main thread.
     */
    private final Handler uiHandler = new Handler();
    private final Handler animationHandler = new Handler();
    private RelativeLayout rootLayout;
    ImageView coverImageView;
    ImageView backgroundImageView;
    private ImageView imageView;
    Configuration configuration;
    FrameLayout adContainer;
    private AdView adView;
    private AdRequest adRequest;

    float buttonWidth;
    float buttonHeight;
    float favouriteWidth;
    float favouriteHeight;
    float shuffleState2Width;
    float shuffleState2Height;
    float shuffleState3Width;
    float shuffleState3Height;
    float repeatState2Width;
    float repeatState2Height;
    float repeatState3Width;
    float repeatState3Height;
    float homePressWidth;
    float homePressHeight;
    float messagePressWidth;
    float messagePressHeight;

    Drawable onAirDrawable;
    Drawable onAir2Drawable;
    Drawable offAirDrawable;
    Drawable offAir2Drawable;
    Drawable disabledDrawable;
    Drawable favouriteDrawable;
    Drawable shuffleState2Drawable;
    Drawable shuffleState3Drawable;
    Drawable repeatState2Drawable;
    Drawable repeatState3Drawable;
    Drawable homePressDrawable;
    Drawable messagePressDrawable;
    Drawable scaledOnAir;
    Drawable scaledOnAir2;
    Drawable scaledOffAir;
    Drawable scaledOffAir2;
    Drawable scaledDisabled;
    Drawable scaledFavourite;
    Drawable scaledShuffleState2;
    Drawable scaledShuffleState3;
    Drawable scaledRepeatState2;
    Drawable scaledRepeatState3;
    Drawable scaledHomePress;
    Drawable scaledMessagePress;

    Bitmap onAirBitmap;
    Bitmap onAir2Bitmap;
    Bitmap offAirBitmap;
    Bitmap offAir2Bitmap;
    Bitmap disabledBitmap;
    Bitmap favouriteBitmap;
    Bitmap shuffleState2Bitmap;
    Bitmap shuffleState3Bitmap;
    Bitmap repeatState2Bitmap;
    Bitmap repeatState3Bitmap;
    Bitmap homePressBitmap;
    Bitmap messagePressBitmap;

    private int currentIndex = 0;
    private long lastTapTime = 0L;
    private boolean firstLaunch = true;
    private boolean chantStartedFlag = false;
    private boolean chantPausedFlag = true;
    private boolean chantLoopFlag = true;
    private boolean chantMuteFlag = true;
    private boolean chantFadeFlag = true;
    private boolean chantVolumeFlag = true;
    private boolean chantTimerFlag = true;
    private boolean chantCountFlag = true;
    private boolean chantRepeatFlag = true;
    private boolean bellEnabled = true;
    private boolean fluteEnabled = true;
    private boolean startSoundEnabled = true;
    private boolean endSoundEnabled = true;
    private boolean lyricsVisible = true;
    private boolean counterVisible = true;
    private boolean titleVisible = true;
    private boolean imageVisible = true;
    private boolean controlsVisible = true;
    private boolean bannerVisible = true;
    private boolean touchEnabled = true;
    private boolean swipeEnabled = true;
    private boolean shareEnabled = true;
    private boolean exitEnabled = true;
    private boolean rateEnabled = true;
    private boolean promptEnabled = true;

    private SharedPreferences preferences;
    private SharedPreferences.Editor preferencesEditor;
    private TelephonyManager telephonyManager;
    private Button playButton;
    private Button playButton2;
    private Button forwardButton;
    private Button closeButton;
    private Button infoButton;
    private Button shareButton;
    private TextView titleText;
    private TextView counterView;
    private TextView countView;
    private TextView countText;
    private ScrollView scrollView;
    private Button actionButton;
    private Button cancelButton;
    private LinearLayout controlsLayout;
    private Button homeButton;
    private Button backButton;
    private Dialog dialog;
    private Dialog exitDialog;
    private String mantraName;
    private String mantraSubtitle;
    private TimeFormatter mediaHelper;
    private MediaPlayer chantPlayer;
    private MediaPlayer chantPlayer2;
    private MediaPlayer bellPlayer;
    private MediaPlayer bgMusicPlayer;
    private MediaPlayer chantPlayer3;
    private PlaybackController playbackController;
    private SpriteEffect buttonOne;
    private SpriteEffect buttonTwo;
    private SpriteEffect backgroundLoader;
    private SpriteEffect bloomEffect;
    private SpriteEffect haloEffect;
    private SpriteEffect flareEffect;
    private SpriteEffect buttonSix;
    private SpriteEffect buttonNine;
    private Rect bounds;
    private Animation fadeOutAnim;
    private Animation fadeAnimation;
    private Animation bounceAnimation;

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {

        // While adsEnabled is set, every completion replays the same track with no upper bound.
        // Otherwise loopLimit caps it: columnCount starts at 1 and rises once per completion, so
        // with the limit of 11 the track replays ten times (eleven plays in all) before the else
        // branch stops it.
        if (adsEnabled) {
            clickCount = 0;
            if (currentIndex == 33) {
                // On index 33 the elapsed time is halved and countMode advances instead of
                // columnCount, so this branch never moves columnCount toward loopLimit. With
                // lastPlayTime 4000 and columnCount 3 it gives 6000; other tracks give 12000.
                // completedCount is always twice countMode, so three completions give 6.
                lastClickTime = lastPlayTime * columnCount / 2;
                countMode++;
                completedCount = countMode * 2;
            } else {
                lastClickTime = lastPlayTime * columnCount;
                columnCount++;
            }
            playRawResource(currentIndex);
        } else if (columnCount < loopLimit) {
            clickCount = 0;
            if (currentIndex == 33) {
                lastClickTime = lastPlayTime * columnCount / 2;
                countMode++;
                completedCount = countMode * 2;
            } else {
                lastClickTime = lastPlayTime * columnCount;
                columnCount++;
            }
            playRawResource(currentIndex);
        } else {
            // End of the repeat run: the button returns to its play image, the lyric and counter
            // views are hidden, and both static play flags are cleared before the counters are
            // reset.
            playButton2.setBackgroundResource(DrawableIds.play_button);
            scrollView.setVisibility(View.INVISIBLE);
            counterView.setVisibility(View.INVISIBLE);
            countView.setVisibility(View.INVISIBLE);
            countText.setVisibility(View.INVISIBLE);
            isPaused = false;
            autoAdvance = false;
            resetPlaybackCounters();
        }

    }


    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Every setup step sits in one try, so an exception here is only logged and any steps
        // after it are skipped, leaving the screen partly set up.
        try {
            String[] strArr;
            super.onCreate(savedInstanceState);

            // This replaces the default handler for every thread in the process, not just this
            // activity, and a new CrashHandler is installed each time onCreate runs.
            Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));

            setContentView(LayoutIds.main);

            configuration = getResources().getConfiguration();

            adRequest = new AdRequest.Builder().build();
            adContainer = findViewById(ViewIds.adbanner);
            adView = new AdView(this);
            adView.setAdUnitId(getString(StringIds.banner_ad_unit_id));
            // Clearing first keeps the container holding exactly one AdView if this runs again.
            adContainer.removeAllViews();
            adContainer.addView(adView);
            // Offline, no ad is requested and a placeholder image fills the slot; online, the
            // placeholder is cleared so it does not show behind the ad.
            if (isNetworkAvailable()) {
                adContainer.setBackgroundResource(0);
                loadAdBanner();
            } else adContainer.setBackgroundResource(DrawableIds.no_internet_banner);

            int sdkInt = Build.VERSION.SDK_INT;
            // From API 33 media access uses READ_MEDIA_AUDIO in place of the storage permissions.
            // The list is only stored here; this method requests the phone permission alone.
            if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                strArr = new String[]{Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_CONTACTS, Manifest.permission.READ_MEDIA_AUDIO};
            } else {
                strArr = new String[]{Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
            }
            permissionsToRequest = strArr;

            playbackController = new PlaybackController(this);
            // Mode 0 is MODE_PRIVATE, giving a preference file private to this activity class.
            preferences = getPreferences(0);
            preferencesEditor = preferences.edit();

            rootLayout = findViewById(ViewIds.root_layout);
            coverImageView = findViewById(ViewIds.cover_image);
            backgroundImageView = findViewById(ViewIds.background_image);
            imageView = findViewById(ViewIds.background);

            rootLayout.setOnTouchListener(this);

            Resources res = getResources();
            // Width and height both come from BUTTON_WIDTH, so these five icons scale to a square.
            buttonWidth = res.getDimension(DimensionIds.BUTTON_WIDTH);
            buttonHeight = res.getDimension(DimensionIds.BUTTON_WIDTH);
            onAirDrawable = DrawableLoader.load(this, DrawableIds.on_air);
            onAir2Drawable = DrawableLoader.load(this, DrawableIds.on_air2);
            offAirDrawable = DrawableLoader.load(this, DrawableIds.off_air);
            offAir2Drawable = DrawableLoader.load(this, DrawableIds.off_air2);
            disabledDrawable = DrawableLoader.load(this, DrawableIds.disabled);
            // Each cast assumes the resource is a bitmap image; any other drawable type throws
            // ClassCastException and ends setup in the outer catch.
            onAirBitmap = ((BitmapDrawable) onAirDrawable).getBitmap();
            onAir2Bitmap = ((BitmapDrawable) onAir2Drawable).getBitmap();
            offAirBitmap = ((BitmapDrawable) offAirDrawable).getBitmap();
            offAir2Bitmap = ((BitmapDrawable) offAir2Drawable).getBitmap();
            disabledBitmap = ((BitmapDrawable) disabledDrawable).getBitmap();
            // createScaledBitmap needs both sizes above zero. The (int) casts truncate, so a
            // 47.6px dimension becomes 47 and anything under 1px becomes 0 and throws.
            scaledOnAir = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(onAirBitmap, (int) buttonWidth, (int) buttonHeight, true));
            scaledOnAir2 = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(onAir2Bitmap, (int) buttonWidth, (int) buttonHeight, true));
            scaledOffAir = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(offAirBitmap, (int) buttonWidth, (int) buttonHeight, true));
            scaledOffAir2 = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(offAir2Bitmap, (int) buttonWidth, (int) buttonHeight, true));
            scaledDisabled = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(disabledBitmap, (int) buttonWidth, (int) buttonHeight, true));

            favouriteWidth = res.getDimension(DimensionIds.LYRIC_FONT_SIZE);
            favouriteHeight = res.getDimension(DimensionIds.LYRIC_FONT_SIZE);
            favouriteDrawable = DrawableLoader.load(this, DrawableIds.favourite);
            if (favouriteDrawable != null) favouriteBitmap = ((BitmapDrawable) favouriteDrawable).getBitmap();
            scaledFavourite = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(favouriteBitmap, (int) favouriteWidth, (int) favouriteHeight, true));

            shuffleState2Width = res.getDimension(DimensionIds.BUTTON_WIDTH);
            shuffleState2Height = res.getDimension(DimensionIds.BUTTON_WIDTH);
            shuffleState2Drawable = DrawableLoader.load(this, DrawableIds.shuffle_state_2);
            if (shuffleState2Drawable != null) shuffleState2Bitmap = ((BitmapDrawable) shuffleState2Drawable).getBitmap();
            scaledShuffleState2 = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(shuffleState2Bitmap, (int) shuffleState2Width, (int) shuffleState2Height, true));

            shuffleState3Width = res.getDimension(DimensionIds.BUTTON_WIDTH);
            shuffleState3Height = res.getDimension(DimensionIds.BUTTON_WIDTH);
            shuffleState3Drawable = DrawableLoader.load(this, DrawableIds.shuffle_state_3);
            if (shuffleState3Drawable != null)
                shuffleState3Bitmap = ((BitmapDrawable) shuffleState3Drawable).getBitmap();
            scaledShuffleState3 = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(shuffleState3Bitmap, (int) shuffleState3Width, (int) shuffleState3Height, true));

            // The repeat, home and message icons take their width and height from different
            // dimensions, so they need not be square.
            repeatState2Width = res.getDimension(DimensionIds.LYRIC_FONT_SIZE_DEITY);
            repeatState2Height = res.getDimension(DimensionIds.REPEAT_ICON_HEIGHT);
            repeatState2Drawable = DrawableLoader.load(this, DrawableIds.repeat_state_2);
            if (repeatState2Drawable != null)
                repeatState2Bitmap = ((BitmapDrawable) repeatState2Drawable).getBitmap();
            scaledRepeatState2 = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(repeatState2Bitmap, (int) repeatState2Width, (int) repeatState2Height, true));

            repeatState3Width = res.getDimension(DimensionIds.LYRIC_FONT_SIZE_DEITY);
            repeatState3Height = res.getDimension(DimensionIds.PLAYER_CONTROL_HEIGHT);
            repeatState3Drawable = DrawableLoader.load(this, DrawableIds.repeat_state_3);
            if (repeatState3Drawable != null)
                repeatState3Bitmap = ((BitmapDrawable) repeatState3Drawable).getBitmap();
            scaledRepeatState3 = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(repeatState3Bitmap, (int) repeatState3Width, (int) repeatState3Height, true));

            homePressWidth = res.getDimension(DimensionIds.LYRIC_FONT_SIZE_DEITY);
            homePressHeight = res.getDimension(DimensionIds.PLAYER_CONTROL_HEIGHT);
            homePressDrawable = DrawableLoader.load(this, DrawableIds.home_press);
            if (homePressDrawable != null)
                homePressBitmap = ((BitmapDrawable) homePressDrawable).getBitmap();
            scaledHomePress = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(homePressBitmap, (int) homePressWidth, (int) homePressHeight, true));

            messagePressWidth = res.getDimension(DimensionIds.LYRIC_FONT_SIZE_DEITY);
            messagePressHeight = res.getDimension(DimensionIds.PLAYER_CONTROL_HEIGHT);
            messagePressDrawable = DrawableLoader.load(this, DrawableIds.message_press);
            if (messagePressDrawable != null)
                messagePressBitmap = ((BitmapDrawable) messagePressDrawable).getBitmap();
            scaledMessagePress = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(messagePressBitmap, (int) messagePressWidth, (int) messagePressHeight, true));

            playButton = findViewById(ViewIds.play_button);
            playButton2 = findViewById(ViewIds.play_button2);
            forwardButton = findViewById(ViewIds.forward_button);
            closeButton = findViewById(ViewIds.market_button);
            infoButton = findViewById(ViewIds.info_button);
            shareButton = findViewById(ViewIds.share_button);
            titleText = findViewById(ViewIds.title_text);
            counterView = findViewById(ViewIds.counter_text);
            countView = findViewById(ViewIds.seek_count);
            countText = findViewById(ViewIds.counter_label);
            scrollView = findViewById(ViewIds.scroll_view);
            actionButton = findViewById(ViewIds.confirm_button);
            cancelButton = findViewById(ViewIds.cancel_button);
            controlsLayout = findViewById(ViewIds.controls_layout);
            homeButton = findViewById(ViewIds.home_button);
            backButton = findViewById(ViewIds.back_button);

            // MediaPlayer.create returns already prepared players, so start() can be called on
            // them without a prepare step.
            chantPlayer = MediaPlayer.create(this, RawIds.end_sound);
            bellPlayer = MediaPlayer.create(this, RawIds.smart_bell);
            chantPlayer3 = MediaPlayer.create(this, RawIds.start_sound);
            bgMusicPlayer = MediaPlayer.create(this, RawIds.flute);

            telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

            // The receiver is registered only when telephony is available; the cover-image click
            // relies on the same check before unregistering.
            if (telephonyManager != null) {
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.intent.action.PHONE_STATE");
                registerReceiver(phoneStateReceiver, filter);
            }

            // Runtime permissions exist from API 23. Request code 3 identifies this request in the
            // permission result callback.
            if (sdkInt >= 23 && lacksPermissionsList(this, phonePermissions)) {
                ActivityCompat.requestPermissions(this, phonePermissions, 3);
            }


            // currentIndex must be set before the first playRawResource call and the background
            // lookup below, both of which index by it.
            currentIndex = MA.selectedMantra;

            chantPlayer2 = new MediaPlayer();
            mediaHelper = new TimeFormatter();

            // The onCompletion method of this class handles chantPlayer2, which drives the repeat
            // counting.
            chantPlayer2.setOnCompletionListener(this);

            // A TextView must be selected for marquee scrolling to run.
            titleText.setSelected(true);

            // Lets the counter text scroll by touch when it is longer than the view.
            counterView.setMovementMethod(new ScrollingMovementMethod());

            playRawResource(currentIndex);
            // currentIndex must also be a valid index into mantraAudioIds.
            imageView.setBackgroundResource(mantraAudioIds[currentIndex]);

            chantPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    if (getEndPlayer(MPA.this) != null) {
                        MediaPlayer chantPlayer = getEndPlayer(MPA.this);
                        chantPlayer.start();
                    }
                }
            });
            bellPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    if (getBellPlayer(MPA.this) != null) {
                        MediaPlayer chantPlayer2 = getBellPlayer(MPA.this);
                        chantPlayer2.start();
                    }
                }
            });

            playButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    try {
                        // Stepping back from the first track wraps to the last. The track is
                        // played before the stored index changes, and the background is then
                        // looked up with the new index, so the index array must be at least as
                        // long as the track list.
                        if (MPA.getSelectedIndex(MPA.this) > 0) {
                            MPA.this.playRawResource(MPA.getSelectedIndex(MPA.this) - 1);
                            setSelectedIndex(MPA.this, MPA.getSelectedIndex(MPA.this) - 1);
                            ImageView imageView = getImageView(MPA.this);
                            int[] indexArray = getIndexArray(MPA.this);
                            imageView.setBackgroundResource(indexArray[MPA.getSelectedIndex(MPA.this)]);
                            MPA.setSwipeCount(MPA.getLimitCount() - 1);
                            onTrackStepped(MPA.this);
                        } else {
                            MPA.this.playRawResource(MPA.getTrackIds(MPA.this).length - 1);
                            setSelectedIndex(MPA.this, MPA.getTrackIds(MPA.this).length - 1);
                            ImageView imageView = getImageView(MPA.this);
                            int[] indexArray = getIndexArray(MPA.this);
                            imageView.setBackgroundResource(indexArray[MPA.getSelectedIndex(MPA.this)]);
                            int selectedIndex = MPA.getSelectedIndex(MPA.this);
                            // After wrapping, the swipe count is set to the new last index, not
                            // decremented.
                            MPA.setSwipeCount(selectedIndex);
                            runResetOtherState(MPA.this);
                        }
                        if (!MPA.getPlaying(MPA.this)) {
                            MPA.getScrollView(MPA.this).setVisibility(View.VISIBLE);
                            MPA.getCaptionView(MPA.this).setVisibility(View.VISIBLE);
                        }
                        MPA.getHeaderView(MPA.this).setVisibility(View.VISIBLE);
                        MPA.getFooterView(MPA.this).setVisibility(View.VISIBLE);
                        MPA.updateControls(MPA.this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            playButton2.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    try {
                        // Toggles play and pause. If the player is null, start is skipped and only
                        // the restart check below can start playback.
                        if (MPA.getChantPlayer(MPA.this) == null || !MPA.getChantPlayer(MPA.this).isPlaying()) {
                            if (MPA.getChantPlayer(MPA.this) != null) {
                                MPA.getChantPlayer(MPA.this).start();
                                // The flag is set true when playback starts and false when it
                                // pauses.
                                MPA.setMuted(true);
                                MPA.getPlayPauseButton(MPA.this).setBackgroundResource(DrawableIds.stop_button);
                            }
                            if (MPA.shouldRestartTrack()) {
                                MPA activity = MPA.this;
                                activity.playRawResource(MPA.getSelectedIndex(activity));
                                MPA.setRepeating(false);
                            }
                        } else {
                            MPA.getChantPlayer(MPA.this).pause();
                            MPA.setMuted(false);
                            MPA.getPlayPauseButton(MPA.this).setBackgroundResource(DrawableIds.play_button);
                        }
                        if (!MPA.getPlaying(MPA.this)) {
                            MPA.getScrollView(MPA.this).setVisibility(View.VISIBLE);
                            MPA.getCaptionView(MPA.this).setVisibility(View.VISIBLE);
                        }
                        MPA.getHeaderView(MPA.this).setVisibility(View.VISIBLE);
                        MPA.getFooterView(MPA.this).setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            forwardButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    try {
                        // Stepping forward past the last track wraps to index 0 and resets the
                        // swipe count to 0.
                        if (MPA.getSelectedIndex(MPA.this) < MPA.getTrackIds(MPA.this).length - 1) {
                            MPA.this.playRawResource(MPA.getSelectedIndex(MPA.this) + 1);
                            setSelectedIndex(MPA.this, MPA.getSelectedIndex(MPA.this) + 1);
                            ImageView imageView = getImageView(MPA.this);
                            int[] indexArray = getIndexArray(MPA.this);
                            imageView.setBackgroundResource(indexArray[MPA.getSelectedIndex(MPA.this)]);
                            MPA.setSwipeCount(MPA.getLimitCount() + 1);
                            onTrackStepped(MPA.this);
                        } else {
                            MPA.this.playRawResource(0);
                            setSelectedIndex(MPA.this, 0);
                            ImageView imageView = getImageView(MPA.this);
                            int[] indexArray = getIndexArray(MPA.this);
                            imageView.setBackgroundResource(indexArray[MPA.getSelectedIndex(MPA.this)]);
                            MPA.setSwipeCount(0);
                            onWrappedToFirst(MPA.this);
                        }
                        if (!MPA.getPlaying(MPA.this)) {
                            MPA.getScrollView(MPA.this).setVisibility(View.VISIBLE);
                            MPA.getCaptionView(MPA.this).setVisibility(View.VISIBLE);
                        }
                        MPA.getHeaderView(MPA.this).setVisibility(View.VISIBLE);
                        MPA.getFooterView(MPA.this).setVisibility(View.VISIBLE);
                        MPA.updateControls(MPA.this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            coverImageView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    try {
                        throttleClickFrom(MPA.this);
                        if (MPA.getAdView(MPA.this) != null) {
                            getAdView(MPA.this).pause();
                        }
                        MPA.startStepTask(MPA.this);
                        // Queued work on all three handlers is dropped before the activity
                        // finishes, so no posted runnable runs against a finishing activity.
                        // removeCallbacksAndMessages(null) clears everything on that handler,
                        // which already covers the removeCallbacks call above it.
                        MPA.getDelayHandler(MPA.this).removeCallbacks(MPA.getPlaybackRunnable(MPA.this));
                        MPA.getDelayHandler(MPA.this).removeCallbacksAndMessages(null);
                        MPA.getMainHandler(MPA.this).removeCallbacks(MPA.getMainRunnable(MPA.this));
                        MPA.getMainHandler(MPA.this).removeCallbacksAndMessages(null);
                        MPA.getHandler(MPA.this).removeCallbacks(MPA.getHandlerRunnable(MPA.this));
                        MPA.getHandler(MPA.this).removeCallbacksAndMessages(null);
                        // Same condition as the registration in onCreate, so the receiver is only
                        // unregistered when it was registered.
                        if (MPA.getTelephonyManager(MPA.this) != null) {
                            MPA.this.unregisterReceiver(MPA.getReceiver(MPA.this));
                        }
                        MPA.updateControls(MPA.this);
                        MPA.saveSettingsTask(MPA.this);
                        // Calls Activity.onBackPressed directly, skipping any override in this
                        // class. Settings are saved first so they are written before the activity
                        // finishes.
                        MPA.super.onBackPressed();
                        // Must follow the finishing call to replace the default exit transition.
                        MPA.this.overridePendingTransition(TransitionAnimations.slide_up, TransitionAnimations.slide_out_up);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            backgroundImageView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    try {
                        // The thread only posts back to the main thread, so the tap handling runs
                        // as a later main-thread message after this click returns.
                        new Thread() {
                            public void run() {
                                MPA.this.runOnUiThread(new Runnable() {
                                    public void run() {
                                        MPA.throttleClickFrom(MPA.this);
                                        onBackgroundTapped(MPA.this);
                                    }
                                });
                            }
                        }.start();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            bounceAnimation = AnimationUtils.loadAnimation(this, TransitionAnimations.slide_left);
            shareButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    try {
                        MPA.getNextButton(MPA.this).startAnimation(MPA.getPulseAnimation(MPA.this));
                        if (MPA.getMainPlayer(MPA.this) != null) {
                            MPA.getMainPlayer(MPA.this).start();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            fadeOutAnim = AnimationUtils.loadAnimation(this, TransitionAnimations.slide_right);
            closeButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    try {
                        MPA.getRepeatButton(MPA.this).startAnimation(MPA.getFadeAnimation(MPA.this));
                        if (MPA.getMainPlayer(MPA.this) != null) {
                            MPA.getStartPlayer(MPA.this).start();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            fadeAnimation = AnimationUtils.loadAnimation(this, TransitionAnimations.slide_right);

            // TapClickListener separates a single tap from a double tap; a single tap cycles the
            // button state and a double tap toggles looping.
            infoButton.setOnClickListener(new TapClickListener() {

                @Override
                public void onSingleTap(View v) {
                    try {
                        MPA.cycleButtonState(MPA.this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onDoubleTap(final View v) {
                    try {
                        new Thread() {
                            public void run() {
                                MPA.this.runOnUiThread(new Runnable() {
                                    public void run() {
                                        if (!MPA.getLooping(MPA.this)) {
                                            MPA.toggleLoopOn(MPA.this);
                                        } else {
                                            MPA.toggleLoopOff(MPA.this);
                                        }
                                    }
                                });
                            }
                        }.start();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            infoButton.setOnLongClickListener(new android.view.View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    MPA.cycleButtonState(MPA.this);
                    // Returning true consumes the long press, so no click follows it.
                    return true;
                }
            });

            cancelButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    try {
                        // Posted back to the main thread through a short-lived thread, so the work
                        // runs after this click returns.
                        new Thread() {
                            public void run() {
                                MPA.this.runOnUiThread(new Runnable() {
                                    public void run() {
                                        if (!MPA.getAnimating(MPA.this)) {
                                            MPA.refreshPlayer(MPA.this);
                                        } else {
                                            MPA.advanceTrack(MPA.this);
                                        }
                                    }
                                });
                            }
                        }.start();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
