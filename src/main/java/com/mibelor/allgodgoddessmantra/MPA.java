package com.mibelor.allgodgoddessmantra;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.content.res.Configuration;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.AlarmClock;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import common.AnimationConstants;
import common.AnimationStyles;
import common.CrashHandler;
import common.DimensionIds;
import common.DrawableIds;
import common.LayoutIds;
import common.LayoutResources;
import common.RawIds;
import common.StringIds;
import common.StyleResources;
import common.TapClickListener;
import common.TransitionAnimations;
import common.ViewIds;
import compat.DrawableLoader;
import core.MantraIconIds;
import core.MantraLoader;
import core.PlaybackController;
import core.ResourceIds;
import core.StyleConstants;
import core.TimeFormatter;
import effects.SpriteEffect;
import res.StyleIds;
import resources.AnimIds;
import ui.SlideAnimation;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Activity for mantra playback. It registers itself as the MediaPlayer completion listener and the
 * view touch listener, so those callbacks arrive on this instance.
 *
 * The activity itself implements both listener interfaces, so the same instance can be registered
 * as a MediaPlayer completion listener and as a view touch listener. Both callbacks then land on
 * this object and can read its fields, including the text array below.
 *
 * Activity that builds and tears down particle emitters picked by backgroundIndex, pauses the ad
 * view, and switches among flag sets where a single flag is left false.
 *
 * Activity that plays mantra audio and also handles MediaPlayer completion and touch events. The
 * static fields are shared by every instance and last as long as the process, so a recreated
 * activity sees the last values written.
 *
 * Activity that plays mantra audio with optional background sound, and lets the user pick sound,
 * mantra, repeat count and lyrics language from a full-screen dialog.
 *
 * Activity that plays mantra audio through several MediaPlayer instances and listens for
 * completion and touch events. The static fields are shared by every instance of this activity and
 * keep their values across activity recreation while the process lives.
 *
 * Activity that listens for MediaPlayer completion and for touches. The counting and timing state
 * is static, so it is shared by every instance and outlives a recreated Activity while the process
 * lives. Views, dialogs and the item flags are per instance.
 *
 * Plays mantra audio from raw resources and can save the current mantra as the default alarm, the
 * default ringtone or a picked contact's ringtone.
 *
 * Mantra player screen. It handles playback completion for the repeat counter and touch on the
 * root layout.
 *
 * Activity that keeps playback, ads and pulse animations in step with its lifecycle, and turns
 * touches on a view into particle bursts.
 */
public class MPA extends Activity implements MediaPlayer.OnCompletionListener, View.OnTouchListener {
    private SharedPreferences preferences;
    private SharedPreferences.Editor preferencesEditor;

    // ======= Advertisement =======
    private AdView adView;
    private AdRequest adRequest;

    FrameLayout adContainer;
    /**
     * These three are also persisted (keys isN, isH, isE), but two load defaults differ from the
     * initial values here: lyricsHindi loads as true and lyricsEnglish as false when nothing has been
     * stored.
     */
    private boolean lyricsNone = false;
    private boolean lyricsHindi = false;
    private boolean soundEnabled = true;

    /**
     * Static, so the value belongs to the class rather than the screen. A new MPA created after a
     * rotation or a return keeps the last value for as long as the process lives, instead of
     * resetting to true.
     */
    private static boolean lyricsEnglish = true;

    private Dialog toneDialog;
    private Dialog optionsDialog;
    private Dialog messageDialog;

    private String repeatTitle;
    private String mantraDisplayName;
    private String soundTitle;
    private String mantraTitle;

    private MantraLoader mantraLoader;

    /**
     * The no-argument Handler binds to the Looper of the thread that builds it. Activities are
     * constructed on the main thread, so anything posted here runs on the UI thread.
     */
    private final Handler handler = new Handler();


    // Media / state
    private MediaPlayer endSoundPlayer, mantraPlayer, flutePlayer, startSoundPlayer, bellPlayer;
    /**
     * Static, like the other playback and timing fields below. Position and pause state outlive a
     * single instance, so a recreated activity sees the previous values instead of 0 and false.
     */
    /**
     * savedPosition, repeatOption and lyricsLanguage are the spinner positions restored by
     * showPlayerDialog. lyricsLanguage starts at 1, so the lyrics spinner opens on its second entry
     * until the stored value changes.
     */
    private static int savedPosition = 0;
    private static boolean mantraPlaying = false;
    private static boolean endlessMode = true;
    private PlaybackController interstitialHelper;
    private TimeFormatter timeFormatter;

    // Timing related
    /**
     * These statics are cleared as a group: resetCounters and resetCountersIfOverLimit reset the
     * same seven fields and must be kept in step. tickCount, savedPosition, pendingTick, pendingIndex
     * and the flags below are cleared by neither.
     */
    /**
     * These are static, so every MPA instance shares them, and they keep their values while the
     * process lives, even if the activity is recreated.
     */
    private static long trackPosition = 0;
    /**
     * Starts at 1, not 0. Its value differs by one from a 0-based array position.
     */
    private static int lyricsLanguage = 1;
    private static boolean autoAdvance = false;
    private static long elapsedTime = 0;
    private static int loopLimit=11;
    /**
     * These statics belong to the class, not the instance. They are shared by every MPA and keep
     * their values across activity recreation for as long as the process lives.
     */
    private static int lastPosition = 0;
    /**
     * Selects what resumeMediaPlayers restarts. 0 restarts nothing beyond mantraPlayer, 1 restarts
     * endSoundPlayer, and 2 restarts bellPlayer. Any other value restarts none of these.
     */
    private static int backgroundSound = 0;

    /**
     * Instance field, unlike the static counters around it. It returns to 0 every time the
     * activity is recreated.
     */
    /**
     * The save paths read mantraAudioIds and mantraNames at this index, so it must be valid for
     * both arrays.
     */
    private int currentIndex = 0;

    private static int completedCount = 0;
    private int lowThreshold = 10;
    /**
     * 1000 * 10 gives 10,000. Written as a product so a change to the second factor scales the
     * whole value.
     */
    private int midThreshold = 1000 * 10;
    private int highThreshold = 19600;
    private static String[] permissionsToRequest;
    /**
     * Static fields outlive a single instance and are shared by every instance of this activity.
     */
    private static int pendingToneType;
    /**
     * READ_PHONE_STATE is a dangerous permission. On Android 6.0 and later it has to be granted at
     * runtime before telephony state can be read, not only declared in the manifest.
     */
    /**
     * The only permission checked through lacksPermissionsList from this array.
     */
    private static final String[] phonePermissions = new String[]{
            android.Manifest.permission.READ_PHONE_STATE
    };
    private static int repeatOption;
    private TelephonyManager telephonyManager;

    // UI components
    private Button customport;
    private Button cancelButton;
    ImageView impactImage, coverImageView;
    private ImageView deityImageView;
    /**
     * Fields hold strong references, so each bitmap here stays in memory for the life of the
     * activity unless the field is cleared or the bitmap recycled.
     */
    Bitmap impactbitmap, backgroundBitmap, bitmap, artwork, bitmapOne,bitmapTwo, bitmapThree, bitmapFour, bitmapFive;

    Bitmap cachedBitmapOne, cachedBitmapTwo, deityBitmap;


    /**
     * Holds 50 entries, the same count as mantraNamesDevanagari, mantraNames and mantraImageIds.
     * Keep all four the same length when adding or removing a mantra, or a position valid in one
     * array falls outside another.
     */
    private final int[] mantraAudioIds = {MantraIconIds.c, MantraIconIds.d, MantraIconIds.e, MantraIconIds.f, MantraIconIds.g, MantraIconIds.h, MantraIconIds.i, MantraIconIds.j, MantraIconIds.k, MantraIconIds.l, MantraIconIds.m,
            MantraIconIds.n, MantraIconIds.o, MantraIconIds.p, MantraIconIds.q, MantraIconIds.r, MantraIconIds.s, MantraIconIds.t, MantraIconIds.u, MantraIconIds.v, MantraIconIds.w, MantraIconIds.x,
            MantraIconIds.y, MantraIconIds.z, MantraIconIds.A, MantraIconIds.B, MantraIconIds.C, MantraIconIds.D, MantraIconIds.E, MantraIconIds.F, MantraIconIds.G, MantraIconIds.H, MantraIconIds.I,
            MantraIconIds.J, MantraIconIds.K, MantraIconIds.L, MantraIconIds.M, MantraIconIds.N, MantraIconIds.O, MantraIconIds.P, MantraIconIds.Q, MantraIconIds.R, MantraIconIds.S, MantraIconIds.T,
            MantraIconIds.U, MantraIconIds.V, MantraIconIds.W, MantraIconIds.X, MantraIconIds.Y, MantraIconIds.Z};

    private Rect touchBounds;
    /**
     * 50 entries, written as Unicode escapes so the source file stays ASCII.
     */
    private final String[] mantraNamesDevanagari = {
            "\u092c\u093e\u0932\u093e\u091c\u0940 \u092e\u0902\u0924\u094d\u0930",
            "\u0926\u0924\u094d\u0924 \u092d\u0917\u0935\u093e\u0928 \u092e\u0902\u0924\u094d\u0930",
            "\u0926\u0941\u0930\u094d\u0917\u093e \u092e\u0902\u0924\u094d\u0930",
            "\u0926\u094d\u0935\u093e\u0926\u0936 \u091c\u094d\u092f\u094b\u0924\u093f\u0930\u094d\u0932\u093f\u0902\u0917\u093e \u092e\u0902\u0924\u094d\u0930",
            "\u0917\u0923\u092a\u0924\u093f \u092e\u0902\u0924\u094d\u0930",
            "\u0917\u0923\u0947\u0936 \u092e\u0902\u0924\u094d\u0930",
            "\u0917\u093e\u092f\u0924\u094d\u0930\u0940 \u092e\u0902\u0924\u094d\u0930",
            "\u0917\u0941\u0930\u0941 \u092e\u0902\u0924\u094d\u0930",
            "\u0917\u0941\u0930\u0941\u0928\u093e\u0928\u0915 \u092e\u0902\u0924\u094d\u0930",
            "\u0939\u0928\u0941\u092e\u093e\u0928 \u092c\u0940\u091c \u092e\u0902\u0924\u094d\u0930",
            "\u0939\u0928\u0941\u092e\u093e\u0928 \u092e\u0902\u0924\u094d\u0930-\u0967",
            "\u0939\u0928\u0941\u092e\u093e\u0928 \u092e\u0902\u0924\u094d\u0930-\u0968",
            "\u0939\u0930\u0947 \u0915\u0943\u0937\u094d\u0923\u093e \u0939\u0930\u0947 \u0930\u093e\u092e\u093e \u092e\u0902\u0924\u094d\u0930-\u0967",
            "\u0939\u0930\u0947 \u0915\u0943\u0937\u094d\u0923\u093e \u0939\u0930\u0947 \u0930\u093e\u092e\u093e \u092e\u0902\u0924\u094d\u0930-\u0968",
            "\u0939\u0947 \u0930\u093e\u092e \u092e\u0902\u0924\u094d\u0930",
            "\u0915\u0943\u0937\u094d\u0923\u093e \u092e\u0902\u0924\u094d\u0930",
            "\u0915\u0941\u092c\u0947\u0930 \u092e\u0902\u0924\u094d\u0930",
            "\u0915\u0941\u092c\u0947\u0930 \u0917\u093e\u092f\u0924\u094d\u0930\u0940 \u092e\u0902\u0924\u094d\u0930",
            "\u0915\u0941\u092c\u0947\u0930 \u0927\u0928 \u092a\u094d\u0930\u093e\u092a\u094d\u0924\u0940 \u092e\u0902\u0924\u094d\u0930",
            "\u0915\u0941\u092c\u0947\u0930 \u0905\u0937\u094d\u091f-\u0932\u0915\u094d\u0937\u094d\u092e\u0940 \u092e\u0902\u0924\u094d\u0930",
            "\u0932\u0915\u094d\u0937\u094d\u092e\u0940 \u0917\u093e\u092f\u0924\u094d\u0930\u0940 \u092e\u0902\u0924\u094d\u0930",
            "\u0932\u0915\u094d\u0937\u094d\u092e\u0940 \u092c\u0940\u091c \u092e\u0902\u0924\u094d\u0930",
            "\u092e\u0939\u093e\u0932\u0915\u094d\u0937\u094d\u092e\u0940 \u092e\u0902\u0924\u094d\u0930-\u0967",
            "\u092e\u0939\u093e\u0932\u0915\u094d\u0937\u094d\u092e\u0940 \u092e\u0902\u0924\u094d\u0930-\u0968",
            "\u092d\u0917\u0935\u093e\u0928 \u0935\u093f\u0937\u094d\u0923\u0941 \u092e\u0902\u0924\u094d\u0930-\u0967",
            "\u092d\u0917\u0935\u093e\u0928 \u0935\u093f\u0937\u094d\u0923\u0941 \u092e\u0902\u0924\u094d\u0930-\u0968",
            "\u092d\u0917\u0935\u093e\u0928 \u0935\u093f\u0937\u094d\u0923\u0941 \u0917\u093e\u092f\u0924\u094d\u0930\u0940 \u092e\u0902\u0924\u094d\u0930",
            "\u092e\u093e\u0901 \u0936\u0915\u094d\u0924\u093f \u092e\u0902\u0924\u094d\u0930",
            "\u092e\u0939\u093e\u0915\u093e\u0932\u0940 \u092e\u0902\u0924\u094d\u0930",
            "\u092e\u0939\u093e\u092e\u0943\u0924\u094d\u092f\u0941\u0902\u091c\u092f \u092e\u0902\u0924\u094d\u0930",
            "\u0928\u093e\u0930\u093e\u092f\u0923 \u092e\u0902\u0924\u094d\u0930",
            "\u0928\u0935\u0915\u093e\u0930 \u092e\u0902\u0924\u094d\u0930",
            "\u0950 \u092e\u0902\u0924\u094d\u0930",
            "\u0950 \u0928\u092e\u0903  \u0936\u093f\u0935\u093e\u092f\u094d \u092e\u0902\u0924\u094d\u0930",
            "\u0930\u093e\u0927\u0947 \u0915\u0943\u0937\u094d\u0923 \u092e\u0902\u0924\u094d\u0930",
            "\u0936\u094d\u0930\u0940\u0930\u093e\u092e \u0930\u0915\u094d\u0937\u093e \u092e\u0902\u0924\u094d\u0930",
            "\u0936\u094d\u0930\u0940\u0930\u093e\u092e \u092e\u0902\u0924\u094d\u0930",
            "\u0938\u0930\u0938\u094d\u0935\u0924\u093f \u092e\u0902\u0924\u094d\u0930-\u0967",
            "\u0938\u0930\u0938\u094d\u0935\u0924\u093f \u092e\u0902\u0924\u094d\u0930-\u0968",
            "\u0936\u0928\u093f \u092e\u0902\u0924\u094d\u0930",
            "\u0936\u093f\u0935 \u092e\u0902\u0924\u094d\u0930-\u0967",
            "\u0936\u093f\u0935 \u092e\u0902\u0924\u094d\u0930-\u0968",
            "\u0936\u094d\u0930\u0940 \u092e\u093e\u0901 \u091a\u093e\u092e\u0941\u0923\u094d\u0921\u093e \u092e\u0902\u0924\u094d\u0930",
            "\u0936\u094d\u0930\u0940 \u0917\u0923\u0947\u0936 \u092e\u0902\u0924\u094d\u0930-\u0967",
            "\u0936\u094d\u0930\u0940 \u0917\u0923\u0947\u0936 \u092e\u0902\u0924\u094d\u0930-\u0968",
            "\u0936\u094d\u0930\u0940 \u0916\u094b\u0921\u093c\u093f\u092f\u093e\u0930 \u092e\u093e\u0924\u093e \u092e\u0902\u0924\u094d\u0930",
            "\u0938\u0941\u092c\u094d\u0930\u092e\u0923\u094d\u092f\u092e \u092e\u0902\u0924\u094d\u0930",
            "\u0938\u094d\u0935\u093e\u092e\u0940 \u0928\u093e\u0930\u093e\u092f\u0923 \u092e\u0902\u0924\u094d\u0930",
            "\u0935\u0947\u0902\u0915\u091f\u0947\u0936\u094d\u0935\u0930 \u092e\u0902\u0924\u094d\u0930",
            "\u0936\u094d\u0930\u0940 \u092f\u092e\u0941\u0928\u093e\u091c\u0940 \u0928\u0940 \u0938\u094d\u0924\u0941\u0924\u093f"
    };
    /**
     * 50 display names, matching the entry count of the icon, Devanagari and audio arrays.
     */
    private final String[] mantraNames = {"Balaji Mantra", "Datta Bhagwan Mantra", "Durga Mantra","Dwadash Jyotirlinga Mantra", "Ganapathi Mantra", "Ganesh Mantra",
            "Gayatri Mantra", "Guru Mantra", "Guru Nanak Mantra", "Hanuman Beej Mantra", "Hanuman Mantra-1", "Hanuman Mantra-2", "Hare Krishna Hare Rama Mantra-1",
            "Hare Krishna Hare Rama Mantra-2", "Hey Rama Mantra", "Krishna Mantra", "Kuber Mantra", "Kuber Gayatri Mantra", "Kuber Dhan Prapti Mantra",
            "Kuber Ashta-Lakshmi Mantra", "Lakshmi Gayatri Mantra", "Lakshmi Beej Mantra", "Mahalakshmi Mantra-1", "Mahalakshmi Mantra-2", "Lord Vishnu Mantra-1",
            "Lord Vishnu Mantra-2", "Lord Vishnu Gayatri Mantra", "Maa Shakti Mantra", "Mahakali Mantra", "Maha Mrityunjay Mantra", "Narayan Mantra", "Navkar Mantra",
            "Om Mantra", "Om Namah Shivay Mantra", "Radhe Krishna Mantra", "Shri Ramaraksha Mantra", "Shri Rama Mantra", "Saraswati Mantra-1",
            "Saraswati Mantra-2", "Shani Mantra", "Shiva Mantra-1", "Shiva Mantra-2", "Shri Maa Chamunda Mantra", "Shri Ganesh Mantra-1", "Shri Ganesh Mantra-2",
            "Shri Khodiyar Mata Mantra", "Subramanyam Mantra", "Swami Narayan Mantra", "Venkateshvar Mantra", "Shri Yamunaji Ni Stuti"};



    // Mantra audio resource IDs
    private final int[] mantraImageIds = new int[]{
            ResourceIds.B, ResourceIds.C, ResourceIds.D, ResourceIds.E, ResourceIds.F,
            ResourceIds.G, ResourceIds.H, ResourceIds.I, ResourceIds.J, ResourceIds.K,
            ResourceIds.L, ResourceIds.M, ResourceIds.N, ResourceIds.O, ResourceIds.P,
            ResourceIds.Q, ResourceIds.R, ResourceIds.S, ResourceIds.T, ResourceIds.U,
            ResourceIds.V, ResourceIds.W, ResourceIds.X, ResourceIds.Y, ResourceIds.Z,
            ResourceIds.a0, ResourceIds.b0, ResourceIds.c0, ResourceIds.d0, ResourceIds.e0,
            ResourceIds.f0, ResourceIds.g0, ResourceIds.h0, ResourceIds.i0, ResourceIds.j0,
            ResourceIds.k0, ResourceIds.l0, ResourceIds.m0, ResourceIds.n0, ResourceIds.o0,
            ResourceIds.p0, ResourceIds.q0, ResourceIds.r0, ResourceIds.s0, ResourceIds.t0,
            ResourceIds.u0, ResourceIds.v0, ResourceIds.w0, ResourceIds.x0, ResourceIds.y0
    };
    private TextView timeView, lyricsView, titleText, counterView;

    /**
     * Static, so the count carries over to a recreated activity.
     */
    private static int completedPlays = 0;
    private static int repeatsInPlay = 0;
    /**
     * Static, unlike lastClickTime, which is per instance. This value is shared by every MPA
     * instance in the process; lastClickTime restarts at 0 with each new instance.
     */
    private static long finishedPlaysTime = 0;
    /**
     * Starts at 1 and is reset to 1, not 0. With loopLimit at 11, resetCountersIfOverLimit clears
     * the counters only once repeatCount reaches 12.
     */
    /**
     * The counter starts at 1 against a target of 11. Static setters below change these for all
     * instances at once.
     */
    private static int repeatCount = 1;

    private Button infoButton, actionButton, homeButton, shareButton;
    private Button forwardButton, previousButton;
    float button_width, repeatBtn_width, shuffleBtn_width,
            fav_width, drag_dx, drag_dx2, drag_dx3, drag_delay;
    private long lastClickTime = 0L;

    float button_height, repeatBtn_height, fav_height;

    float pivotX, iconScale, iconAlpha;
    float rotation, scaleX;

    // ======= Others =======
    private ScrollView scrollView;
    private LinearLayout controlsLayout;
    private Button marketButton;


    private Button backButton;

    private Animation fadeAnimation, bounceAnimation, fadeOutAnim;

    private RelativeLayout rootLayout;

    /**
     * Index 0 fills all ten emitter fields, while indexes 1 to 5 fill only loopEffect1, loopEffect2
     * and loopEffect3. The other seven keep whatever they last held.
     */
    private SpriteEffect mantraTouchEffect, loopEffect1, loopEffect2, loopEffect5, loopEffect8, touchEffect, loopEffect6, loopEffect10, loopEffect7, loopEffect9, loopEffect3, loopEffect4;

    Drawable iconDrawableA, iconDrawableB, iconDrawableC, iconDrawableD,
            iconDrawableE, iconDrawableF, iconDrawableG, iconDrawableH, iconDrawableI,
            iconDrawableJ, iconDrawableK, iconDrawableL, iconDrawableM, iconDrawableN,
            iconDrawableO, iconDrawableP, iconDrawableQ, iconDrawableR, iconDrawableS,
            iconDrawableT, iconDrawableU, iconDrawableV, iconDrawableW, iconDrawableX;

    private Dialog ringtoneDialog;
    private Spinner mantraSpinner, repeatCountSpinner, soundSpinner, languageSpinner;
    Configuration configuration;

    /**
     * Each element is the complete text of one entry, delimited by "॥" at both ends, with "।"
     * separating lines inside it. Entries are reached only by their position in the array.
     * Inserting, removing or reordering an element shifts every later position, so any code that
     * pairs positions with other per-entry data must change with it. Identical texts are separate
     * elements with separate positions. The multi-line entry is joined by "+" at compile time into
     * one String, so it still counts as a single element. "final" only stops the field from being
     * reassigned; the elements themselves can still be replaced. The field is not static, so every
     * activity instance builds its own copy of the array when it is constructed.
     */
    private final String[] mantras = {
            "॥ Venkateshwar Namo Namah। Shriman Narayan Namo namah। Tirumal Tirupati namo namah। Jay Balaji namo Namah ॥",
            "॥ Om Namo Bhagavate Dattatreyay Smaran Matra Santushtay Mahabhay Nivaranay Mahagya Dattatreyay Chidhanandatmane Aalokmatta Pisachveshay Mahayogen Avadhutay ॥",
            "॥ Om Dun Durgayey Namah ॥",
            "॥ Saurashtre Somnatham Cha Shrishaile Mallikarjunam। Ujjayiyan Mahakaalam Om Karmamleshvaram। Paralyam Vaidhnath Cha Dakinyam Bheemshankaram। Setubandhe Tu Ramesham Nagesham Darukavane। Varanasyam Tu Vishvesham Trayambakam Gautmeetate। Himalaye Tu Kedaram Dhrushtrulesham Cha Shivalaye। Aitani Jyotirlingaani Saynpratah Pathennar। Saptjanmakritam Paapam Smaranen Vinashyati ॥",
            "॥ Shuklambaradharam Vishnum Shashivarnam Chaturbhujam Prasannavadanam Dhyaayet Sarvavighnopashantaye ॥",
            "॥ Vakratunda Mahakaay Suryakoti Samaprabhah Nirvighnam Kuru Me Dev Sarvakaryeshu Sarvada ॥",
            "॥ Om Bhur-Bhuvah Svah Tat-Savitur-Varenyam Bhargo Devasya Dheemahi Dhiyo Yo Nah Prachodayaat ॥",
            "॥ Gurur Brahmaa Gurur Vishnu Gurur Devo Maheshwarah Guruh Saakshaata Parabrahma Tasmai Shri Guruve Namah ॥",
            "॥ Ek Onkar Satnam Kartapurakh  Nirmoh Nirvair Akaal Murat Ajuni Saibham Guru Parsad Jap Aad Sach Jugaad Sach Hai Bhi Sach Nanak Hose Bhi Sach Soche Soch Na Ho Wai Jo Sochi Lakh Waar Chhupe Chhup Na Howai Je Laai Har Lakhtaar  Ukhiya Pukh Na Utari Je Banna Puriya Paar Sahasyanpa Lakh Woh Hai Ta Ek Na Chale Naal Ke Ve Sach Yaara Hoi Ae Ke Ve Kude Tutte Paal Hukum Rajai Chalna Nanak Likheya Naal ॥",
            "॥ Om Aim Bhreem Hanumate Shri Rama Dutaay Namah ॥",
            "॥ Om Anjaniyaay Namo Namah ॥",
            "॥ Om Namo Hanumate Bhay Bhanjanaay Shukham Kuruphat Swaha ॥",
            "॥ Hare Rama Hare Rama Rama Rama Hare Hare। Hare Krishna Hare Krishna Krishna Krishna Hare Hare ॥",
            "॥ Hare Krishna Hare Krishna Krishna Krishna Hare Hare। Hare Rama Hare Rama Rama Rama Hare Hare ॥",
            "॥ Tu Hi Mata, Tu Hi Pita Hai। Tu Hi Mata, Tu Hi Pita Hai। Tu Hi To Hai Radha Ka Shyam। Hey Rama, Hey Rama। Hey Rama, Hey Rama ॥",
            "॥ Shri Krishna Sharanam Mamah ॥",
            "॥ Om Yakshaya Kuberaya Vaishravanaaya Dhanadhaanyaadhipataye Dhanadhaanyasamriddhim Me Dehi Dehi Daapaya Svaha ha ॥",
            "॥ Om Yaksha-Rajaya Vidmahe Vaishravanaaya Dheemahi Tanno Kuberam Prachodayat ॥",
            "॥ Om Shreem Om Hreem Shreem Hreem Kleem Shreem Kleem Vitteshvaraaya Namah ॥",
            "॥ Om Hreem Shreem Kreem Shreem Kuberaya Ashta-Lakshmi Mama Grihe Dhanam Puraya Puraya Namah ॥",
            "॥ Mahalakshmyai Cha Vidmahe Vishnu Patnyai Cha Dheemahi Tanno Lakshmi Prachodayat ॥",
            "॥ Om Hreem Shreem Lakshmibhayo Namah ॥",
            "॥ Om Shreem Hreem Shreem Kamale Kamalalaye Praseed Praseed Om Shreem Hreem Shreem Mahalakshmaye Namah ॥",
            "॥ Om Maha Lakshmi Namo Namah Om Vishnu Priyayai Namo Namah Om Dhan Pradaya Namo Namah Om Vishawa Jananyai Namo Namah ॥",
            "॥ Santa Karama Bhujanga Sayanama Padma Nabham Sureshama। Visvadharam Gagana Sadrusham Megha Varnam Subhangam। Lakshmi Kantam Kamala Nayanam Yogibhir Dhyana Gamyam। Vande Vishnum Bhava Bhaya Haram Sarvvalokai Kanatham ॥",
            "॥ Shri Krishna Govinda Hare Murare। He Natha Narayana Vasudevaya ॥",
            "॥ Om Narayanaya Vidmahe Vasudevaya Dheemahi Tanno Vishnu Prachodayat ॥",
            "॥ Yaa Devi Sarva-Bhuteshu Vishnumaayeti Shabditaa। " +
                    "Namas-Tasyai Namas-Tasyai Namas-Tasyai Namo Namah॥ " +
                    "Yaa Devi Sarva-Bhuteshu Chetanety-Abhidhiiyate। " +
                    "Namas-Tasyai Namas-Tasyai Namas-Tasyai Namo Namah॥ " +
                    "Yaa Devi Sarva-Bhuteshu Shakti-Rupena Samsthitaa। " +
                    "Namas-Tasyai Namas-Tasyai Namas-Tasyai Namo Namah॥ " +
                    "Yaa Devi Sarva-Bhuteshu Buddhi-Rupena Samsthitaa। " +
                    "Namas-Tasyai Namas-Tasyai Namas-Tasyai Namo Namah॥ " +
                    "Yaa Devi Sarva-Bhuteshu Nidraa-Rupena Samsthitaa। " +
                    "Namas-Tasyai Namas-Tasyai Namas-Tasyai Namo Namah ॥",
            "॥ Jayanti Mangalakari Bhadrakaali Kapaalini Durga Kshama Shivadhatri Swaha Swadha Namostute ॥",
            "॥ Om Trayambakam Yajaamahe Sugandhim Pushtivardhanam Urvarukamiva Bandhanaan Mrityormuksheeya Maamritaat ॥",
            "॥ Om Namoh Narayanaay ॥",
            "॥ Om Namo Arihamtanam। Om Namo Siddhanam। Om Namo Aayariyanam। Om Namo Uvajjhayanam। Namo Loye Savvasaahunam। Aiso Pancham Namokkaaro Savva Paavppanaasano। Mangalanam Cha Savvesim Padhmam Havaee Mangalam ॥",
            "॥ Om ॥",
            "॥ Om Namah Shivaay Om Namah Shivaay Har Har Bhole Namah Shivaay ॥",
            "॥ Radhe Krishna Ki Jyoti Alaukik Teeno Lok Me Chhaye rahi Hai। Bhakti Vivash Ek Prem Pujarin Phir Bhi Deep Jalaaye Rahi Hai। Krishna Ko Gokul Se Radhe Ko - Krishna Ko Gokul Se Radhe Ko Barsaane Se Bulaaye Rahi Hai ॥",
            "॥ Asya Shri Rama Raksha Stotra Mantrasya। Budhkaushik Rhishih। Shri Seeta Ramachandro Devta। Anushtup Chhandah। Seeta Shaktih। Shrimad Hanuman Keelkam ॥",
            "॥ Om Shri Rama Jay Rama Jay Jay Rama ॥",
            "॥ Ya Kundendu Tusharahara Dhavala Ya Shubhra Vastravrita Ya Veena Varadanda Manditakara Ya Shveta Padmasana। Ya Brahmachyuta Shankara Prabhritibhi Dervaih Sada Vandita Sa Mam Paatu Saraswati Bhagavati Nihshesha Jadyapaha ॥",
            "॥ om Shreem Hreem Sarswatai Namah ॥",
            "॥ Neelanjanam Samabhasam Raviputram Yamagrajam। Chhayamartanda Sambhutam Tam Namami Shanaishvaram ॥",
            "॥ Om Namah Shivaay ॥",
            "॥ Om Namah Shivaay ॥",
            "॥ Om Aim Hreem Kleem Chamundayai Vichchaiy ॥",
            "॥ Om Gan Ganapataye Namo Namah। Shri Shidhivinayak Namo Namah॥ Astavinayak Namo Namah। Ganapati Bappa Moraya ॥",
            "॥ Om Gan Ganapataye Namo Namah ॥",
            "॥ Om Aim Hreem Kleem Namo Namah Khodiyar Mata Namo Namah Trishuldharini Namo Namah Bramhacharini Namo Namah ॥",
            "॥ Om Subramanyaay Namah ॥",
            "॥ Swami Narayan Narayan Hari Hari। Swami Narayan Narayan Hari Hari। Jay Jay Narayan Narayan Hari Hari। Jay Jay Narayan Narayan Hari Hari ॥",
            "॥ Om Namo Venkateshwaray ॥",
            "॥ Shri Krishna Na Charanarvinda Ni Raj Taaki Shobhi Rahya Siddhi Alaukik Aapnara Unda Shri Yamunajine Supushpa Ni Suvaas Thi Jungal Badhu Meheki Rahyu Ne Mand Sheetal Pawan Thi Jal Pan Sugandhit Thai Rahyu Puje Surasur Sneha Thi Vali Sevata Daivi Jeev Vandan Karu Shri Yamunajine Shri Krishna Aashraya Aapjo ॥"
    };
    /**
     * Static fields belong to the class, so they outlive one activity instance and keep their
     * values through recreation, such as rotation, while the process lives. Instance fields start
     * over with each new instance.
     */
    /**
     * Persisted settings, mapped by saveSettings and loadSettings to the keys isNever, isInf, sm,
     * sr, sl and sSP. Their initial values match the load defaults.
     */
    private static boolean permissionInfoEnabled = true;

    private Dialog playerDialog;

    private int screenWidth = 0;
    private int screenHeight = 0;
    Drawable activeDrawable;

    /**
     * spriteEffectsRunning is set true by startSpriteEffects and cleared only after resetSpriteEffects
     * stops every emitter of its branch. mantraIdle0 starts false, but every reset method
     * below sets it true.
     */
    private boolean spriteEffectsRunning = false;
    /**
     * Only 0 to 5 are handled. For any other value, startSpriteEffects builds no emitters and
     * resetSpriteEffects returns before clearing spriteEffectsRunning.
     */
    private int backgroundIndex = 0;
    private boolean mauniActive = false;
    private int frameIndex = 0;

    private Button primaryButton;

    private TextView firstTextView;
    private TextView secondTextView;
    private TextView thirdTextView;
    private TextView fourthTextView;

    /**
     * Seven entries, matching the 0 to 6 range that both frame runnables produce.
     */
    private final int[] indicatorIds = {
            ResourceIds.indicator, ResourceIds.indicator2, ResourceIds.indicator3,
            ResourceIds.indicator4, ResourceIds.indicator5, ResourceIds.indicator6,
            ResourceIds.indicator7
    };

    private boolean endlessOptionOpen = false;
    private boolean elevenOptionOpen = true;

    private boolean twentyOneOptionOpen = true;
    private boolean twentyEightOptionOpen = true;
    private boolean fiftyOneOptionOpen = true;
    private boolean hundredEightOptionOpen = true;

    // One flag per mantra index; the selected mantra's flag is false, all others true.
    /**
     * Initial state: mantraIdle0 is false and every other flag is true. Each reset method
     * below assigns every flag and leaves exactly one of them false. After any reset,
     * mantraIdle0 is true, and none of the reset methods sets it back to false.
     */
    /**
     * Only mantra 0 starts selected. Each selectMantraN method assigns all fifty flags and
     * leaves exactly the named one false, so after any of them exactly one mantra is selected.
     */
    // A mantra's flag is cleared when it is the selected one.
    /**
     * Starts false, but both reset methods set it to true.
     */
    private boolean mantraIdle0 = false;
    private boolean mantraIdle1 = true;
    private boolean mantraIdle2 = true;
    private boolean mantraIdle3 = true;
    private boolean mantraIdle4 = true;
    /**
     * Together with the line above, mantra 0 starts cleared and every other mantra starts set, so
     * mantra 0 counts as selected until a selectMantraN method runs.
     */
    private boolean mantraIdle5 = true;
    private boolean mantraIdle6 = true;
    private boolean mantraIdle7 = true;
    private boolean mantraIdle8 = true;

    private boolean mantraIdle9 = true;
    private boolean mantraIdle10 = true;
    private boolean mantraIdle11 = true;
    private boolean mantraIdle12 = true;

    private boolean mantraIdle13 = true;
    private boolean mantraIdle14 = true;
    private boolean mantraIdle15 = true;
    private boolean mantraIdle16 = true;
    private boolean mantraIdle17 = true;
    private boolean mantraIdle18 = true;

    private boolean mantraIdle19 = true;
    private boolean mantraIdle20 = true;
    private boolean mantraIdle21 = true;
    private boolean mantraIdle22 = true;

    private boolean mantraIdle23 = true;

    private boolean mantraIdle24 = true;
    private boolean mantraIdle25 = true;
    private boolean mantraIdle26 = true;
    private boolean mantraIdle27 = true;
    private boolean mantraIdle28 = true;
    private boolean mantraIdle29 = true;
    private boolean mantraIdle30 = true;
    private boolean mantraIdle31 = true;
    private boolean mantraIdle32 = true;
    private boolean mantraIdle33 = true;
    private boolean mantraIdle34 = true;
    private boolean mantraIdle35 = true;
    private boolean mantraIdle36 = true;
    private boolean mantraIdle37 = true;
    private boolean mantraIdle38 = true;
    private boolean mantraIdle39 = true;
    private boolean mantraIdle40 = true;
    private boolean mantraIdle41 = true;
    private boolean mantraIdle42 = true;
    private boolean mantraIdle43 = true;
    private boolean mantraIdle44 = true;

    private boolean mantraIdle45 = true;
    private boolean mantraIdle46 = true;
    private boolean mantraIdle47 = true;
    private boolean mantraIdle48 = true;
    private boolean mantraIdle49 = true;

    /**
     * A no-argument Handler binds to the looper of the thread that builds the activity, normally
     * the main thread. Posted callbacks can therefore touch views directly.
     */
    /**
     * Both handlers are created with the activity, so they bind to the main thread's Looper and
     * run posted work on the UI thread.
     */
    /**
     * new Handler() binds to the looper of the constructing thread. For an Activity that is the
     * main thread, so posted runnables run on the UI thread.
     */
    /**
     * Both handlers bind to the looper of the thread that constructs the activity. Android builds
     * activities on the main thread, so posted runnables run there and may touch views.
     */
    private final Handler pulseHandler = new Handler();
    private final Runnable pulseRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                // The frame index runs 1 to 6, and reaching 7 wraps it straight to 0 before it is
                // used. The indicatorIds lookup therefore only ever sees indices 0 to 6, matching its
                // seven entries.
                if (frameIndex < 7) {
                    setFrameIndex(MPA.this, frameIndex + 1);
                    if (frameIndex == 7) {
                        setFrameIndex(MPA.this, 0);
                    }
                    getHomeButton(MPA.this).setBackgroundResource(indicatorIds[frameIndex]);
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

    /**
     * Spin callbacks go through this separate handler so they can be cleared without disturbing
     * the fade and pulse queue, and the other way round.
     */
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
                    getActionButton(MPA.this).setBackgroundResource(indicatorIds[frameIndex]);
                }
                getAnimationHandler(MPA.this).postDelayed(getAnimationRunnable(MPA.this), 500/5);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Ringing and off-hook both lead to pauseAllPlayersTask, and idle leads to resumeMediaPlayersTask. Intents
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
                        pauseAllPlayersTask(MPA.this);
                    } else if (state.equals(TelephonyManager.EXTRA_STATE_IDLE)) {
                        resumeMediaPlayersTask(MPA.this);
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
            if (isLyricsHindi(MPA.this)) {
                title = getItemLabels(MPA.this)[getSelectedIndex(MPA.this)];
                getTitleText(MPA.this).setText(title);
                subtitle = getItemDetails(MPA.this)[getSelectedIndex(MPA.this)];
                getLyricsView(MPA.this).setText(subtitle);
            } else if (isLyricsEnglish(MPA.this)) {
                title = getItemNames(MPA.this)[getSelectedIndex(MPA.this)];
                getTitleText(MPA.this).setText(title);
                subtitle = getItemTexts(MPA.this)[getSelectedIndex(MPA.this)];
                getLyricsView(MPA.this).setText(subtitle);
            } else if (isLyricsNone(MPA.this)) {
                title = getItemNames(MPA.this)[getSelectedIndex(MPA.this)];
                getTitleText(MPA.this).setText(title);
                getScrollView(MPA.this).setVisibility(View.INVISIBLE);
                getLyricsView(MPA.this).setVisibility(View.INVISIBLE);
            }

            setSavedPosition(getSelectedIndex(MPA.this));

            // The chant player must be prepared here. getDuration and getCurrentPosition are read
            // on every tick.
            int duration = getMantraPlayer(MPA.this).getDuration();
            int currentTime = getMantraPlayer(MPA.this).getCurrentPosition();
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
                setCurrentCount(getCompletedCount() + getRepeatsInPlay());
            }

            setTrackPosition(currentTime);
            // The elapsed time is the time of the finished plays, which onCompletion stores in
            // finishedPlaysTime, plus the current position.
            setElapsedTime(getFinishedPlaysTime() + currentTime);

            // Count mode has no target, so it shows only the count and elapsed time. Otherwise the
            // count is shown against the target and the elapsed time against totalTime.
            if (isEndlessMode()) {
                getCounterView(MPA.this).setText(String.format("Count: %s", getRepeatCount()));
                getTimeView(MPA.this).setText(String.format("%s", getTimeFormatter(MPA.this).format(getElapsedTime())));
            } else {
                getCounterView(MPA.this).setText(String.format("Count: %s / %s", getRepeatCount(), getTargetCount()));
                getTimeView(MPA.this).setText(String.format("%s / %s",
                        getTimeFormatter(MPA.this).format(getElapsedTime()),
                        getTimeFormatter(MPA.this).format(totalTime)));
            }
            // The UI refreshes every 100 ms until this runnable is removed from the handler.
            getUiHandler(MPA.this).postDelayed(this, 100);
        }
    };

    /**
     * These static accessors take the instance explicitly and expose private state and methods to
     * code outside this class without making the members public.
     */
    static boolean isTwentyOneOptionOpen(MPA mpa) {
        return mpa.twentyOneOptionOpen;
    }

    static boolean isMantraIdle7(MPA mpa) {
        return mpa.mantraIdle7;
    }

    static void callShowRingtoneDialog(MPA mpa) {
        mpa.showRingtoneDialog();
    }

    static void selectMantra46Task(MPA mpa) {
        mpa.selectMantra46();
    }

    // Records the position and sets the repeats in play from the threshold range it falls in
    private void setPosition(long value) {
        // The cast truncates values outside int range, so a very large long can come out negative
        // and fall in neither band.
        int position = (int) value;
        try {
            lastPosition = position;
            // Bounds are exclusive on both sides. A position of 5000 sets repeatsInPlay to 1 and
            // 15000 sets it to 2. Exactly 10, 10000, 19600 or anything above 19600 leaves
            // repeatsInPlay as it was.
            if (position > lowThreshold && position < midThreshold) {
                repeatsInPlay = 1;
            }
            if (position > midThreshold && position < highThreshold) {
                repeatsInPlay = 2;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets every flag to true except mantraIdle46. The four reset methods differ only in which
     * single flag ends up false, so keep that one difference when editing any of them.
     */
    private void selectMantra46() {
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
            mantraIdle46 = false;
            mantraIdle47 = true;
            mantraIdle48 = true;
            mantraIdle49 = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static boolean isTwentyEightOptionOpen(MPA mpa) {
        return mpa.twentyEightOptionOpen;
    }

    static boolean isMantraIdle8(MPA mpa) {
        return mpa.mantraIdle8;
    }

    static boolean callSaveAlarmTone(MPA mpa, int index) {
        return mpa.saveAlarmTone(index);
    }

    static void selectMantra47Task(MPA mpa) {
        mpa.selectMantra47();
    }

    private void cycleButtonBackground() {
        try {
            // The index cycles 1, 2, 3, 4, 5, 0, so each call shows the next of the six loader
            // backgrounds.
            backgroundIndex = backgroundIndex + 1;
            if (backgroundIndex == 6) {
                backgroundIndex = 0;
            }

            // With spriteEffectsRunning set, one pass also restarts the sprite effects, and the flag is
            // then cleared. At index 1 all ten effects restart; at the other indices only
            // loopEffect1, loopEffect2 and loopEffect3 restart.
            if (spriteEffectsRunning) {
                if (backgroundIndex == 0) {
                    infoButton.setBackgroundResource(ResourceIds.loader);
                    loopEffect1.reset();
                    loopEffect1.start();
                    loopEffect2.reset();
                    loopEffect2.start();
                    loopEffect3.reset();
                    loopEffect3.start();
                } else if (backgroundIndex == 1) {
                    infoButton.setBackgroundResource(ResourceIds.loader2);
                    loopEffect1.reset();
                    loopEffect1.start();
                    loopEffect2.reset();
                    loopEffect2.start();
                    loopEffect3.reset();
                    loopEffect3.start();
                    loopEffect4.reset();
                    loopEffect4.start();
                    loopEffect5.reset();
                    loopEffect5.start();
                    loopEffect6.reset();
                    loopEffect6.start();
                    loopEffect7.reset();
                    loopEffect7.start();
                    loopEffect8.reset();
                    loopEffect8.start();
                    loopEffect9.reset();
                    loopEffect9.start();
                    loopEffect10.reset();
                    loopEffect10.start();
                } else if (backgroundIndex == 2) {
                    infoButton.setBackgroundResource(ResourceIds.loader3);
                    loopEffect1.reset();
                    loopEffect1.start();
                    loopEffect2.reset();
                    loopEffect2.start();
                    loopEffect3.reset();
                    loopEffect3.start();
                } else if (backgroundIndex == 3) {
                    infoButton.setBackgroundResource(ResourceIds.loader4);
                    loopEffect1.reset();
                    loopEffect1.start();
                    loopEffect2.reset();
                    loopEffect2.start();
                    loopEffect3.reset();
                    loopEffect3.start();
                } else if (backgroundIndex == 4) {
                    infoButton.setBackgroundResource(ResourceIds.loader5);
                    loopEffect1.reset();
                    loopEffect1.start();
                    loopEffect2.reset();
                    loopEffect2.start();
                    loopEffect3.reset();
                    loopEffect3.start();
                } else if (backgroundIndex == 5) {
                    infoButton.setBackgroundResource(ResourceIds.loader6);
                    loopEffect1.reset();
                    loopEffect1.start();
                    loopEffect2.reset();
                    loopEffect2.start();
                    loopEffect3.reset();
                    loopEffect3.start();
                } else {
                    return;
                }
                spriteEffectsRunning = false;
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
     * Same as selectMantra46 except that mantraIdle47 is the one flag left false.
     */
    private void selectMantra47() {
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
            mantraIdle47 = false;
            mantraIdle48 = true;
            mantraIdle49 = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static boolean isFiftyOneOptionOpen(MPA mpa) {
        return mpa.fiftyOneOptionOpen;
    }

    static ImageView getDeityImageView(MPA mpa) {
        return mpa.deityImageView;
    }

    static void callSetPosition(MPA mpa, long value) {
        mpa.setPosition(value);
    }

    static void selectMantra48Task(MPA mpa) {
        mpa.selectMantra48();
    }

    // Records the click time unless the previous click was less than a second ago
    private void throttleClick() {
        // elapsedRealtime is monotonic, so changes to the wall clock cannot shrink or stretch the
        // 1000 ms window.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
    }

    /**
     * Same pattern, with mantraIdle48 as the one flag left false.
     */
    private void selectMantra48() {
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
            mantraIdle48 = false;
            mantraIdle49 = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static boolean isHundredEightOptionOpen(MPA mpa) {
        return mpa.hundredEightOptionOpen;
    }

    static int getFrameIndex(MPA mpa) {
        return mpa.frameIndex;
    }

    static void setFrameIndex(MPA mpa, int index) {
        mpa.frameIndex = index;
    }

    static Handler getPulseHandler(MPA mpa) {
        return mpa.pulseHandler;
    }

    static Handler getAnimationHandler(MPA mpa) {
        return mpa.animationHandler;
    }

    static Runnable getAnimationRunnable(MPA mpa) {
        return mpa.animationRunnable;
    }

    static void callCycleButtonBackground(MPA mpa) {
        mpa.cycleButtonBackground();
    }

    static void selectMantra4Task(MPA mpa) {
        mpa.selectMantra4();
    }

    static void callSetWallpaper(MPA mpa) {
        mpa.setWallpaper();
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
                screenWidth = screenSize.x;
                screenHeight = screenSize.y;
            } catch (Exception e) {
                e.printStackTrace();
            }
            Bitmap original = BitmapFactory.decodeResource(getResources(), mantraImageIds[currentIndex]);
            // A zero width or height, or a null bitmap from decodeResource, makes this call throw.
            // The outer catch then swallows it, no wallpaper is set and no toast appears.
            Bitmap scaled = Bitmap.createScaledBitmap(original, screenWidth, screenHeight, true);
            // One step on each axis means a single page, so the wallpaper is not scrolled across
            // home-screen pages.
            manager.setWallpaperOffsetSteps(1, 1);
            // Asking for exactly the screen size matches the scaled bitmap, so the system has no
            // reason to crop or rescale it.
            manager.suggestDesiredDimensions(screenWidth, screenHeight);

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
     * Same pattern, but here mantraIdle4 is false and all four mantraIdle46 to mantraIdle49 end up true.
     */
    private void selectMantra4() {
        try {
            mantraIdle0 = true;
            mantraIdle1 = true;
            mantraIdle2 = true;
            mantraIdle3 = true;
            mantraIdle4 = false;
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

    static boolean isMantraIdle0(MPA mpa) {
        return mpa.mantraIdle0;
    }

    static int[] getIndicatorIds(MPA mpa) {
        return mpa.indicatorIds;
    }

    static void callThrottleClick(MPA mpa) {
        mpa.throttleClick();
    }

    static void selectMantra49Task(MPA mpa) {
        mpa.selectMantra49();
    }


    Drawable checkedDrawable;
    Bitmap originalBitmap, scaledBitmap, blurredBitmap;

    // Index 0 mixes all five drawables over ten emitters; 1 to 5 use a single drawable over three emitters.
    private void startSpriteEffects() {
        // A failure partway is only printed. Emitters whose emit already ran keep running, and
        // spriteEffectsRunning stays true.
        try {
            // These two steps come before the index check, so they happen even when
            // backgroundIndex is outside 0 to 5.
            marketButton.startAnimation(fadeOutAnim);
            spriteEffectsRunning = true;
            // Each call overwrites the emitter fields. Call resetSpriteEffects with the same index
            // first, or the previous emitters lose their only reference here and can no longer be
            // stopped through these fields.
            if (backgroundIndex == 0) {
                // All ten are built before any is configured. Each drawable is used twice: M on
                // loopEffect1 and loopEffect10, checked on loopEffect2 and loopEffect9, O on
                // loopEffect3 and loopEffect7, P on loopEffect4 and loopEffect6, Q on
                // loopEffect5 and loopEffect8. The constructor counts total 10 × 40 = 400 here,
                // against 3 × 140 = 420 for indexes 1 to 5.
                loopEffect1 = new SpriteEffect(this, 40, iconDrawableM, 5500L, AnimationConstants.particleLayer);
                loopEffect2 = new SpriteEffect(this, 40, checkedDrawable, 5500L, AnimationConstants.particleLayer);
                loopEffect3 = new SpriteEffect(this, 40, iconDrawableO, 5500L, AnimationConstants.particleLayer);
                loopEffect4 = new SpriteEffect(this, 40, iconDrawableP, 5500L, AnimationConstants.particleLayer);
                loopEffect5 = new SpriteEffect(this, 40, iconDrawableQ, 5500L, AnimationConstants.particleLayer);
                loopEffect6 = new SpriteEffect(this, 40, iconDrawableP, 5500L, AnimationConstants.particleLayer);
                loopEffect7 = new SpriteEffect(this, 40, iconDrawableO, 5500L, AnimationConstants.particleLayer);
                loopEffect8 = new SpriteEffect(this, 40, iconDrawableQ, 5500L, AnimationConstants.particleLayer);
                loopEffect9 = new SpriteEffect(this, 40, checkedDrawable, 5500L, AnimationConstants.particleLayer);
                loopEffect10 = new SpriteEffect(this, 40, iconDrawableM, 5500L, AnimationConstants.particleLayer);
                // Every emitter gets its own pair: the first value ranges from 0.00014f to
                // 0.00019f and the second from 87 to 93, so no two of the ten share the same
                // setting.
                loopEffect1.setAcceleration(0.00019f, 87);
                loopEffect1.setSpeedByComponentsRange(0.0f, 0.0f, 0.0f, 0.0f);
                loopEffect1.setFadeOut(100L, new AccelerateInterpolator());
                // Index 0 emits with 20 as the last argument, while indexes 1 to 5 use 70 with
                // fewer emitters.
                loopEffect1.emit(rootLayout, Gravity.TOP, 20);
                loopEffect2.setAcceleration(0.00018f, 90);
                loopEffect2.setSpeedByComponentsRange(0.0f, 0.0f, 0.0f, 0.0f);
                loopEffect2.setFadeOut(100L, new AccelerateInterpolator());
                loopEffect2.emit(rootLayout, Gravity.TOP, 20);
                loopEffect3.setAcceleration(0.00017f, 89);
                loopEffect3.setSpeedByComponentsRange(0.0f, 0.0f, 0.0f, 0.0f);
                loopEffect3.setFadeOut(100L, new AccelerateInterpolator());
                loopEffect3.emit(rootLayout, Gravity.TOP, 20);
                loopEffect4.setAcceleration(0.00016f, 90);
                loopEffect4.setSpeedByComponentsRange(0.0f, 0.0f, 0.0f, 0.0f);
                loopEffect4.setFadeOut(100L, new AccelerateInterpolator());
                loopEffect4.emit(rootLayout, Gravity.TOP, 20);
                loopEffect5.setAcceleration(0.00015f, 87);
                loopEffect5.setSpeedByComponentsRange(0.0f, 0.0f, 0.0f, 0.0f);
                loopEffect5.setFadeOut(100L, new AccelerateInterpolator());
                loopEffect5.emit(rootLayout, Gravity.TOP, 20);
                loopEffect6.setAcceleration(0.00014f, 91);
                loopEffect6.setSpeedByComponentsRange(0.0f, 0.0f, 0.0f, 0.0f);
                loopEffect6.setFadeOut(100L, new AccelerateInterpolator());
                loopEffect6.emit(rootLayout, Gravity.TOP, 20);
                loopEffect7.setAcceleration(0.00015f, 93);
                loopEffect7.setSpeedByComponentsRange(0.0f, 0.0f, 0.0f, 0.0f);
                loopEffect7.setFadeOut(100L, new AccelerateInterpolator());
                loopEffect7.emit(rootLayout, Gravity.TOP, 20);
                loopEffect8.setAcceleration(0.00016f, 91);
                loopEffect8.setSpeedByComponentsRange(0.0f, 0.0f, 0.0f, 0.0f);
                loopEffect8.setFadeOut(100L, new AccelerateInterpolator());
                loopEffect8.emit(rootLayout, Gravity.TOP, 20);
                loopEffect9.setAcceleration(0.00017f, 87);
                loopEffect9.setSpeedByComponentsRange(0.0f, 0.0f, 0.0f, 0.0f);
                loopEffect9.setFadeOut(100L, new AccelerateInterpolator());
                loopEffect9.emit(rootLayout, Gravity.TOP, 20);
                loopEffect10.setAcceleration(0.00018f, 92);
                loopEffect10.setSpeedByComponentsRange(0.0f, 0.0f, 0.0f, 0.0f);
                loopEffect10.setFadeOut(100L, new AccelerateInterpolator());
                loopEffect10.emit(rootLayout, Gravity.TOP, 20);
            } else if (backgroundIndex == 1) {
                // Branches 1 to 5 differ only in the drawable. Every emitter uses the same
                // settings: loopEffect1 0.00016f/87, loopEffect2 0.00017f/90, loopEffect3
                // 0.00016f/92. A change to one branch belongs in all five.
                loopEffect1 = new SpriteEffect(this, 140, iconDrawableM, 5500L, AnimationConstants.particleLayer);
                loopEffect2 = new SpriteEffect(this, 140, iconDrawableM, 5500L, AnimationConstants.particleLayer);
                loopEffect3 = new SpriteEffect(this, 140, iconDrawableM, 5500L, AnimationConstants.particleLayer);
                loopEffect1.setAcceleration(0.00016f, 87);
                loopEffect1.setSpeedByComponentsRange(0.0f, 0.0f, 0.0f, 0.0f);
                loopEffect1.setFadeOut(100L, new AccelerateInterpolator());
                loopEffect1.emit(rootLayout, Gravity.TOP, 70);
                loopEffect2.setAcceleration(0.00017f, 90);
                loopEffect2.setSpeedByComponentsRange(0.0f, 0.0f, 0.0f, 0.0f);
                loopEffect2.setFadeOut(100L, new AccelerateInterpolator());
                loopEffect2.emit(rootLayout, Gravity.TOP, 70);
                loopEffect3.setAcceleration(0.00016f, 92);
                loopEffect3.setSpeedByComponentsRange(0.0f, 0.0f, 0.0f, 0.0f);
                loopEffect3.setFadeOut(100L, new AccelerateInterpolator());
                loopEffect3.emit(rootLayout, Gravity.TOP, 70);
            } else if (backgroundIndex == 2) {
                loopEffect1 = new SpriteEffect(this, 140, checkedDrawable, 5500L, AnimationConstants.particleLayer);
                loopEffect2 = new SpriteEffect(this, 140, checkedDrawable, 5500L, AnimationConstants.particleLayer);
                loopEffect3 = new SpriteEffect(this, 140, checkedDrawable, 5500L, AnimationConstants.particleLayer);
                loopEffect1.setAcceleration(0.00016f, 87);
                loopEffect1.setSpeedByComponentsRange(0.0f, 0.0f, 0.0f, 0.0f);
                loopEffect1.setFadeOut(100L, new AccelerateInterpolator());
                loopEffect1.emit(rootLayout, Gravity.TOP, 70);
                loopEffect2.setAcceleration(0.00017f, 90);
                loopEffect2.setSpeedByComponentsRange(0.0f, 0.0f, 0.0f, 0.0f);
                loopEffect2.setFadeOut(100L, new AccelerateInterpolator());
                loopEffect2.emit(rootLayout, Gravity.TOP, 70);
                loopEffect3.setAcceleration(0.00016f, 92);
                loopEffect3.setSpeedByComponentsRange(0.0f, 0.0f, 0.0f, 0.0f);
                loopEffect3.setFadeOut(100L, new AccelerateInterpolator());
                loopEffect3.emit(rootLayout, Gravity.TOP, 70);
            } else if (backgroundIndex == 3) {
                loopEffect1 = new SpriteEffect(this, 140, iconDrawableO, 5500L, AnimationConstants.particleLayer);
                loopEffect2 = new SpriteEffect(this, 140, iconDrawableO, 5500L, AnimationConstants.particleLayer);
                loopEffect3 = new SpriteEffect(this, 140, iconDrawableO, 5500L, AnimationConstants.particleLayer);
                loopEffect1.setAcceleration(0.00016f, 87);
                loopEffect1.setSpeedByComponentsRange(0.0f, 0.0f, 0.0f, 0.0f);
                loopEffect1.setFadeOut(100L, new AccelerateInterpolator());
                loopEffect1.emit(rootLayout, Gravity.TOP, 70);
                loopEffect2.setAcceleration(0.00017f, 90);
                loopEffect2.setSpeedByComponentsRange(0.0f, 0.0f, 0.0f, 0.0f);
                loopEffect2.setFadeOut(100L, new AccelerateInterpolator());
                loopEffect2.emit(rootLayout, Gravity.TOP, 70);
                loopEffect3.setAcceleration(0.00016f, 92);
                loopEffect3.setSpeedByComponentsRange(0.0f, 0.0f, 0.0f, 0.0f);
                loopEffect3.setFadeOut(100L, new AccelerateInterpolator());
                loopEffect3.emit(rootLayout, Gravity.TOP, 70);
            } else if (backgroundIndex == 4) {
                loopEffect1 = new SpriteEffect(this, 140, iconDrawableP, 5500L, AnimationConstants.particleLayer);
                loopEffect2 = new SpriteEffect(this, 140, iconDrawableP, 5500L, AnimationConstants.particleLayer);
                loopEffect3 = new SpriteEffect(this, 140, iconDrawableP, 5500L, AnimationConstants.particleLayer);
                loopEffect1.setAcceleration(0.00016f, 87);
                loopEffect1.setSpeedByComponentsRange(0.0f, 0.0f, 0.0f, 0.0f);
                loopEffect1.setFadeOut(100L, new AccelerateInterpolator());
                loopEffect1.emit(rootLayout, Gravity.TOP, 70);
                loopEffect2.setAcceleration(0.00017f, 90);
                loopEffect2.setSpeedByComponentsRange(0.0f, 0.0f, 0.0f, 0.0f);
                loopEffect2.setFadeOut(100L, new AccelerateInterpolator());
                loopEffect2.emit(rootLayout, Gravity.TOP, 70);
                loopEffect3.setAcceleration(0.00016f, 92);
                loopEffect3.setSpeedByComponentsRange(0.0f, 0.0f, 0.0f, 0.0f);
                loopEffect3.setFadeOut(100L, new AccelerateInterpolator());
                loopEffect3.emit(rootLayout, Gravity.TOP, 70);
            } else if (backgroundIndex == 5) {
                loopEffect1 = new SpriteEffect(this, 140, iconDrawableQ, 5500L, AnimationConstants.particleLayer);
                loopEffect2 = new SpriteEffect(this, 140, iconDrawableQ, 5500L, AnimationConstants.particleLayer);
                loopEffect3 = new SpriteEffect(this, 140, iconDrawableQ, 5500L, AnimationConstants.particleLayer);
                loopEffect1.setAcceleration(0.00016f, 87);
                loopEffect1.setSpeedByComponentsRange(0.0f, 0.0f, 0.0f, 0.0f);
                loopEffect1.setFadeOut(100L, new AccelerateInterpolator());
                loopEffect1.emit(rootLayout, Gravity.TOP, 70);
                loopEffect2.setAcceleration(0.00017f, 90);
                loopEffect2.setSpeedByComponentsRange(0.0f, 0.0f, 0.0f, 0.0f);
                loopEffect2.setFadeOut(100L, new AccelerateInterpolator());
                loopEffect2.emit(rootLayout, Gravity.TOP, 70);
                loopEffect3.setAcceleration(0.00016f, 92);
                loopEffect3.setSpeedByComponentsRange(0.0f, 0.0f, 0.0f, 0.0f);
                loopEffect3.setFadeOut(100L, new AccelerateInterpolator());
                loopEffect3.emit(rootLayout, Gravity.TOP, 70);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets every flag true except mantraIdle49. Each sibling reset leaves exactly one different
     * flag false, so a new flag must be added to all three methods.
     */
    private void selectMantra49() {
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
            // The one flag this method leaves false. The siblings set it true.
            mantraIdle49 = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * backgroundIndex must hold the value it had when startSpriteEffects ran. Index 0 stops all
     * ten fields, and if the last start used 1 to 5, seven of them hold older emitters or null.
     * The first exception ends the teardown, leaving later emitters running and spriteEffectsRunning true.
     */
    private void resetSpriteEffects() {
        try {
            if (backgroundIndex == 0) {
                // The close button background follows the index: hrs_00 for 0 through hrs_05 for
                // 5.
                marketButton.setBackgroundResource(ResourceIds.hrs_00);
                loopEffect1.stopEmitting();
                loopEffect1.cancel();
                loopEffect2.stopEmitting();
                loopEffect2.cancel();
                loopEffect3.stopEmitting();
                loopEffect3.cancel();
                loopEffect4.stopEmitting();
                loopEffect4.cancel();
                loopEffect5.stopEmitting();
                loopEffect5.cancel();
                loopEffect6.stopEmitting();
                loopEffect6.cancel();
                loopEffect7.stopEmitting();
                loopEffect7.cancel();
                loopEffect8.stopEmitting();
                loopEffect8.cancel();
                loopEffect9.stopEmitting();
                loopEffect9.cancel();
                loopEffect10.stopEmitting();
                loopEffect10.cancel();
            } else if (backgroundIndex == 1) {
                marketButton.setBackgroundResource(ResourceIds.hrs_01);
                loopEffect1.stopEmitting();
                loopEffect1.cancel();
                loopEffect2.stopEmitting();
                loopEffect2.cancel();
                loopEffect3.stopEmitting();
                loopEffect3.cancel();
            } else if (backgroundIndex == 2) {
                marketButton.setBackgroundResource(ResourceIds.hrs_02);
                loopEffect1.stopEmitting();
                loopEffect1.cancel();
                loopEffect2.stopEmitting();
                loopEffect2.cancel();
                loopEffect3.stopEmitting();
                loopEffect3.cancel();
            } else if (backgroundIndex == 3) {
                marketButton.setBackgroundResource(ResourceIds.hrs_03);
                loopEffect1.stopEmitting();
                loopEffect1.cancel();
                loopEffect2.stopEmitting();
                loopEffect2.cancel();
                loopEffect3.stopEmitting();
                loopEffect3.cancel();
            } else if (backgroundIndex == 4) {
                marketButton.setBackgroundResource(ResourceIds.hrs_04);
                loopEffect1.stopEmitting();
                loopEffect1.cancel();
                loopEffect2.stopEmitting();
                loopEffect2.cancel();
                loopEffect3.stopEmitting();
                loopEffect3.cancel();
            } else if (backgroundIndex == 5) {
                marketButton.setBackgroundResource(ResourceIds.hrs_05);
                loopEffect1.stopEmitting();
                loopEffect1.cancel();
                loopEffect2.stopEmitting();
                loopEffect2.cancel();
                loopEffect3.stopEmitting();
                loopEffect3.cancel();
            } else {
                // An out-of-range index changes nothing, including spriteEffectsRunning.
                return;
            }
            // Reached only when every stop and cancel in the branch returned normally.
            spriteEffectsRunning = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static void callStartSpriteEffects(MPA mpa) {
        mpa.startSpriteEffects();
    }

    static void callResetSpriteEffects(MPA mpa) {
        mpa.resetSpriteEffects();
    }

    /**
     * Same set as selectMantra49, except mantraIdle5 is false here and mantraIdle49 is
     * true.
     */
    private void selectMantra5() {
        try {
            mantraIdle0 = true;
            mantraIdle1 = true;
            mantraIdle2 = true;
            mantraIdle3 = true;
            mantraIdle4 = true;
            // The one flag this method leaves false.
            mantraIdle5 = false;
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
     * Ads are paused before stopAllPlayers and stopPlayback. If adView.pause throws, both later
     * calls are skipped.
     */
    private void pauseAds() {
        try {
            // adView may still be null, and the guard lets the other two steps run anyway.
            if (adView != null) adView.pause();
            stopAllPlayers();
            stopPlayback();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Stops the progress updates that count and time the chant.
    private void stopPlayback() {
        uiHandler.removeCallbacks(progressUpdater);
    }

    /**
     * Same set as the other resets, except mantraIdle6 is false here.
     */
    private void selectMantra6() {
        try {
            mantraIdle0 = true;
            mantraIdle1 = true;
            mantraIdle2 = true;
            mantraIdle3 = true;
            mantraIdle4 = true;
            mantraIdle5 = true;
            // The one flag this method leaves false.
            mantraIdle6 = false;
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
    Bitmap secondaryBitmap;
    private Spinner repeatSpinner;
    float touchX;
    float touchY;
    private Spinner intervalSpinner;
    private String contactName;
    private String contactNumber;
    private SpriteEffect primaryEffect;
    Drawable highlightDrawable;
    private SpriteEffect secondaryEffect;
    Drawable markerDrawable;
    private SpriteEffect tertiaryEffect;

    private void showRingtoneDialog() {
        try {
            // The dialog is full-screen, transparent and not cancelable, so it closes only through
            // one of the options below.
            ringtoneDialog = new Dialog(MPA.this, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
            ringtoneDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            ringtoneDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            ringtoneDialog.setContentView(LayoutResources.dialogLayout);
            ringtoneDialog.setTitle("");
            ringtoneDialog.setCanceledOnTouchOutside(false);
            ringtoneDialog.setCancelable(false);
            ringtoneDialog.getWindow().getAttributes().windowAnimations = StyleResources.windowAnimationStyle;
            ringtoneDialog.show();
            // Views are looked up after show(). A missing id makes findViewById return null, and
            // the resulting NullPointerException ends setup in the outer catch, so every later
            // option is left without a listener.
            LinearLayout toneOptionOne = ringtoneDialog.findViewById(AnimationConstants.toneOptionOne);
            toneOptionOne.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    try {
                        MPA.callThrottleClick(MPA.this);
                        MPA.setToneType(1);
                        // Options one to four can finish only once READ_PHONE_STATE is granted and
                        // the app may write system settings. Each tap asks for the first thing
                        // still missing and leaves the dialog open, so the user taps again after
                        // granting. canWrite exists only from M, so older versions skip both
                        // checks and close at once.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (MPA.lacksPermissions(MPA.this, MPA.this, MPA.getPermissionsToRequest())) {
                                // Request code 1 identifies this request in
                                // onRequestPermissionsResult.
                                ActivityCompat.requestPermissions(MPA.this, MPA.getPermissionsToRequest(), 1);
                            } else if (!Settings.System.canWrite(MPA.this)) {
                                MPA.requestWriteSettingsFrom(MPA.this);
                            } else {
                                MPA.getRingtoneDialog(MPA.this).dismiss();
                                MPA.showToneDialogTask(MPA.this);
                            }
                        } else {
                            MPA.getRingtoneDialog(MPA.this).dismiss();
                            MPA.showToneDialogTask(MPA.this);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            LinearLayout toneOptionTwo = ringtoneDialog.findViewById(AnimationConstants.toneOptionTwo);
            toneOptionTwo.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    try {
                        MPA.callThrottleClick(MPA.this);
                        // Options two to four repeat the first option's checks and differ only in
                        // the tone type they store.
                        MPA.setToneType(2);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (MPA.lacksPermissions(MPA.this, MPA.this, MPA.getPermissionsToRequest())) {
                                ActivityCompat.requestPermissions(MPA.this, MPA.getPermissionsToRequest(), 1);
                            } else if (!Settings.System.canWrite(MPA.this)) {
                                MPA.requestWriteSettingsFrom(MPA.this);
                            } else {
                                MPA.getRingtoneDialog(MPA.this).dismiss();
                                MPA.showToneDialogTask(MPA.this);
                            }
                        } else {
                            MPA.getRingtoneDialog(MPA.this).dismiss();
                            MPA.showToneDialogTask(MPA.this);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            LinearLayout toneOptionThree = ringtoneDialog.findViewById(AnimationConstants.toneOptionThree);
            toneOptionThree.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    try {
                        MPA.callThrottleClick(MPA.this);
                        MPA.setToneType(3);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (MPA.lacksPermissions(MPA.this, MPA.this, MPA.getPermissionsToRequest())) {
                                ActivityCompat.requestPermissions(MPA.this, MPA.getPermissionsToRequest(), 1);
                            } else if (!Settings.System.canWrite(MPA.this)) {
                                MPA.requestWriteSettingsFrom(MPA.this);
                            } else {
                                MPA.getRingtoneDialog(MPA.this).dismiss();
                                MPA.showToneDialogTask(MPA.this);
                            }
                        } else {
                            MPA.getRingtoneDialog(MPA.this).dismiss();
                            MPA.showToneDialogTask(MPA.this);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            LinearLayout toneOptionFour = ringtoneDialog.findViewById(AnimationConstants.toneOptionFour);
            toneOptionFour.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    try {
                        MPA.callThrottleClick(MPA.this);
                        MPA.setToneType(4);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (MPA.lacksPermissions(MPA.this, MPA.this, MPA.getPermissionsToRequest())) {
                                ActivityCompat.requestPermissions(MPA.this, MPA.getPermissionsToRequest(), 1);
                            } else if (!Settings.System.canWrite(MPA.this)) {
                                MPA.requestWriteSettingsFrom(MPA.this);
                            } else {
                                MPA.getRingtoneDialog(MPA.this).dismiss();
                                MPA.showToneDialogTask(MPA.this);
                            }
                        } else {
                            MPA.getRingtoneDialog(MPA.this).dismiss();
                            MPA.showToneDialogTask(MPA.this);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            LinearLayout toneOptionFive = ringtoneDialog.findViewById(AnimationConstants.toneOptionFive);
            toneOptionFive.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    try {
                        MPA.callThrottleClick(MPA.this);
                        // Option five stores tone type 5 and closes at once, with no permission or
                        // settings check.
                        MPA.setToneType(5);
                        MPA.getRingtoneDialog(MPA.this).dismiss();
                        MPA.showToneDialogTask(MPA.this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            LinearLayout confirmOption = ringtoneDialog.findViewById(AnimationConstants.confirmOption);
            confirmOption.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    try {
                        MPA.callThrottleClick(MPA.this);
                        // This path closes without storing a tone type, then calls resumeMediaPlayersTask
                        // before showPlayerDialogTask.
                        MPA.getRingtoneDialog(MPA.this).dismiss();
                        MPA.resumeMediaPlayersTask(MPA.this);
                        MPA.showPlayerDialogTask(MPA.this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            ImageView resumeIcon = ringtoneDialog.findViewById(AnimationConstants.resumeIcon);
            resumeIcon.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    try {
                        MPA.callThrottleClick(MPA.this);
                        MPA.getRingtoneDialog(MPA.this).dismiss();
                        // The ad view may not exist, hence the null check before resuming it.
                        if (MPA.getAdView(MPA.this) != null) {
                            MPA.getAdView(MPA.this).resume();
                        }
                        MPA.resumeMediaPlayersTask(MPA.this);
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
     * Each selectMantraN method leaves exactly one flag false and all others true. Here the
     * false flag is mantraIdle7, chosen by position 7. Any flag added to this set must be added
     * to every one of these methods.
     */
    private void selectMantra7() {
        try {
            this.mantraIdle0 = true;
            this.mantraIdle1 = true;
            this.mantraIdle2 = true;
            this.mantraIdle3 = true;
            this.mantraIdle4 = true;
            this.mantraIdle5 = true;
            this.mantraIdle6 = true;
            this.mantraIdle7 = false;
            this.mantraIdle8 = true;
            this.mantraIdle9 = true;
            this.mantraIdle10 = true;
            this.mantraIdle11 = true;
            this.mantraIdle12 = true;
            this.mantraIdle13 = true;
            this.mantraIdle14 = true;
            this.mantraIdle15 = true;
            this.mantraIdle16 = true;
            this.mantraIdle17 = true;
            this.mantraIdle18 = true;
            this.mantraIdle19 = true;
            this.mantraIdle20 = true;
            this.mantraIdle21 = true;
            this.mantraIdle22 = true;
            this.mantraIdle23 = true;
            this.mantraIdle24 = true;
            this.mantraIdle25 = true;
            this.mantraIdle26 = true;
            this.mantraIdle27 = true;
            this.mantraIdle28 = true;
            this.mantraIdle29 = true;
            this.mantraIdle30 = true;
            this.mantraIdle31 = true;
            this.mantraIdle32 = true;
            this.mantraIdle33 = true;
            this.mantraIdle34 = true;
            this.mantraIdle35 = true;
            this.mantraIdle36 = true;
            this.mantraIdle37 = true;
            this.mantraIdle38 = true;
            this.mantraIdle39 = true;
            this.mantraIdle40 = true;
            this.mantraIdle41 = true;
            this.mantraIdle42 = true;
            this.mantraIdle43 = true;
            this.mantraIdle44 = true;
            this.mantraIdle45 = true;
            this.mantraIdle46 = true;
            this.mantraIdle47 = true;
            this.mantraIdle48 = true;
            this.mantraIdle49 = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * These static helpers take the instance explicitly so that code outside it can read its
     * private fields and call its private methods.
     */
    static boolean isMantraIdle12(MPA mpa) {
        return mpa.mantraIdle12;
    }

    static boolean isMantraIdle9(MPA mpa) {
        return mpa.mantraIdle9;
    }

    static boolean isMantraIdle10(MPA mpa) {
        return mpa.mantraIdle10;
    }

    static boolean isMantraIdle11(MPA mpa) {
        return mpa.mantraIdle11;
    }

    static Runnable getProgressUpdater(MPA mpa) {
        return mpa.progressUpdater;
    }

    static void showRingtoneDialogFrom(MPA mpa) {
        mpa.showRingtoneDialog();
    }

    static void selectMantra8Task(MPA mpa) {
        mpa.selectMantra8();
    }

    // Copies the current mantra into the notifications folder and makes it the default notification sound.
    private boolean saveNotificationTone(int currentResourceId) {
        try {
            // The audio bytes come from mantraAudioIds[currentIndex] and the file name from
            // mantraNames[currentIndex], so the two arrays must stay aligned by index.
            InputStream in = this.getBaseContext().getResources().openRawResource(mantraAudioIds[currentIndex]);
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
                try {
                    os.write(buffer);
                    os.flush();
                } finally {
                    os.close();
                }
            } catch (FileNotFoundException e) {
                return false;
            } catch (IOException e) {
                return false;
            }
            // The scan request carries the file's Uri. The default sound is set
            // from the Uri returned by the MediaStore insert below, not from this broadcast.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.fromFile(file));
            this.sendBroadcast(intent);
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
                content.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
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
                Uri uri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
                if (uri != null) {
                    contentResolver.delete(uri, MediaStore.MediaColumns.DATA + "=?", new String[]{file.getAbsolutePath()});
                }
                uri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
                Uri newUri = null;
                if (uri != null) {
                    newUri = contentResolver.insert(uri, content);
                    // Without a new row the default is left alone and the save fails.
                    if (newUri == null) {return false;}
                    try {
                        // Failures while changing the default are printed and swallowed.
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
                        MediaStore.MediaColumns.TITLE + " = ?", new String[]{mantraNames[currentIndex]});
            }
            Uri newUri = contentResolver.insert(MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), content);
            if (newUri != null) {
                // The new row's content is filled from the file written above. A failure while
                // copying returns false.
                try (OutputStream os = contentResolver.openOutputStream(newUri)) {
                    int size = (int) file.length();
                    byte[] bytes = new byte[size];
                    try {
                        BufferedInputStream bis = new BufferedInputStream(new FileInputStream(file));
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
     * Same pattern as the other reset methods, with mantraIdle8 false, chosen by position 8.
     */
    private void selectMantra8() {
        try {
            this.mantraIdle0 = true;
            this.mantraIdle1 = true;
            this.mantraIdle2 = true;
            this.mantraIdle3 = true;
            this.mantraIdle4 = true;
            this.mantraIdle5 = true;
            this.mantraIdle6 = true;
            this.mantraIdle7 = true;
            this.mantraIdle8 = false;
            this.mantraIdle9 = true;
            this.mantraIdle10 = true;
            this.mantraIdle11 = true;
            this.mantraIdle12 = true;
            this.mantraIdle13 = true;
            this.mantraIdle14 = true;
            this.mantraIdle15 = true;
            this.mantraIdle16 = true;
            this.mantraIdle17 = true;
            this.mantraIdle18 = true;
            this.mantraIdle19 = true;
            this.mantraIdle20 = true;
            this.mantraIdle21 = true;
            this.mantraIdle22 = true;
            this.mantraIdle23 = true;
            this.mantraIdle24 = true;
            this.mantraIdle25 = true;
            this.mantraIdle26 = true;
            this.mantraIdle27 = true;
            this.mantraIdle28 = true;
            this.mantraIdle29 = true;
            this.mantraIdle30 = true;
            this.mantraIdle31 = true;
            this.mantraIdle32 = true;
            this.mantraIdle33 = true;
            this.mantraIdle34 = true;
            this.mantraIdle35 = true;
            this.mantraIdle36 = true;
            this.mantraIdle37 = true;
            this.mantraIdle38 = true;
            this.mantraIdle39 = true;
            this.mantraIdle40 = true;
            this.mantraIdle41 = true;
            this.mantraIdle42 = true;
            this.mantraIdle43 = true;
            this.mantraIdle44 = true;
            this.mantraIdle45 = true;
            this.mantraIdle46 = true;
            this.mantraIdle47 = true;
            this.mantraIdle48 = true;
            this.mantraIdle49 = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static boolean isMantraIdle13(MPA mpa) {
        return mpa.mantraIdle13;
    }

    static AdView getAdView(MPA mpa) {
        return mpa.adView;
    }

    static boolean saveNotificationToneFrom(MPA mpa, int resourceId) {
        return mpa.saveNotificationTone(resourceId);
    }

    static void applyRepeatOptionFrom(MPA mpa) {
        mpa.applyRepeatOption();
    }

    static boolean isMantraIdle14(MPA mpa) {
        return mpa.mantraIdle14;
    }

    static ScrollView getScrollView(MPA mpa) {
        return mpa.scrollView;
    }

    static void pickContactFrom(MPA mpa) {
        mpa.pickContact();
    }

    static void selectMantraAtPositionFrom(MPA mpa) {
        mpa.selectMantraAtPosition();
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

    private void applyRepeatOption() {
        // repeatOption selects one of six flag sets. 0 turns everything on. 1 clears endlessMode and
        // elevenOptionOpen and sets endlessOptionOpen. 2 to 5 clear endlessMode, set
        // endlessOptionOpen and clear one of twentyOneOptionOpen, twentyEightOptionOpen,
        // fiftyOneOptionOpen and hundredEightOptionOpen, in that order. Any other value changes
        // nothing.
        // endlessMode is static, so the result is shared across instances.
        try {
            if (MPA.repeatOption == 0) {
                endlessMode = true;
                endlessOptionOpen = false;
                elevenOptionOpen = true;
                twentyOneOptionOpen = true;
                twentyEightOptionOpen = true;
                fiftyOneOptionOpen = true;
                hundredEightOptionOpen = true;
            }
            if (MPA.repeatOption == 1) {
                endlessMode = false;
                endlessOptionOpen = true;
                elevenOptionOpen = false;
                twentyOneOptionOpen = true;
                twentyEightOptionOpen = true;
                fiftyOneOptionOpen = true;
                hundredEightOptionOpen = true;
            }
            if (MPA.repeatOption == 2) {
                endlessMode = false;
                endlessOptionOpen = true;
                elevenOptionOpen = true;
                twentyOneOptionOpen = false;
                twentyEightOptionOpen = true;
                fiftyOneOptionOpen = true;
                hundredEightOptionOpen = true;
            }
            if (MPA.repeatOption == 3) {
                endlessMode = false;
                endlessOptionOpen = true;
                elevenOptionOpen = true;
                twentyOneOptionOpen = true;
                twentyEightOptionOpen = false;
                fiftyOneOptionOpen = true;
                hundredEightOptionOpen = true;
            }
            if (MPA.repeatOption == 4) {
                endlessMode = false;
                endlessOptionOpen = true;
                elevenOptionOpen = true;
                twentyOneOptionOpen = true;
                twentyEightOptionOpen = true;
                fiftyOneOptionOpen = false;
                hundredEightOptionOpen = true;
            }
            if (MPA.repeatOption == 5) {
                endlessMode = false;
                endlessOptionOpen = true;
                elevenOptionOpen = true;
                twentyOneOptionOpen = true;
                twentyEightOptionOpen = true;
                fiftyOneOptionOpen = true;
                hundredEightOptionOpen = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static boolean isMantraIdle15(MPA mpa) {
        return mpa.mantraIdle15;
    }

    static Runnable getPulseRunnable(MPA mpa) {
        return mpa.pulseRunnable;
    }

    static void selectMantra0Task(MPA mpa) {
        mpa.selectMantra0();
    }

    static void requestWriteSettingsFrom(MPA mpa) {
        mpa.requestWriteSettings();
    }

    /**
     * This is the state selected by position 0. It matches the field initial values, where only
     * mantraIdle0 starts false.
     */
    private void selectMantra0() {
        try {
            this.mantraIdle0 = false;
            this.mantraIdle1 = true;
            this.mantraIdle2 = true;
            this.mantraIdle3 = true;
            this.mantraIdle4 = true;
            this.mantraIdle5 = true;
            this.mantraIdle6 = true;
            this.mantraIdle7 = true;
            this.mantraIdle8 = true;
            this.mantraIdle9 = true;
            this.mantraIdle10 = true;
            this.mantraIdle11 = true;
            this.mantraIdle12 = true;
            this.mantraIdle13 = true;
            this.mantraIdle14 = true;
            this.mantraIdle15 = true;
            this.mantraIdle16 = true;
            this.mantraIdle17 = true;
            this.mantraIdle18 = true;
            this.mantraIdle19 = true;
            this.mantraIdle20 = true;
            this.mantraIdle21 = true;
            this.mantraIdle22 = true;
            this.mantraIdle23 = true;
            this.mantraIdle24 = true;
            this.mantraIdle25 = true;
            this.mantraIdle26 = true;
            this.mantraIdle27 = true;
            this.mantraIdle28 = true;
            this.mantraIdle29 = true;
            this.mantraIdle30 = true;
            this.mantraIdle31 = true;
            this.mantraIdle32 = true;
            this.mantraIdle33 = true;
            this.mantraIdle34 = true;
            this.mantraIdle35 = true;
            this.mantraIdle36 = true;
            this.mantraIdle37 = true;
            this.mantraIdle38 = true;
            this.mantraIdle39 = true;
            this.mantraIdle40 = true;
            this.mantraIdle41 = true;
            this.mantraIdle42 = true;
            this.mantraIdle43 = true;
            this.mantraIdle44 = true;
            this.mantraIdle45 = true;
            this.mantraIdle46 = true;
            this.mantraIdle47 = true;
            this.mantraIdle48 = true;
            this.mantraIdle49 = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Applies the flag set that belongs to the current position.
    private void selectMantraAtPosition() {
        // Position n clears mantraIdle{n}. For example, 0 clears
        // mantraIdle0, 7 clears mantraIdle7, 9 clears mantraIdle9 and 45 clears
        // mantraIdle45. A position outside 0 to 49 leaves every flag as it was.
        try {
            if (MPA.savedPosition == 0) {
                this.selectMantra0();
            } else if (MPA.savedPosition == 1) {
                this.selectMantra1();
            } else if (MPA.savedPosition == 2) {
                this.selectMantra2();
            } else if (MPA.savedPosition == 3) {
                this.selectMantra3();
            } else if (MPA.savedPosition == 4) {
                this.selectMantra4();
            } else if (MPA.savedPosition == 5) {
                this.selectMantra5();
            } else if (MPA.savedPosition == 6) {
                this.selectMantra6();
            } else if (MPA.savedPosition == 7) {
                this.selectMantra7();
            } else if (MPA.savedPosition == 8) {
                this.selectMantra8();
            } else if (MPA.savedPosition == 9) {
                this.selectMantra9();
            } else if (MPA.savedPosition == 10) {
                this.selectMantra10();
            } else if (MPA.savedPosition == 11) {
                this.selectMantra11();
            } else if (MPA.savedPosition == 12) {
                this.selectMantra12();
            } else if (MPA.savedPosition == 13) {
                this.selectMantra13();
            } else if (MPA.savedPosition == 14) {
                this.selectMantra14();
            } else if (MPA.savedPosition == 15) {
                this.selectMantra15();
            } else if (MPA.savedPosition == 16) {
                this.selectMantra16();
            } else if (MPA.savedPosition == 17) {
                this.selectMantra17();
            } else if (MPA.savedPosition == 18) {
                this.selectMantra18();
            } else if (MPA.savedPosition == 19) {
                this.selectMantra19();
            } else if (MPA.savedPosition == 20) {
                this.selectMantra20();
            } else if (MPA.savedPosition == 21) {
                this.selectMantra21();
            } else if (MPA.savedPosition == 22) {
                this.selectMantra22();
            } else if (MPA.savedPosition == 23) {
                this.selectMantra23();
            } else if (MPA.savedPosition == 24) {
                this.selectMantra24();
            } else if (MPA.savedPosition == 25) {
                this.selectMantra25();
            } else if (MPA.savedPosition == 26) {
                this.selectMantra26();
            } else if (MPA.savedPosition == 27) {
                this.selectMantra27();
            } else if (MPA.savedPosition == 28) {
                this.selectMantra28();
            } else if (MPA.savedPosition == 29) {
                this.selectMantra29();
            } else if (MPA.savedPosition == 30) {
                this.selectMantra30();
            } else if (MPA.savedPosition == 31) {
                this.selectMantra31();
            } else if (MPA.savedPosition == 32) {
                this.selectMantra32();
            } else if (MPA.savedPosition == 33) {
                this.selectMantra33();
            } else if (MPA.savedPosition == 34) {
                this.selectMantra34();
            } else if (MPA.savedPosition == 35) {
                this.selectMantra35();
            } else if (MPA.savedPosition == 36) {
                this.selectMantra36();
            } else if (MPA.savedPosition == 37) {
                this.selectMantra37();
            } else if (MPA.savedPosition == 38) {
                this.selectMantra38();
            } else if (MPA.savedPosition == 39) {
                this.selectMantra39();
            } else if (MPA.savedPosition == 40) {
                this.selectMantra40();
            } else if (MPA.savedPosition == 41) {
                this.selectMantra41();
            } else if (MPA.savedPosition == 42) {
                this.selectMantra42();
            } else if (MPA.savedPosition == 43) {
                this.selectMantra43();
            } else if (MPA.savedPosition == 44) {
                this.selectMantra44();
            } else if (MPA.savedPosition == 45) {
                this.selectMantra45();
            } else if (MPA.savedPosition == 46) {
                this.selectMantra46();
            } else if (MPA.savedPosition == 47) {
                this.selectMantra47();
            } else if (MPA.savedPosition == 48) {
                this.selectMantra48();
            } else if (MPA.savedPosition == 49) {
                this.selectMantra49();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * A Handler built with no Looper binds to the thread that creates the activity, which is the
     * main thread. Work posted to either handler therefore runs on the UI thread.
     */
    /**
     * A Handler built with no Looper binds to the thread that creates the activity, so these
     * runnables run on the UI thread.
     */
    /**
     * A Handler created with no arguments binds to the looper of the thread that constructs the
     * activity, which is the main thread.
     */
    private final Handler uiHandler = new Handler();
    private String selectedTitle;
    float dragDeltaX, dragDeltaY, dragDeltaX2, dragDeltaX3,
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
     * Returns mantraPlayer.
     */
    static MediaPlayer getMantraPlayer(MPA mpa) {
        return mpa.mantraPlayer;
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
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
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
     * Returns flutePlayer.
     */
    static MediaPlayer getFlutePlayer(MPA mpa) {
        return mpa.flutePlayer;
    }

    static void selectMantra11Task(MPA mpa) {
        mpa.selectMantra11();
    }

    static void selectMantraAtIndexTask(MPA mpa) {
        mpa.selectMantraAtIndex();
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
            // Anything but PERMISSION_GRANTED counts as missing.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) return true;
        }
        return false;
    }

    static boolean isMantraIdle1(MPA mpa) {
        return mpa.mantraIdle1;
    }

    static MediaPlayer getStartSoundPlayer(MPA mpa) {
        return mpa.startSoundPlayer;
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
            preferencesEditor.putBoolean("isNever", permissionInfoEnabled);
            preferencesEditor.putBoolean("isN", lyricsNone);
            preferencesEditor.putBoolean("isH", lyricsHindi);
            preferencesEditor.putBoolean("isE", lyricsEnglish);
            preferencesEditor.putBoolean("isInf", endlessMode);
            preferencesEditor.putInt("sm", backgroundSound);
            preferencesEditor.putInt("sr", repeatOption);
            preferencesEditor.putInt("sl", lyricsLanguage);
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
     * Returns endSoundPlayer.
     */
    static MediaPlayer getEndSoundPlayer(MPA mpa) {
        return mpa.endSoundPlayer;
    }

    static void selectMantra13Task(MPA mpa) {
        mpa.selectMantra13();
    }

    static void pauseAllPlayersTask(MPA mpa) {
        mpa.pauseAllPlayers();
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
        SharedPreferences runPreferences = getPreferences(MODE_PRIVATE);
        // ranBefore is true on every run after the first, and the method returns its negation.
        boolean ranBefore = runPreferences.getBoolean("RanBefore", false);
        if (!ranBefore) {
            SharedPreferences.Editor editor = runPreferences.edit();
            editor.putBoolean("RanBefore", true);
            editor.commit();
        }
        return !ranBefore;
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

    static void pauseAdsTask(MPA mpa) {
        mpa.pauseAds();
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

    static Handler getUiHandler(MPA mpa) {
        return mpa.uiHandler;
    }

    static void selectMantra15Task(MPA mpa) {
        mpa.selectMantra15();
    }

    /**
     * Calls openAppSettings.
     */
    static void openAppSettingsTask(MPA mpa) {
        mpa.openAppSettings();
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
            permissionInfoEnabled = preferences.getBoolean("isNever", true);
            lyricsNone = preferences.getBoolean("isN", false);
            lyricsHindi = preferences.getBoolean("isH", true);
            lyricsEnglish = preferences.getBoolean("isE", false);
            endlessMode = preferences.getBoolean("isInf", true);
            backgroundSound = preferences.getInt("sm", 0);
            repeatOption = preferences.getInt("sr", 0);
            lyricsLanguage = preferences.getInt("sl", 1);
            loopLimit = preferences.getInt("sSP", 11);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static boolean isMantraIdle22(MPA mpa) {
        return mpa.mantraIdle22;
    }

    static BroadcastReceiver getPhoneStateReceiver(MPA mpa) {
        return mpa.phoneStateReceiver;
    }

    static void selectMantra16Task(MPA mpa) {
        mpa.selectMantra16();
    }

    /**
     * Calls resumeMediaPlayers.
     */
    static void resumeMediaPlayersTask(MPA mpa) {
        mpa.resumeMediaPlayers();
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

    // Selects the mantra at currentIndex.
    private void selectMantraAtIndex() {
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
                case 22:
                    selectMantra22();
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
     * Returns touchEffect.
     */
    static SpriteEffect getTouchEffect(MPA mpa) {
        return mpa.touchEffect;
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
     * Returns mantraTouchEffect.
     */
    static SpriteEffect getMantraTouchEffect(MPA mpa) {
        return mpa.mantraTouchEffect;
    }

    static void selectMantra18Task(MPA mpa) {
        mpa.selectMantra18();
    }

    static void showCounterViewsTask(MPA mpa) {
        mpa.showCounterViews();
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


    /**
     * These are static, so they outlive any single activity instance and keep their values for the
     * life of the process. Each new instance of the screen starts from the last stored values, not
     * from these initial ones.
     */
    private static boolean isFirstLaunch = true;
    private static long lastActionTime = 0L;
    private static boolean repeatForever = false;

    private int initialDelaySeconds = 10;
    private int preAdRequestDelay = 10000;
    private int adTimeToTimeAd = 19600;

    // ======= Media players =======
    private MediaPlayer mediaPlayer;
    private MediaPlayer backgroundPlayer;
    private MediaPlayer soundPlayer;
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
    ImageView backgroundImageView;

    private Dialog infoDialog;

    private String selectedTone, selectedMantra, selectedRepeat, selectedLanguage;

    private Button okButton;

    private RelativeLayout rootParientLayout;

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
            playerDialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
            playerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // A transparent ColorDrawable: without it, the theme's window background would show
            // around the layout.
            playerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The content view must be set before any findViewById call on the dialog below, or
            // every lookup returns null.
            playerDialog.setContentView(LayoutIds.h);
            playerDialog.setTitle("");
            // Both touch-outside and back-key cancel are disabled, so the dialog only closes
            // through the OK button or the back image wired at the end.
            playerDialog.setCanceledOnTouchOutside(false);
            playerDialog.setCancelable(false);
            playerDialog.getWindow().getAttributes().windowAnimations = AnimationStyles.a;
            // The dialog is shown before the spinners are wired. Their listeners are attached to a
            // dialog that is already on screen.
            playerDialog.show();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            // If the dialog could not be created or shown, nothing below is wired, and the method
            // leaves playerDialog in whatever state it reached.
            return;
        }

        // Background sound selection
        try {
            soundSpinner = playerDialog.findViewById(AnimationConstants.b);
            // The stored position is applied before the listener is attached. A Spinner can still
            // report this initial selection once it is laid out, so each handler below may run for
            // a choice that is already active.
            soundSpinner.setSelection(backgroundSound);

            soundSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // On selecting a spinner item
                    MPA.setSoundTitle(MPA.this, parent.getItemAtPosition(position).toString());

                    // Each option pauses the other player, and "None" pauses both. This way at
                    // most one background player is started by this handler.
                    if (MPA.getSoundTitle(MPA.this).equals("None")) {
                        // A player is paused only when it exists and is playing, so an unset or
                        // already idle player is left alone.
                        if (MPA.getEndSoundPlayer(MPA.this) != null && MPA.getEndSoundPlayer(MPA.this).isPlaying()) {
                            MPA.getEndSoundPlayer(MPA.this).pause();
                        }
                        if (MPA.getBellPlayer(MPA.this) != null && MPA.getBellPlayer(MPA.this).isPlaying()) {
                            MPA.getBellPlayer(MPA.this).pause();
                        }

                        // The background sound values 0, 1 and 2 follow the option order None, Rain,
                        // Shruti.
                        MPA.setBackgroundSound(0);

                    } else if (MPA.getSoundTitle(MPA.this).equals("Rain")) {
                        if (MPA.getBellPlayer(MPA.this) != null && MPA.getBellPlayer(MPA.this).isPlaying()) {
                            MPA.getBellPlayer(MPA.this).pause();
                        }
                        // Starting is guarded only against null. Choosing the same option again
                        // calls start on a player that may already be running.
                        if (MPA.getEndSoundPlayer(MPA.this) != null) {
                            MPA.getEndSoundPlayer(MPA.this).start();

                        }

                        MPA.setBackgroundSound(1);

                    } else if (MPA.getSoundTitle(MPA.this).equals("Shruti")) {

                        if (MPA.getEndSoundPlayer(MPA.this) != null && MPA.getEndSoundPlayer(MPA.this).isPlaying()) {
                            MPA.getEndSoundPlayer(MPA.this).pause();

                        }
                        if (MPA.getBellPlayer(MPA.this) != null) {
                            MPA.getBellPlayer(MPA.this).start();
                        }

                        MPA.setBackgroundSound(2);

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
            mantraSpinner = playerDialog.findViewById(AnimationConstants.W);
            // The stored mantra position is restored before the listener is attached, with the
            // same initial-selection caveat as the sound spinner.
            mantraSpinner.setSelection(savedPosition);
            mantraSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position,
                        long id) {

                    // State is reset before the new title is stored and before any branch is
                    // checked. It therefore runs even when the title matches no branch or its
                    // enable check fails.
                    MPA.selectMantraAtIndexTask(MPA.this);
                    MPA.setMantraTitle(MPA.this, parent.getItemAtPosition(position).toString());

                    // Every branch has the same shape, and its number (0 to 49) is used for the
                    // saved position, the selected index and the mantra flag. These three must stay
                    // equal for a given mantra, and the index array read below must hold at least
                    // 50 entries.
                    if (MPA.getMantraTitle(MPA.this).equals("Balaji Mantra")) {

                        // Each mantra has its own enable check. When it returns false, nothing
                        // else changes apart from the reset and the stored title above.
                        if (MPA.isMantraIdle0(MPA.this)) {
                            MPA.this.playRawResource(0);
                            MPA.setSelectedIndex(MPA.this, 0);
                            // The background image is picked from the index array at the index
                            // just stored. Setting the index first is what makes this lookup
                            // return the new mantra's image.
                            MPA.getDeityImageView(MPA.this).setBackgroundResource(MPA.getMantraImageIds(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            // All running tasks are stopped before the new mantra starts, so
                            // playback of the previous selection does not overlap the new one.
                            MPA.showCounterViewsTask(MPA.this);
                            MPA.setSavedPosition(0);
                            MPA.selectMantra0Task(MPA.this);
                        }
                    } else if (MPA.getMantraTitle(MPA.this).equals("Datta Bhagwan Mantra")) {

                        if (MPA.isMantraIdle1(MPA.this)) {
                            MPA.this.playRawResource(1);
                            MPA.setSelectedIndex(MPA.this, 1);
                            MPA.getDeityImageView(MPA.this).setBackgroundResource(MPA.getMantraImageIds(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.showCounterViewsTask(MPA.this);
                            MPA.setSavedPosition(1);
                            MPA.selectMantra1Task(MPA.this);
                        }
                    } else if (MPA.getMantraTitle(MPA.this).equals("Durga Mantra")) {

                        if (MPA.isMantraIdle2(MPA.this)) {
                            MPA.this.playRawResource(2);
                            MPA.setSelectedIndex(MPA.this, 2);
                            MPA.getDeityImageView(MPA.this).setBackgroundResource(MPA.getMantraImageIds(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.showCounterViewsTask(MPA.this);
                            MPA.setSavedPosition(2);
                            MPA.selectMantra2Task(MPA.this);
                        }
                    } else if (MPA.getMantraTitle(MPA.this).equals("Dwadash Jyotirlinga Mantra")) {

                        if (MPA.isMantraIdle3(MPA.this)) {
                            MPA.this.playRawResource(3);
                            MPA.setSelectedIndex(MPA.this, 3);
                            MPA.getDeityImageView(MPA.this).setBackgroundResource(MPA.getMantraImageIds(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.showCounterViewsTask(MPA.this);
                            MPA.setSavedPosition(3);
                            MPA.selectMantra3Task(MPA.this);
                        }
                    } else if (MPA.getMantraTitle(MPA.this).equals("Ganapathi Mantra")) {

                        if (MPA.isMantraIdle4(MPA.this)) {
                            MPA.this.playRawResource(4);
                            MPA.setSelectedIndex(MPA.this, 4);
                            MPA.getDeityImageView(MPA.this).setBackgroundResource(MPA.getMantraImageIds(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.showCounterViewsTask(MPA.this);
                            MPA.setSavedPosition(4);
                            MPA.selectMantra4Task(MPA.this);
                        }
                    } else if (MPA.getMantraTitle(MPA.this).equals("Ganesh Mantra")) {

                        if (MPA.isMantraIdle5(MPA.this)) {
                            MPA.this.playRawResource(5);
                            MPA.setSelectedIndex(MPA.this, 5);
                            MPA.getDeityImageView(MPA.this).setBackgroundResource(MPA.getMantraImageIds(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.showCounterViewsTask(MPA.this);
                            MPA.setSavedPosition(5);
                            MPA.this.selectMantra5();
                        }

                    } else if (MPA.getMantraTitle(MPA.this).equals("Gayatri Mantra")) {

                        if (MPA.isMantraIdle6(MPA.this)) {
                            MPA.this.playRawResource(6);
                            MPA.setSelectedIndex(MPA.this, 6);
                            MPA.getDeityImageView(MPA.this).setBackgroundResource(MPA.getMantraImageIds(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.showCounterViewsTask(MPA.this);
                            MPA.setSavedPosition(6);
                            MPA.this.selectMantra6();
                        }

                    } else if (MPA.getMantraTitle(MPA.this).equals("Guru Mantra")) {

                        if (MPA.isMantraIdle7(MPA.this)) {
                            MPA.this.playRawResource(7);
                            MPA.setSelectedIndex(MPA.this, 7);
                            MPA.getDeityImageView(MPA.this).setBackgroundResource(MPA.getMantraImageIds(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.showCounterViewsTask(MPA.this);
                            MPA.setSavedPosition(7);
                            MPA.this.selectMantra7();
                        }

                    } else if (MPA.getMantraTitle(MPA.this).equals("Guru Nanak Mantra")) {

                        if (MPA.isMantraIdle8(MPA.this)) {
                            MPA.this.playRawResource(8);
                            MPA.setSelectedIndex(MPA.this, 8);
                            MPA.getDeityImageView(MPA.this).setBackgroundResource(MPA.getMantraImageIds(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.showCounterViewsTask(MPA.this);
                            MPA.setSavedPosition(8);
                            MPA.selectMantra8Task(MPA.this);
                        }
                    } else if (MPA.getMantraTitle(MPA.this).equals("Hanuman Beej Mantra")) {

                        if (MPA.isMantraIdle9(MPA.this)) {
                            MPA.this.playRawResource(9);
                            MPA.setSelectedIndex(MPA.this, 9);
                            MPA.getDeityImageView(MPA.this).setBackgroundResource(MPA.getMantraImageIds(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.showCounterViewsTask(MPA.this);
                            MPA.setSavedPosition(9);
                            MPA.selectMantra9Task(MPA.this);
                        }
                    } else if (MPA.getMantraTitle(MPA.this).equals("Hanuman Mantra-1")) {

                        if (MPA.isMantraIdle10(MPA.this)) {
                            MPA.this.playRawResource(10);
                            MPA.setSelectedIndex(MPA.this, 10);
                            MPA.getDeityImageView(MPA.this).setBackgroundResource(MPA.getMantraImageIds(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.showCounterViewsTask(MPA.this);
                            MPA.setSavedPosition(10);
                            MPA.selectMantra10Task(MPA.this);
                        }
                    } else if (MPA.getMantraTitle(MPA.this).equals("Hanuman Mantra-2")) {

                        if (MPA.isMantraIdle11(MPA.this)) {
                            MPA.this.playRawResource(11);
                            MPA.setSelectedIndex(MPA.this, 11);
                            MPA.getDeityImageView(MPA.this).setBackgroundResource(MPA.getMantraImageIds(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.showCounterViewsTask(MPA.this);
                            MPA.setSavedPosition(11);
                            MPA.selectMantra11Task(MPA.this);
                        }
                    } else if (MPA.getMantraTitle(MPA.this).equals("Hare Krishna Hare Rama-1")) {

                        if (MPA.isMantraIdle12(MPA.this)) {
                            MPA.this.playRawResource(12);
                            MPA.setSelectedIndex(MPA.this, 12);
                            MPA.getDeityImageView(MPA.this).setBackgroundResource(MPA.getMantraImageIds(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.showCounterViewsTask(MPA.this);
                            MPA.setSavedPosition(12);
                            MPA.selectMantra12Task(MPA.this);
                        }
                    } else if (MPA.getMantraTitle(MPA.this).equals("Hare Krishna Hare Rama-2")) {

                        if (MPA.isMantraIdle13(MPA.this)) {
                            MPA.this.playRawResource(13);
                            MPA.setSelectedIndex(MPA.this, 13);
                            MPA.getDeityImageView(MPA.this).setBackgroundResource(MPA.getMantraImageIds(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.showCounterViewsTask(MPA.this);
                            MPA.setSavedPosition(13);
                            MPA.selectMantra13Task(MPA.this);
                        }
                    } else if (MPA.getMantraTitle(MPA.this).equals("Hey Rama Mantra")) {

                        if (MPA.isMantraIdle14(MPA.this)) {
                            MPA.this.playRawResource(14);
                            MPA.setSelectedIndex(MPA.this, 14);
                            MPA.getDeityImageView(MPA.this).setBackgroundResource(MPA.getMantraImageIds(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.showCounterViewsTask(MPA.this);
                            MPA.setSavedPosition(14);
                            MPA.selectMantra14Task(MPA.this);
                        }
                    } else if (MPA.getMantraTitle(MPA.this).equals("Krishna Mantra")) {

                        if (MPA.isMantraIdle15(MPA.this)) {
                            MPA.this.playRawResource(15);
                            MPA.setSelectedIndex(MPA.this, 15);
                            MPA.getDeityImageView(MPA.this).setBackgroundResource(MPA.getMantraImageIds(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.showCounterViewsTask(MPA.this);
                            MPA.setSavedPosition(15);
                            MPA.selectMantra15Task(MPA.this);
                        }
                    } else if (MPA.getMantraTitle(MPA.this).equals("Kuber Mantra")) {

                        if (MPA.isMantraIdle16(MPA.this)) {
                            MPA.this.playRawResource(16);
                            MPA.setSelectedIndex(MPA.this, 16);
                            MPA.getDeityImageView(MPA.this).setBackgroundResource(MPA.getMantraImageIds(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.showCounterViewsTask(MPA.this);
                            MPA.setSavedPosition(16);
                            MPA.selectMantra16Task(MPA.this);
                        }
                    } else if (MPA.getMantraTitle(MPA.this).equals("Kuber Gayatri Mantra")) {

                        if (MPA.isMantraIdle17(MPA.this)) {
                            MPA.this.playRawResource(17);
                            MPA.setSelectedIndex(MPA.this, 17);
                            MPA.getDeityImageView(MPA.this).setBackgroundResource(MPA.getMantraImageIds(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.showCounterViewsTask(MPA.this);
                            MPA.setSavedPosition(17);
                            MPA.selectMantra17Task(MPA.this);
                        }
                    } else if (MPA.getMantraTitle(MPA.this).equals("Kuber Dhan Prapti Mantra")) {

                        if (MPA.isMantraIdle18(MPA.this)) {
                            MPA.this.playRawResource(18);
                            MPA.setSelectedIndex(MPA.this, 18);
                            MPA.getDeityImageView(MPA.this).setBackgroundResource(MPA.getMantraImageIds(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.showCounterViewsTask(MPA.this);
                            MPA.setSavedPosition(18);
                            MPA.selectMantra18Task(MPA.this);
                        }
                    } else if (MPA.getMantraTitle(MPA.this).equals("Kuber Ashta-Lakshmi Mantra")) {

                        if (MPA.isMantraIdle19(MPA.this)) {
                            MPA.this.playRawResource(19);
                            MPA.setSelectedIndex(MPA.this, 19);
                            MPA.getDeityImageView(MPA.this).setBackgroundResource(MPA.getMantraImageIds(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.showCounterViewsTask(MPA.this);
                            MPA.setSavedPosition(19);
                            MPA.selectMantra19Task(MPA.this);
                        }
                    } else if (MPA.getMantraTitle(MPA.this).equals("Lakshmi Gayatri Mantra")) {

                        if (MPA.isMantraIdle20(MPA.this)) {
                            MPA.this.playRawResource(20);
                            MPA.setSelectedIndex(MPA.this, 20);
                            MPA.getDeityImageView(MPA.this).setBackgroundResource(MPA.getMantraImageIds(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.showCounterViewsTask(MPA.this);
                            MPA.setSavedPosition(20);
                            MPA.selectMantra20Task(MPA.this);
                        }
                    } else if (MPA.getMantraTitle(MPA.this).equals("Lakshmi Beej Mantra")) {

                        if (MPA.isMantraIdle21(MPA.this)) {
                            MPA.this.playRawResource(21);
                            MPA.setSelectedIndex(MPA.this, 21);
                            MPA.getDeityImageView(MPA.this).setBackgroundResource(MPA.getMantraImageIds(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.showCounterViewsTask(MPA.this);
                            MPA.setSavedPosition(21);
                            MPA.selectMantra21Task(MPA.this);
                        }
                    } else if (MPA.getMantraTitle(MPA.this).equals("Mahalakshmi Mantra-1")) {

                        if (MPA.isMantraIdle22(MPA.this)) {
                            MPA.this.playRawResource(22);
                            MPA.setSelectedIndex(MPA.this, 22);
                            MPA.getDeityImageView(MPA.this).setBackgroundResource(MPA.getMantraImageIds(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.showCounterViewsTask(MPA.this);
                            MPA.setSavedPosition(22);
                            MPA.selectMantra22Task(MPA.this);
                        }
                    } else if (MPA.getMantraTitle(MPA.this).equals("Mahalakshmi Mantra-2")) {

                        if (MPA.isMantraIdle23(MPA.this)) {
                            MPA.this.playRawResource(23);
                            MPA.setSelectedIndex(MPA.this, 23);
                            MPA.getDeityImageView(MPA.this).setBackgroundResource(MPA.getMantraImageIds(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.showCounterViewsTask(MPA.this);
                            MPA.setSavedPosition(23);
                            MPA.selectMantra23Task(MPA.this);
                        }
                    } else if (MPA.getMantraTitle(MPA.this).equals("Lord Vishnu Mantra-1")) {

                        if (MPA.isMantraIdle24(MPA.this)) {
                            MPA.this.playRawResource(24);
                            MPA.setSelectedIndex(MPA.this, 24);
                            MPA.getDeityImageView(MPA.this).setBackgroundResource(MPA.getMantraImageIds(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.showCounterViewsTask(MPA.this);
                            MPA.setSavedPosition(24);
                            MPA.selectMantra24Task(MPA.this);
                        }
                    } else if (MPA.getMantraTitle(MPA.this).equals("Lord Vishnu Mantra-2")) {

                        if (MPA.isMantraIdle25(MPA.this)) {
                            MPA.this.playRawResource(25);
                            MPA.setSelectedIndex(MPA.this, 25);
                            MPA.getDeityImageView(MPA.this).setBackgroundResource(MPA.getMantraImageIds(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.showCounterViewsTask(MPA.this);
                            MPA.setSavedPosition(25);
                            MPA.selectMantra25Task(MPA.this);
                        }
                    } else if (MPA.getMantraTitle(MPA.this).equals("Lord Vishnu Gayatri Mantra")) {

                        if (MPA.isMantraIdle26(MPA.this)) {
                            MPA.this.playRawResource(26);
                            MPA.setSelectedIndex(MPA.this, 26);
                            MPA.getDeityImageView(MPA.this).setBackgroundResource(MPA.getMantraImageIds(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.showCounterViewsTask(MPA.this);
                            MPA.setSavedPosition(26);
                            MPA.selectMantra26Task(MPA.this);
                        }
                    } else if (MPA.getMantraTitle(MPA.this).equals("Maa Shakti Mantra")) {

                        if (MPA.isMantraIdle27(MPA.this)) {
                            MPA.this.playRawResource(27);
                            MPA.setSelectedIndex(MPA.this, 27);
                            MPA.getDeityImageView(MPA.this).setBackgroundResource(MPA.getMantraImageIds(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.showCounterViewsTask(MPA.this);
                            MPA.setSavedPosition(27);
                            MPA.selectMantra27Task(MPA.this);
                        }
                    } else if (MPA.getMantraTitle(MPA.this).equals("Mahakali Mantra")) {

                        if (MPA.isMantraIdle28(MPA.this)) {
                            MPA.this.playRawResource(28);
                            MPA.setSelectedIndex(MPA.this, 28);
                            MPA.getDeityImageView(MPA.this).setBackgroundResource(MPA.getMantraImageIds(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.showCounterViewsTask(MPA.this);
                            MPA.setSavedPosition(28);
                            MPA.selectMantra28Task(MPA.this);
                        }
                    } else if (MPA.getMantraTitle(MPA.this).equals("Maha Mrityunjay Mantra")) {

                        if (MPA.isMantraIdle29(MPA.this)) {
                            MPA.this.playRawResource(29);
                            MPA.setSelectedIndex(MPA.this, 29);
                            MPA.getDeityImageView(MPA.this).setBackgroundResource(MPA.getMantraImageIds(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.showCounterViewsTask(MPA.this);
                            MPA.setSavedPosition(29);
                            MPA.selectMantra29Task(MPA.this);
                        }
                    } else if (MPA.getMantraTitle(MPA.this).equals("Narayan Mantra")) {

                        if (MPA.isMantraIdle30(MPA.this)) {
                            MPA.this.playRawResource(30);
                            MPA.setSelectedIndex(MPA.this, 30);
                            MPA.getDeityImageView(MPA.this).setBackgroundResource(MPA.getMantraImageIds(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.showCounterViewsTask(MPA.this);
                            MPA.setSavedPosition(30);
                            MPA.selectMantra30Task(MPA.this);
                        }
                    } else if (MPA.getMantraTitle(MPA.this).equals("Navkar Mantra")) {

                        if (MPA.isMantraIdle31(MPA.this)) {
                            MPA.this.playRawResource(31);
                            MPA.setSelectedIndex(MPA.this, 31);
                            MPA.getDeityImageView(MPA.this).setBackgroundResource(MPA.getMantraImageIds(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.showCounterViewsTask(MPA.this);
                            MPA.setSavedPosition(31);
                            MPA.selectMantra31Task(MPA.this);
                        }
                    } else if (MPA.getMantraTitle(MPA.this).equals("Om Mantra")) {

                        if (MPA.isMantraIdle32(MPA.this)) {
                            MPA.this.playRawResource(32);
                            MPA.setSelectedIndex(MPA.this, 32);
                            MPA.getDeityImageView(MPA.this).setBackgroundResource(MPA.getMantraImageIds(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.showCounterViewsTask(MPA.this);
                            MPA.setSavedPosition(32);
                            MPA.selectMantra32Task(MPA.this);
                        }
                    } else if (MPA.getMantraTitle(MPA.this).equals("Om Namah Shivay Mantra")) {

                        if (MPA.isMantraIdle33(MPA.this)) {
                            MPA.this.playRawResource(33);
                            MPA.setSelectedIndex(MPA.this, 33);
                            MPA.getDeityImageView(MPA.this).setBackgroundResource(MPA.getMantraImageIds(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.showCounterViewsTask(MPA.this);
                            MPA.setSavedPosition(33);
                            MPA.selectMantra33Task(MPA.this);
                        }
                    } else if (MPA.getMantraTitle(MPA.this).equals("Radhe Krishna Mantra")) {

                        if (MPA.isMantraIdle34(MPA.this)) {
                            MPA.this.playRawResource(34);
                            MPA.setSelectedIndex(MPA.this, 34);
                            MPA.getDeityImageView(MPA.this).setBackgroundResource(MPA.getMantraImageIds(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.showCounterViewsTask(MPA.this);
                            MPA.setSavedPosition(34);
                            MPA.selectMantra34Task(MPA.this);
                        }
                    } else if (MPA.getMantraTitle(MPA.this).equals("Shri Ramaraksha Mantra")) {

                        if (MPA.isMantraIdle35(MPA.this)) {
                            MPA.this.playRawResource(35);
                            MPA.setSelectedIndex(MPA.this, 35);
                            MPA.getDeityImageView(MPA.this).setBackgroundResource(MPA.getMantraImageIds(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.showCounterViewsTask(MPA.this);
                            MPA.setSavedPosition(35);
                            MPA.selectMantra35Task(MPA.this);

                        }
                    } else if (MPA.getMantraTitle(MPA.this).equals("Shri Rama Mantra")) {

                        if (MPA.isMantraIdle36(MPA.this)) {
                            MPA.this.playRawResource(36);
                            MPA.setSelectedIndex(MPA.this, 36);
                            MPA.getDeityImageView(MPA.this).setBackgroundResource(MPA.getMantraImageIds(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.showCounterViewsTask(MPA.this);
                            MPA.setSavedPosition(36);
                            MPA.selectMantra36Task(MPA.this);
                        }
                    } else if (MPA.getMantraTitle(MPA.this).equals("Saraswati Mantra-1")) {

                        if (MPA.isMantraIdle37(MPA.this)) {
                            MPA.this.playRawResource(37);
                            MPA.setSelectedIndex(MPA.this, 37);
                            MPA.getDeityImageView(MPA.this).setBackgroundResource(MPA.getMantraImageIds(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.showCounterViewsTask(MPA.this);
                            MPA.setSavedPosition(37);
                            MPA.selectMantra37Task(MPA.this);
                        }
                    } else if (MPA.getMantraTitle(MPA.this).equals("Saraswati Mantra-2")) {

                        if (MPA.isMantraIdle38(MPA.this)) {
                            MPA.this.playRawResource(38);
                            MPA.setSelectedIndex(MPA.this, 38);
                            MPA.getDeityImageView(MPA.this).setBackgroundResource(MPA.getMantraImageIds(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.showCounterViewsTask(MPA.this);
                            MPA.setSavedPosition(38);
                            MPA.selectMantra38Task(MPA.this);
                        }
                    } else if (MPA.getMantraTitle(MPA.this).equals("Shani Mantra")) {

                        if (MPA.isMantraIdle39(MPA.this)) {
                            MPA.this.playRawResource(39);
                            MPA.setSelectedIndex(MPA.this, 39);
                            MPA.getDeityImageView(MPA.this).setBackgroundResource(MPA.getMantraImageIds(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.showCounterViewsTask(MPA.this);
                            MPA.setSavedPosition(39);
                            MPA.selectMantra39Task(MPA.this);
                        }
                    } else if (MPA.getMantraTitle(MPA.this).equals("Shiva Mantra-1")) {

                        if (MPA.isMantraIdle40(MPA.this)) {
                            MPA.this.playRawResource(40);
                            MPA.setSelectedIndex(MPA.this, 40);
                            MPA.getDeityImageView(MPA.this).setBackgroundResource(MPA.getMantraImageIds(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.showCounterViewsTask(MPA.this);
                            MPA.setSavedPosition(40);
                            MPA.selectMantra40Task(MPA.this);
                        }
                    } else if (MPA.getMantraTitle(MPA.this).equals("Shiva Mantra-2")) {

                        if (MPA.isMantraIdle41(MPA.this)) {
                            MPA.this.playRawResource(41);
                            MPA.setSelectedIndex(MPA.this, 41);
                            MPA.getDeityImageView(MPA.this).setBackgroundResource(MPA.getMantraImageIds(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.showCounterViewsTask(MPA.this);
                            MPA.setSavedPosition(41);
                            MPA.selectMantra41Task(MPA.this);
                        }
                    } else if (MPA.getMantraTitle(MPA.this).equals("Shri Maa Chamunda Mantra")) {

                        if (MPA.isMantraIdle42(MPA.this)) {
                            MPA.this.playRawResource(42);
                            MPA.setSelectedIndex(MPA.this, 42);
                            MPA.getDeityImageView(MPA.this).setBackgroundResource(MPA.getMantraImageIds(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.showCounterViewsTask(MPA.this);
                            MPA.setSavedPosition(42);
                            MPA.selectMantra42Task(MPA.this);
                        }
                    } else if (MPA.getMantraTitle(MPA.this).equals("Shri Ganesh Mantra-1")) {

                        if (MPA.isMantraIdle43(MPA.this)) {
                            MPA.this.playRawResource(43);
                            MPA.setSelectedIndex(MPA.this, 43);
                            MPA.getDeityImageView(MPA.this).setBackgroundResource(MPA.getMantraImageIds(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.showCounterViewsTask(MPA.this);
                            MPA.setSavedPosition(43);
                            MPA.selectMantra43Task(MPA.this);
                        }
                    } else if (MPA.getMantraTitle(MPA.this).equals("Shri Ganesh Mantra-2")) {

                        if (MPA.isMantraIdle44(MPA.this)) {
                            MPA.this.playRawResource(44);
                            MPA.setSelectedIndex(MPA.this, 44);
                            MPA.getDeityImageView(MPA.this).setBackgroundResource(MPA.getMantraImageIds(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.showCounterViewsTask(MPA.this);
                            MPA.setSavedPosition(44);
                            MPA.this.selectMantra44();
                        }
                    } else if (MPA.getMantraTitle(MPA.this).equals("Shri Khodiyar Mata Mantra")) {

                        if (MPA.isMantraIdle45(MPA.this)) {
                            MPA.this.playRawResource(45);
                            MPA.setSelectedIndex(MPA.this, 45);
                            MPA.getDeityImageView(MPA.this).setBackgroundResource(MPA.getMantraImageIds(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.showCounterViewsTask(MPA.this);
                            MPA.setSavedPosition(45);
                            MPA.selectMantra45Task(MPA.this);
                        }
                    } else if (MPA.getMantraTitle(MPA.this).equals("Subramanyam Mantra")) {

                        if (MPA.isMantraIdle46(MPA.this)) {
                            MPA.this.playRawResource(46);
                            MPA.setSelectedIndex(MPA.this, 46);
                            MPA.getDeityImageView(MPA.this).setBackgroundResource(MPA.getMantraImageIds(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.showCounterViewsTask(MPA.this);
                            MPA.setSavedPosition(46);
                            MPA.selectMantra46Task(MPA.this);
                        }
                    } else if (MPA.getMantraTitle(MPA.this).equals("Swami Narayan Mantra")) {

                        if (MPA.isMantraIdle47(MPA.this)) {
                            MPA.this.playRawResource(47);
                            MPA.setSelectedIndex(MPA.this, 47);
                            MPA.getDeityImageView(MPA.this).setBackgroundResource(MPA.getMantraImageIds(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.showCounterViewsTask(MPA.this);
                            MPA.setSavedPosition(47);
                            MPA.selectMantra47Task(MPA.this);
                        }
                    } else if (MPA.getMantraTitle(MPA.this).equals("Venkateshvar Mantra")) {

                        if (MPA.isMantraIdle48(MPA.this)) {
                            MPA.this.playRawResource(48);
                            MPA.setSelectedIndex(MPA.this, 48);
                            MPA.getDeityImageView(MPA.this).setBackgroundResource(MPA.getMantraImageIds(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.showCounterViewsTask(MPA.this);
                            MPA.setSavedPosition(48);
                            MPA.selectMantra48Task(MPA.this);
                        }
                    } else if (MPA.getMantraTitle(MPA.this).equals("Shri Yamunaji Ni Stuti")) {

                        if (MPA.isMantraIdle49(MPA.this)) {
                            MPA.this.playRawResource(49);
                            MPA.setSelectedIndex(MPA.this, 49);
                            MPA.getDeityImageView(MPA.this).setBackgroundResource(MPA.getMantraImageIds(MPA.this)[MPA.getSelectedIndex(MPA.this)]);

                            MPA.showCounterViewsTask(MPA.this);
                            MPA.setSavedPosition(49);
                            MPA.selectMantra49Task(MPA.this);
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
            // The repeat count spinner: the options are "Repeat ∞" and 11, 21, 28, 51 or 108 times.
            repeatCountSpinner = playerDialog.findViewById(AnimationConstants.S);
            // The repeat spinner restores its position from the static repeatOption.
            repeatCountSpinner.setSelection(repeatOption);

            repeatCountSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position,
                        long id) {

                    // The repeat state is reset and the title stored before any gate check, so
                    // both happen even when a branch returns early.
                    MPA.applyRepeatOptionFrom(MPA.this);
                    MPA.setRepeatTitle(MPA.this, parent.getItemAtPosition(position).toString());

                    // When repeat playback time is set to infinity mode
                    if (MPA.getRepeatTitle(MPA.this).equals("Repeat \u221e")) {
                        // Endless mode is switched on only for the infinite option; every counted
                        // option switches it off.
                        MPA.setEndlessMode(true);
                        // Each option has a gate flag. When the gate is false the handler returns
                        // at once, skipping the prepare call, the flag updates and the re-enable
                        // of the 108 gate at the end.
                        if (MPA.isEndlessOptionOpen(MPA.this) == false) {
                            return;
                        } else {
                            MPA.callResetCountersIfOverLimit(MPA.this);

                        }
                        // The repeat option values 0 to 5 follow the option order: infinite, 11, 21,
                        // 28, 51, 108.
                        MPA.setRepeatOption(0);
                        // Only the infinite option sets endlessOptionOpen to false, and only the 11 option
                        // sets elevenOptionOpen to false.
                        MPA.setEndlessOptionOpen(MPA.this, false);
                        MPA.setElevenOptionOpen(MPA.this, true);
                        // After the infinite option, the 21, 28 and 51 gates are open, and the
                        // line after the chain also reopens the 108 gate.
                        MPA.setTwentyOneOptionOpen(MPA.this, true);
                        MPA.setTwentyEightOptionOpen(MPA.this, true);
                        MPA.setFiftyOneOptionOpen(MPA.this, true);

                        // When repeat playback time is set to repeat 11 times
                    } else if (MPA.getRepeatTitle(MPA.this).equals("11 times")) {
                        MPA.setEndlessMode(false);
                        // The loop limit is stored before the gate check, so it changes even when
                        // the gate then returns early.
                        MPA.setTargetCount(11);
                        if (MPA.isElevenOptionOpen(MPA.this) == false) {
                            return;
                        } else {
                            MPA.callResetCountersIfOverLimit(MPA.this);
                        }
                        MPA.setRepeatOption(1);
                        MPA.setEndlessOptionOpen(MPA.this, true);
                        MPA.setElevenOptionOpen(MPA.this, false);
                        MPA.setTwentyOneOptionOpen(MPA.this, true);
                        MPA.setTwentyEightOptionOpen(MPA.this, true);
                        MPA.setFiftyOneOptionOpen(MPA.this, true);

                        // When repeat playback time is set to repeat 21 times
                    } else if (MPA.getRepeatTitle(MPA.this).equals("21 times")) {
                        MPA.setEndlessMode(false);
                        MPA.setTargetCount(21);
                        if (MPA.isTwentyOneOptionOpen(MPA.this) == false) {
                            return;
                        } else {
                            MPA.callResetCountersIfOverLimit(MPA.this);
                        }
                        MPA.setRepeatOption(2);
                        MPA.setEndlessOptionOpen(MPA.this, true);
                        MPA.setElevenOptionOpen(MPA.this, true);
                        // Each counted option from 21 upward closes its own gate and opens the
                        // others. Picking the same count twice in a row therefore returns at the
                        // gate without preparing again, until another option reopens it.
                        MPA.setTwentyOneOptionOpen(MPA.this, false);
                        MPA.setTwentyEightOptionOpen(MPA.this, true);
                        MPA.setFiftyOneOptionOpen(MPA.this, true);
                        // When repeat playback time is set to repeat 28 times
                    } else if (MPA.getRepeatTitle(MPA.this).equals("28 times")) {
                        MPA.setEndlessMode(false);
                        MPA.setTargetCount(28);
                        if (MPA.isTwentyEightOptionOpen(MPA.this) == false) {
                            return;
                        } else {
                            MPA.callResetCountersIfOverLimit(MPA.this);
                        }
                        MPA.setRepeatOption(3);
                        MPA.setEndlessOptionOpen(MPA.this, true);
                        MPA.setElevenOptionOpen(MPA.this, true);
                        MPA.setTwentyOneOptionOpen(MPA.this, true);
                        MPA.setTwentyEightOptionOpen(MPA.this, false);
                        MPA.setFiftyOneOptionOpen(MPA.this, true);

                        // When repeat playback time is set to repeat 51 times
                    } else if (MPA.getRepeatTitle(MPA.this).equals("51 times")) {
                        MPA.setEndlessMode(false);
                        MPA.setTargetCount(51);
                        if (MPA.isFiftyOneOptionOpen(MPA.this) == false) {
                            return;
                        } else {
                            MPA.callResetCountersIfOverLimit(MPA.this);
                        }
                        MPA.setRepeatOption(4);
                        MPA.setEndlessOptionOpen(MPA.this, true);
                        MPA.setElevenOptionOpen(MPA.this, true);
                        MPA.setTwentyOneOptionOpen(MPA.this, true);
                        MPA.setTwentyEightOptionOpen(MPA.this, true);
                        MPA.setFiftyOneOptionOpen(MPA.this, false);
                    }

                    // When repeat playback time is set to repeat 108 times
                    else if (MPA.getRepeatTitle(MPA.this).equals("108 times")) {
                        MPA.setEndlessMode(false);
                        MPA.setTargetCount(108);
                        if (MPA.isHundredEightOptionOpen(MPA.this) == false) {
                            return;
                        } else {
                            MPA.callResetCountersIfOverLimit(MPA.this);
                        }
                        MPA.setRepeatOption(5);
                        MPA.setEndlessOptionOpen(MPA.this, true);
                        MPA.setElevenOptionOpen(MPA.this, true);
                        MPA.setTwentyOneOptionOpen(MPA.this, true);
                        MPA.setTwentyEightOptionOpen(MPA.this, true);
                        MPA.setFiftyOneOptionOpen(MPA.this, true);
                        // The 108 option closes its own gate and returns here. The 108 gate is
                        // then only reopened when a later option reaches the line after the chain.
                        MPA.setHundredEightOptionOpen(MPA.this, false);
                        return;
                    } else {
                        // Any title that matches no option returns without touching the loop flags
                        // or gates.
                        return;
                    }

                    // This line is reached only by the infinite, 11, 21, 28 and 51 options, and
                    // only when their gates were open. It reopens the 108 gate after any of them.
                    MPA.setHundredEightOptionOpen(MPA.this, true);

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
            // The lyrics language spinner: None, Hindi or English.
            languageSpinner = playerDialog.findViewById(AnimationConstants.U);
            // Its position is restored from the static lyricsLanguage, which the handler below sets
            // to 0, 1 or 2.
            languageSpinner.setSelection(lyricsLanguage);

            languageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position,
                        long id) {

                    // On selecting a spinner item
                    MPA.setLanguageTitle(MPA.this, parent.getItemAtPosition(position).toString());

                    // For each language exactly one of lyricsNone, lyricsHindi and lyricsEnglish ends
                    // up true.
                    if (MPA.getLanguageTitle(MPA.this).equals("None")) {
                        MPA.setLyricsHindi(MPA.this, false);
                        MPA.setLyricsEnglish(MPA.this, false);
                        MPA.setLyricsNone(MPA.this, true);
                        // The hint view is hidden for "None" and shown for either language. A
                        // title matching none of the three leaves the hint and flags unchanged.
                        MPA.getLyricsView(MPA.this).setVisibility(View.INVISIBLE);

                        // The lyrics language values 0, 1 and 2 follow the option order None, Hindi,
                        // English, so reopening the dialog restores the same language.
                        MPA.setLyricsLanguage(0);

                    } else if (MPA.getLanguageTitle(MPA.this).equals("Hindi")) {
                        MPA.setLyricsNone(MPA.this, false);
                        MPA.setLyricsEnglish(MPA.this, false);
                        MPA.setLyricsHindi(MPA.this, true);

                        MPA.getLyricsView(MPA.this).setVisibility(View.VISIBLE);

                        MPA.setLyricsLanguage(1);

                    } else if (MPA.getLanguageTitle(MPA.this).equals("English")) {
                        MPA.setLyricsNone(MPA.this, false);
                        MPA.setLyricsHindi(MPA.this, false);
                        MPA.setLyricsEnglish(MPA.this, true);
                        MPA.getLyricsView(MPA.this).setVisibility(View.VISIBLE);

                        MPA.setLyricsLanguage(2);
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
            Button exitInfoOK = playerDialog.findViewById(AnimationConstants.k);
            exitInfoOK.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    try {
                        MPA.getPlayerDialog(MPA.this).dismiss();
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

            ImageView btnBack = playerDialog.findViewById(AnimationConstants.u);
            btnBack.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    try {
                        MPA.getPlayerDialog(MPA.this).dismiss();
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
    float rotationAngle;

    float animProgress;

    private Button playButton;

    // Static accessors for the activity's state
    static boolean isMantraIdle25(MPA mpa) {
        return mpa.mantraIdle25;
    }

    static Rect getTouchBounds(MPA mpa) {
        return mpa.touchBounds;
    }

    static void selectMantra1Task(MPA mpa) {
        mpa.selectMantra1();
    }

    static void runShowFirstInfoDialog(MPA mpa) {
        mpa.showFirstInfoDialog();
    }

    static boolean isMantraIdle26(MPA mpa) {
        return mpa.mantraIdle26;
    }

    /**
     * Returns the array itself rather than a copy, so writes by the caller change this activity's
     * data.
     */
    static int[] getMantraAudioIds(MPA mpa) {
        return mpa.mantraAudioIds;
    }

    static void selectMantra19Task(MPA mpa) {
        mpa.selectMantra19();
    }

    static void runShowSecondInfoDialog(MPA mpa) {
        mpa.showSecondInfoDialog();
    }

    static boolean isMantraIdle27(MPA mpa) {
        return mpa.mantraIdle27;
    }

    static String[] getItemTexts(MPA mpa) {
        return mpa.mantras;
    }

    static void selectMantra20Task(MPA mpa) {
        mpa.selectMantra20();
    }

    /**
     * Static and declared without an initializer, so this is null until something assigns
     * permissionsToRequest.
     */
    static String[] getPermissionsToRequest() {
        return permissionsToRequest;
    }

    static boolean isMantraIdle28(MPA mpa) {
        return mpa.mantraIdle28;
    }

    static String[] getItemDetails(MPA mpa) {
        return mpa.mantras;
    }

    static void selectMantra21Task(MPA mpa) {
        mpa.selectMantra21();
    }

    static int getPendingToneType() {
        return pendingToneType;
    }

    static Button getHomeButton(MPA mpa) {
        return mpa.homeButton;
    }

    static Button getShareButton(MPA mpa) {
        return mpa.shareButton;
    }

    static Button getMarketButton(MPA mpa) {
        return mpa.marketButton;
    }

    static Animation getBounceAnimation(MPA mpa) {
        return mpa.bounceAnimation;
    }

    static boolean isMantraIdle2(MPA mpa) {
        return mpa.mantraIdle2;
    }

    static String[] getItemNames(MPA mpa) {
        return mpa.mantraNames;
    }

    static void selectMantra22Task(MPA mpa) {
        mpa.selectMantra22();
    }

    static boolean isEndlessMode() {
        return endlessMode;
    }

    static Button getActionButton(MPA mpa) {
        return mpa.actionButton;
    }

    static boolean isMantraIdle29(MPA mpa) {
        return mpa.mantraIdle29;
    }

    static String[] getItemLabels(MPA mpa) {
        return mpa.mantraNamesDevanagari;
    }

    static void selectMantra23Task(MPA mpa) {
        mpa.selectMantra23();
    }

    static boolean isAutoAdvance() {
        return autoAdvance;
    }

    static Animation getFadeAnimation(MPA mpa) {
        return mpa.fadeAnimation;
    }

    static boolean isMantraIdle30(MPA mpa) {
        return mpa.mantraIdle30;
    }

    static TextView getLyricsView(MPA mpa) {
        return mpa.lyricsView;
    }

    static void selectMantra24Task(MPA mpa) {
        mpa.selectMantra24();
    }

    static int getRepeatCount() {
        return repeatCount;
    }

    static Button getPlayButton(MPA mpa) {
        return mpa.playButton;
    }

    static boolean isMantraIdle31(MPA mpa) {
        return mpa.mantraIdle31;
    }

    static TextView getCounterView(MPA mpa) {
        return mpa.counterView;
    }

    static void selectMantra25Task(MPA mpa) {
        mpa.selectMantra25();
    }

    static long getFinishedPlaysTime() {
        return finishedPlaysTime;
    }

    /**
     * Leaves mantraIdle1 as the only false flag and turns mantraIdle0 true. Every other
     * flag is forced back to true, whatever it held before.
     */
    private void selectMantra1() {
        try {
            this.mantraIdle0 = true;
            this.mantraIdle1 = false;
            this.mantraIdle2 = true;
            this.mantraIdle3 = true;
            this.mantraIdle4 = true;
            this.mantraIdle5 = true;
            this.mantraIdle6 = true;
            this.mantraIdle7 = true;
            this.mantraIdle8 = true;
            this.mantraIdle9 = true;
            this.mantraIdle10 = true;
            this.mantraIdle11 = true;
            this.mantraIdle12 = true;
            this.mantraIdle13 = true;
            this.mantraIdle14 = true;
            this.mantraIdle15 = true;
            this.mantraIdle16 = true;
            this.mantraIdle17 = true;
            this.mantraIdle18 = true;
            this.mantraIdle19 = true;
            this.mantraIdle20 = true;
            this.mantraIdle21 = true;
            this.mantraIdle22 = true;
            this.mantraIdle23 = true;
            this.mantraIdle24 = true;
            this.mantraIdle25 = true;
            this.mantraIdle26 = true;
            this.mantraIdle27 = true;
            this.mantraIdle28 = true;
            this.mantraIdle29 = true;
            this.mantraIdle30 = true;
            this.mantraIdle31 = true;
            this.mantraIdle32 = true;
            this.mantraIdle33 = true;
            this.mantraIdle34 = true;
            this.mantraIdle35 = true;
            this.mantraIdle36 = true;
            this.mantraIdle37 = true;
            this.mantraIdle38 = true;
            this.mantraIdle39 = true;
            this.mantraIdle40 = true;
            this.mantraIdle41 = true;
            this.mantraIdle42 = true;
            this.mantraIdle43 = true;
            this.mantraIdle44 = true;
            this.mantraIdle45 = true;
            this.mantraIdle46 = true;
            this.mantraIdle47 = true;
            this.mantraIdle48 = true;
            this.mantraIdle49 = true;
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
            // The feature has to be requested before setContentView, because Android rejects
            // feature requests once content has been added.
            this.infoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // A transparent background, so only the layout's own background is drawn behind the
            // content.
            this.infoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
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
            this.infoDialog.findViewById(AnimationConstants.w).setOnClickListener(new View.OnClickListener() {
                // Closes whatever getInfoDialog returns for this activity. Dismissal does not
                // go through infoDialog directly.
                public void onClick(View v) { try {getInfoDialog(MPA.this).dismiss();} catch (Exception e) { e.printStackTrace();} }
            }
            );

            this.infoDialog.findViewById(AnimationConstants.g).setOnClickListener(new View.OnClickListener() {
                // openAppSettingsTask runs before the dismiss, inside the same try. If it throws, the
                // dialog stays open.
                public void onClick(View v) {
                    try {
                        openAppSettingsTask(MPA.this);
                        MPA.getInfoDialog(MPA.this).dismiss();
                    } catch (Exception e) { e.printStackTrace(); }
                }
            }
            );
        } catch (NullPointerException e) { e.printStackTrace(); }
    }

    /**
     * Same pattern as the other reset methods: mantraIdle19 is the only flag left false, and every other
     * flag is forced to true. That includes mantraIdle1, which selectMantra1
     * sets false.
     */
    private void selectMantra19() {
        try {
            this.mantraIdle0 = true;
            this.mantraIdle1 = true;
            this.mantraIdle2 = true;
            this.mantraIdle3 = true;
            this.mantraIdle4 = true;
            this.mantraIdle5 = true;
            this.mantraIdle6 = true;
            this.mantraIdle7 = true;
            this.mantraIdle8 = true;
            this.mantraIdle10 = true;
            this.mantraIdle9 = true;
            this.mantraIdle11 = true;
            this.mantraIdle12 = true;
            this.mantraIdle13 = true;
            this.mantraIdle14 = true;
            this.mantraIdle15 = true;
            this.mantraIdle16 = true;
            this.mantraIdle17 = true;
            this.mantraIdle18 = true;
            this.mantraIdle19 = false;
            this.mantraIdle20 = true;
            this.mantraIdle21 = true;
            this.mantraIdle22 = true;
            this.mantraIdle23 = true;
            this.mantraIdle24 = true;
            this.mantraIdle25 = true;
            this.mantraIdle26 = true;
            this.mantraIdle27 = true;
            this.mantraIdle28 = true;
            this.mantraIdle29 = true;
            this.mantraIdle30 = true;
            this.mantraIdle31 = true;
            this.mantraIdle32 = true;
            this.mantraIdle33 = true;
            this.mantraIdle34 = true;
            this.mantraIdle35 = true;
            this.mantraIdle36 = true;
            this.mantraIdle37 = true;
            this.mantraIdle38 = true;
            this.mantraIdle39 = true;
            this.mantraIdle40 = true;
            this.mantraIdle41 = true;
            this.mantraIdle42 = true;
            this.mantraIdle43 = true;
            this.mantraIdle44 = true;
            this.mantraIdle45 = true;
            this.mantraIdle46 = true;
            this.mantraIdle47 = true;
            this.mantraIdle48 = true;
            this.mantraIdle49 = true;
        } catch (Exception e) { e.printStackTrace(); }
    }
    
    private void selectMantra20() {
        try {
            this.mantraIdle0 = true;
            this.mantraIdle1 = true;
            this.mantraIdle2 = true;
            this.mantraIdle3 = true;
            this.mantraIdle4 = true;
            this.mantraIdle5 = true;
            this.mantraIdle6 = true;
            this.mantraIdle7 = true;
            this.mantraIdle8 = true;
            this.mantraIdle10 = true;
            this.mantraIdle9 = true;
            this.mantraIdle11 = true;
            this.mantraIdle12 = true;
            this.mantraIdle13 = true;
            this.mantraIdle14 = true;
            this.mantraIdle15 = true;
            this.mantraIdle16 = true;
            this.mantraIdle17 = true;
            this.mantraIdle18 = true;
            this.mantraIdle19 = true;
            this.mantraIdle20 = false; //Flag B1 Changed
            this.mantraIdle21 = true;
            this.mantraIdle22 = true;
            this.mantraIdle23 = true;
            this.mantraIdle24 = true;
            this.mantraIdle25 = true;
            this.mantraIdle26 = true;
            this.mantraIdle27 = true;
            this.mantraIdle28 = true;
            this.mantraIdle29 = true;
            this.mantraIdle30 = true;
            this.mantraIdle31 = true;
            this.mantraIdle32 = true;
            this.mantraIdle33 = true;
            this.mantraIdle34 = true;
            this.mantraIdle35 = true;
            this.mantraIdle36 = true;
            this.mantraIdle37 = true;
            this.mantraIdle38 = true;
            this.mantraIdle39 = true;
            this.mantraIdle40 = true;
            this.mantraIdle41 = true;
            this.mantraIdle42 = true;
            this.mantraIdle43 = true;
            this.mantraIdle44 = true;
            this.mantraIdle45 = true;
            this.mantraIdle46 = true;
            this.mantraIdle47 = true;
            this.mantraIdle48 = true;
            this.mantraIdle49 = true;
        } catch (Exception e) { e.printStackTrace(); }
    }

    private void selectMantra21() {
        try {
            this.mantraIdle0 = true;
            this.mantraIdle1 = true;
            this.mantraIdle2 = true;
            this.mantraIdle3 = true;
            this.mantraIdle4 = true;
            this.mantraIdle5 = true;
            this.mantraIdle6 = true;
            this.mantraIdle7 = true;
            this.mantraIdle8 = true;
            this.mantraIdle9 = true;
            this.mantraIdle10 = true;
            this.mantraIdle11 = true;
            this.mantraIdle12 = true;
            this.mantraIdle13 = true;
            this.mantraIdle14 = true;
            this.mantraIdle15 = true;
            this.mantraIdle16 = true;
            this.mantraIdle17 = true;
            this.mantraIdle18 = true;
            this.mantraIdle19 = true;
            this.mantraIdle20 = true;
            this.mantraIdle21 = false; //Flag C1 Changed
            this.mantraIdle22 = true;
            this.mantraIdle23 = true;
            this.mantraIdle24 = true;
            this.mantraIdle25 = true;
            this.mantraIdle26 = true;
            this.mantraIdle27 = true;
            this.mantraIdle28 = true;
            this.mantraIdle29 = true;
            this.mantraIdle30 = true;
            this.mantraIdle31 = true;
            this.mantraIdle32 = true;
            this.mantraIdle33 = true;
            this.mantraIdle34 = true;
            this.mantraIdle35 = true;
            this.mantraIdle36 = true;
            this.mantraIdle37 = true;
            this.mantraIdle38 = true;
            this.mantraIdle39 = true;
            this.mantraIdle40 = true;
            this.mantraIdle41 = true;
            this.mantraIdle42 = true;
            this.mantraIdle43 = true;
            this.mantraIdle44 = true;
            this.mantraIdle45 = true;
            this.mantraIdle46 = true;
            this.mantraIdle47 = true;
            this.mantraIdle48 = true;
            this.mantraIdle49 = true;
        } catch (Exception e) { e.printStackTrace(); }
    }

    private void selectMantra22() {
        try {
            this.mantraIdle0 = true;
            this.mantraIdle1 = true;
            this.mantraIdle2 = true;
            this.mantraIdle3 = true;
            this.mantraIdle4 = true;
            this.mantraIdle5 = true;
            this.mantraIdle6 = true;
            this.mantraIdle7 = true;
            this.mantraIdle8 = true;
            this.mantraIdle9 = true;
            this.mantraIdle10 = true;
            this.mantraIdle11 = true;
            this.mantraIdle12 = true;
            this.mantraIdle13 = true;
            this.mantraIdle14 = true;
            this.mantraIdle15 = true;
            this.mantraIdle16 = true;
            this.mantraIdle17 = true;
            this.mantraIdle18 = true;
            this.mantraIdle19 = true;
            this.mantraIdle20 = true;
            this.mantraIdle21 = true;
            this.mantraIdle22 = false; //Flag D1 Changed
            this.mantraIdle23 = true;
            this.mantraIdle24 = true;
            this.mantraIdle25 = true;
            this.mantraIdle26 = true;
            this.mantraIdle27 = true;
            this.mantraIdle28 = true;
            this.mantraIdle29 = true;
            this.mantraIdle30 = true;
            this.mantraIdle31 = true;
            this.mantraIdle32 = true;
            this.mantraIdle33 = true;
            this.mantraIdle34 = true;
            this.mantraIdle35 = true;
            this.mantraIdle36 = true;
            this.mantraIdle37 = true;
            this.mantraIdle38 = true;
            this.mantraIdle39 = true;
            this.mantraIdle40 = true;
            this.mantraIdle41 = true;
            this.mantraIdle42 = true;
            this.mantraIdle43 = true;
            this.mantraIdle44 = true;
            this.mantraIdle45 = true;
            this.mantraIdle46 = true;
            this.mantraIdle47 = true;
            this.mantraIdle48 = true;
            this.mantraIdle49 = true;
        } catch (Exception e) { e.printStackTrace(); }
    }

    /**
     * Here mantraIdle23 is the one flag left false.
     */
    private void selectMantra23() {
        try {
            this.mantraIdle0 = true;
            this.mantraIdle1 = true;
            this.mantraIdle2 = true;
            this.mantraIdle3 = true;
            this.mantraIdle4 = true;
            this.mantraIdle5 = true;
            this.mantraIdle6 = true;
            this.mantraIdle7 = true;
            this.mantraIdle8 = true;
            this.mantraIdle9 = true;
            this.mantraIdle10 = true;
            this.mantraIdle11 = true;
            this.mantraIdle12 = true;
            this.mantraIdle13 = true;
            this.mantraIdle14 = true;
            this.mantraIdle15 = true;
            this.mantraIdle16 = true;
            this.mantraIdle17 = true;
            this.mantraIdle18 = true;
            this.mantraIdle19 = true;
            this.mantraIdle20 = true;
            this.mantraIdle21 = true;
            this.mantraIdle22 = true;
            this.mantraIdle23 = false;
            this.mantraIdle24 = true;
            this.mantraIdle25 = true;
            this.mantraIdle26 = true;
            this.mantraIdle27 = true;
            this.mantraIdle28 = true;
            this.mantraIdle29 = true;
            this.mantraIdle30 = true;
            this.mantraIdle31 = true;
            this.mantraIdle32 = true;
            this.mantraIdle33 = true;
            this.mantraIdle34 = true;
            this.mantraIdle35 = true;
            this.mantraIdle36 = true;
            this.mantraIdle37 = true;
            this.mantraIdle38 = true;
            this.mantraIdle39 = true;
            this.mantraIdle40 = true;
            this.mantraIdle41 = true;
            this.mantraIdle42 = true;
            this.mantraIdle43 = true;
            this.mantraIdle44 = true;
            this.mantraIdle45 = true;
            this.mantraIdle46 = true;
            this.mantraIdle47 = true;
            this.mantraIdle48 = true;
            this.mantraIdle49 = true;
        } catch (Exception e) { e.printStackTrace(); }
    }

    private void selectMantra24() {
        try {
            this.mantraIdle0 = true;
            this.mantraIdle1 = true;
            this.mantraIdle2 = true;
            this.mantraIdle3 = true;
            this.mantraIdle4 = true;
            this.mantraIdle5 = true;
            this.mantraIdle6 = true;
            this.mantraIdle7 = true;
            this.mantraIdle8 = true;
            this.mantraIdle9 = true;
            this.mantraIdle10 = true;
            this.mantraIdle11 = true;
            this.mantraIdle12 = true;
            this.mantraIdle13 = true;
            this.mantraIdle14 = true;
            this.mantraIdle15 = true;
            this.mantraIdle16 = true;
            this.mantraIdle17 = true;
            this.mantraIdle18 = true;
            this.mantraIdle19 = true;
            this.mantraIdle20 = true;
            this.mantraIdle21 = true;
            this.mantraIdle22 = true;
            this.mantraIdle23 = true;
            this.mantraIdle24 = false; //Flag F1 Changed
            this.mantraIdle25 = true;
            this.mantraIdle26 = true;
            this.mantraIdle27 = true;
            this.mantraIdle28 = true;
            this.mantraIdle29 = true;
            this.mantraIdle30 = true;
            this.mantraIdle31 = true;
            this.mantraIdle32 = true;
            this.mantraIdle33 = true;
            this.mantraIdle34 = true;
            this.mantraIdle35 = true;
            this.mantraIdle36 = true;
            this.mantraIdle37 = true;
            this.mantraIdle38 = true;
            this.mantraIdle39 = true;
            this.mantraIdle40 = true;
            this.mantraIdle41 = true;
            this.mantraIdle42 = true;
            this.mantraIdle43 = true;
            this.mantraIdle44 = true;
            this.mantraIdle45 = true;
            this.mantraIdle46 = true;
            this.mantraIdle47 = true;
            this.mantraIdle48 = true;
            this.mantraIdle49 = true;
        } catch (Exception e) { e.printStackTrace(); }
    }

    private void selectMantra25() {
        try {
            this.mantraIdle0 = true;
            this.mantraIdle1 = true;
            this.mantraIdle2 = true;
            this.mantraIdle3 = true;
            this.mantraIdle4 = true;
            this.mantraIdle5 = true;
            this.mantraIdle6 = true;
            this.mantraIdle7 = true;
            this.mantraIdle8 = true;
            this.mantraIdle9 = true;
            this.mantraIdle10 = true;
            this.mantraIdle11 = true;
            this.mantraIdle12 = true;
            this.mantraIdle13 = true;
            this.mantraIdle14 = true;
            this.mantraIdle15 = true;
            this.mantraIdle16 = true;
            this.mantraIdle17 = true;
            this.mantraIdle18 = true;
            this.mantraIdle19 = true;
            this.mantraIdle20 = true;
            this.mantraIdle21 = true;
            this.mantraIdle22 = true;
            this.mantraIdle23 = true;
            this.mantraIdle24 = true;
            this.mantraIdle25 = false; //Flag G1 Changed
            this.mantraIdle26 = true;
            this.mantraIdle27 = true;
            this.mantraIdle28 = true;
            this.mantraIdle29 = true;
            this.mantraIdle30 = true;
            this.mantraIdle31 = true;
            this.mantraIdle32 = true;
            this.mantraIdle33 = true;
            this.mantraIdle34 = true;
            this.mantraIdle35 = true;
            this.mantraIdle36 = true;
            this.mantraIdle37 = true;
            this.mantraIdle38 = true;
            this.mantraIdle39 = true;
            this.mantraIdle40 = true;
            this.mantraIdle41 = true;
            this.mantraIdle42 = true;
            this.mantraIdle43 = true;
            this.mantraIdle44 = true;
            this.mantraIdle45 = true;
            this.mantraIdle46 = true;
            this.mantraIdle47 = true;
            this.mantraIdle48 = true;
            this.mantraIdle49 = true;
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
            this.infoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            this.infoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            this.infoDialog.setContentView(LayoutIds.f);
            this.infoDialog.setTitle("");
            this.infoDialog.setCanceledOnTouchOutside(true);
            this.infoDialog.setCancelable(true);
            this.infoDialog.getWindow().getAttributes().windowAnimations = StyleIds.a;
            this.infoDialog.show();

            // Dismiss button
            this.infoDialog.findViewById(AnimationConstants.w).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    try { getInfoDialog(MPA.this).dismiss();} catch (Exception e) {e.printStackTrace();}}}
            );

            this.infoDialog.findViewById(AnimationConstants.c).setOnClickListener(new View.OnClickListener() {
                // Turns the permission info off for good before closing the dialog. If
                // setPermissionInfoEnabled throws, the dismiss is skipped.
                public void onClick(View v) {
                    try {
                        MPA.setPermissionInfoEnabled(false);
                        MPA.getInfoDialog(MPA.this).dismiss();
                    } catch (Exception e) { e.printStackTrace(); }
                }
            }
            );

            this.infoDialog.findViewById(AnimationConstants.g).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    try {openAppSettingsTask(MPA.this);MPA.getInfoDialog(MPA.this).dismiss();} catch (Exception e) {e.printStackTrace();}}}
            );
        } catch (NullPointerException e) { e.printStackTrace(); }
    }
    
    /**
     * Pauses only mantraPlayer, endSoundPlayer and bellPlayer, while startSoundPlayer and flutePlayer
     * keep playing. The isPlaying checks keep pause() from being called on a player that is not
     * started, which MediaPlayer treats as an illegal state.
     */
    private void pauseAllPlayers() {
        if (mantraPlayer != null && mantraPlayer.isPlaying()) {mantraPlayer.pause();}
        if (endSoundPlayer != null && endSoundPlayer.isPlaying()) {endSoundPlayer.pause();}
        if (bellPlayer != null && bellPlayer.isPlaying()) {bellPlayer.pause();}
        // Pending work is stopped only after the players are paused. Either call runs only while
        // its own flag is set.
        if (spriteEffectsRunning) {resetSpriteEffects();}
        if (mauniActive) {stopMauni();}
    }

    /**
     * Restarts the players that pauseAllPlayers may have paused. It assumes each player is still
     * in the paused or prepared state.
     */
    private void resumeMediaPlayers() {
        // mantraPlayer restarts whenever mantraPlaying is set, independent of backgroundSound. stopAllPlayers
        // nulls mantraPlayer, so after a stop this line does nothing.
        if (mantraPlaying) {if (mantraPlayer != null) {mantraPlayer.start();}}
        if (MPA.backgroundSound == 0) {return;}
        // The early return happens only when endSoundPlayer exists. If it is null, control falls to
        // the next check, which cannot match while backgroundSound is 1.
        if (MPA.backgroundSound == 1) {if (endSoundPlayer != null) {endSoundPlayer.start();return;}}
        if (MPA.backgroundSound == 2 && bellPlayer != null) {bellPlayer.start();}
    }

    /**
     * Stops every player, but only mantraPlayer is released and cleared. The others remain
     * allocated in the stopped state and need prepare() again before start() can succeed.
     */
    private void stopAllPlayers() {
        if (startSoundPlayer != null && startSoundPlayer.isPlaying()) {startSoundPlayer.stop();}
        if (flutePlayer != null && flutePlayer.isPlaying()) {flutePlayer.stop();}
        if (endSoundPlayer != null && endSoundPlayer.isPlaying()) {endSoundPlayer.stop();}
        if (bellPlayer != null && bellPlayer.isPlaying()) {bellPlayer.stop();}
        if (mantraPlayer != null) {
            // mantraPlaying, autoAdvance and the button image are reset only when mantraPlayer was
            // actually playing. A paused mantraPlayer is released below without clearing them.
            if (mantraPlayer.isPlaying()) {mantraPlayer.stop();mantraPlaying = false;autoAdvance = false;this.playButton.setBackgroundResource(ResourceIds.b);}
            // Released after the stop. The field is then nulled so later null checks skip this
            // player.
            mantraPlayer.release();
            mantraPlayer = null;
        }
        // The same cleanup as in pauseAllPlayers, run after all players are stopped.
        if (spriteEffectsRunning) {resetSpriteEffects();}
        if (mauniActive) {stopMauni();}
    }

    /**
     * Opens the system details screen for this app. Any failure to start it, for example when no
     * activity handles the intent, is swallowed.
     */
    private void openAppSettings() {
        try {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // The settings screen identifies the app by a package: URI built from this app's own
            // package name.
            intent.setData(Uri.parse("package:" + getPackageName()));
            // The settings screen opens in its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The settings screen is not kept on the back stack after the user leaves it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            // The settings task does not appear in the recent apps list.
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            startActivity(intent);
        } catch (Exception e) { e.printStackTrace(); }
    }
    private String languageTitle;

    float buttonWidth;
    Drawable normalDrawable;
    Drawable pressedDrawable;
    Drawable selectedDrawable;
    Drawable iconDrawable;

    Drawable hoverDrawable;
    Drawable focusDrawable;
    Drawable disabledDrawable;
    private static int tickCount;
    private static boolean chantActive = false;
    private static int pendingIndex = 0;
    private static int pendingTick = 0;
    /**
     * showToneDialog reads pendingToneType, which setToneType writes; toneType is a separate
     * field that setToneType leaves alone.
     */
    private static int toneType = 1;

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
            toneDialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);

            // requestWindowFeature must come before setContentView, or Android throws. The
            // ColorDrawable is transparent, so only the layout's own background shows over the
            // fullscreen theme.
            toneDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            toneDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            toneDialog.setContentView(LayoutIds.i);
            toneDialog.setTitle("");
            // Neither back nor a touch outside closes the dialog; the two buttons below are the
            // only way out.
            toneDialog.setCanceledOnTouchOutside(false);
            toneDialog.setCancelable(false);
            toneDialog.getWindow().getAttributes().windowAnimations = StyleConstants.a;
            toneDialog.show();

            TextView title = toneDialog.findViewById(AnimationConstants.b0);

            // pendingToneType is written by setToneType and starts at 0. Any value outside 1 to
            // 5 leaves the title text as the layout sets it.
            if (pendingToneType == 1) {
                title.setText(getResources().getString(StringIds.e));
            } else if (pendingToneType == 2) {
                title.setText(getResources().getString(StringIds.f));
            } else if (pendingToneType == 3) {
                title.setText(getResources().getString(StringIds.g));
            } else if (pendingToneType == 4) {
                title.setText(getResources().getString(StringIds.h));
            } else if (pendingToneType == 5) {
                title.setText(getResources().getString(StringIds.i));
            }

            // This button dismisses the dialog, resumes the ad and calls resumeMediaPlayersTask without
            // applying a tone. An exception at any step is printed and skips the rest, so a
            // failure before dismiss() leaves the dialog open.
            Button noButton = toneDialog.findViewById(AnimationConstants.i);
            noButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        callThrottleClick(MPA.this);
                        // getToneDialog reads the dialog field at click time, so the field must
                        // still hold this dialog when the button is pressed.
                        getToneDialog(MPA.this).dismiss();
                        if(getAdView(MPA.this) != null) {
                            getAdView(MPA.this).resume();
                        }
                        resumeMediaPlayersTask(MPA.this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // This button runs the tone action chosen by getPendingToneType(), then in most branches
            // dismisses the dialog and moves on.
            Button yesButton = toneDialog.findViewById(AnimationConstants.l);
            yesButton.setOnClickListener(new View.OnClickListener() {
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
                                        callThrottleClick(MPA.this);
                                        // The action and the title are both picked by
                                        // pendingToneType, which setToneType writes. A value
                                        // outside 1 to 5 matches no branch,
                                        // and since the dialog cannot be cancelled, it then stays
                                        // open.
                                        if (getPendingToneType() == 1) {
                                            // currentIndex must be a valid index into
                                            // getMantraAudioIds(). Otherwise the lookup throws before
                                            // dismiss(), the catch below only prints it, and the
                                            // dialog stays open with the ad still paused. The
                                            // Toast shows only when saveRingtone returns true, but
                                            // the dialog is dismissed either way.
                                            if (MPA.this.saveRingtone(getMantraAudioIds(MPA.this)[getSelectedIndex(MPA.this)])) {
                                                Toast.makeText(getApplicationContext(), "Ringtone has been set!", Toast.LENGTH_SHORT).show();
                                            }
                                            getToneDialog(MPA.this).dismiss();
                                            if(getAdView(MPA.this) != null) {
                                                getAdView(MPA.this).resume();
                                            }
                                            resumeMediaPlayersTask(MPA.this);
                                        } else if (getPendingToneType() == 2) {
                                            if (callSaveAlarmTone(MPA.this, getMantraAudioIds(MPA.this)[getSelectedIndex(MPA.this)])) {
                                                Toast.makeText(getApplicationContext(), "Alarm tone has been set!", Toast.LENGTH_SHORT).show();
                                            }
                                            // Unlike branches 1, 4 and 5, this branch does not
                                            // resume the ad view. The dialog is dismissed and
                                            // resumeMediaPlayersTask runs before the alarm screen is
                                            // requested.
                                            getToneDialog(MPA.this).dismiss();
                                            resumeMediaPlayersTask(MPA.this);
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
                                        } else if (getPendingToneType() == 3) {
                                            // This branch neither dismisses the dialog, resumes
                                            // the ad view, nor calls resumeMediaPlayersTask; only
                                            // pickContactFrom runs.
                                            pickContactFrom(MPA.this);
                                        } else if (getPendingToneType() == 4) {
                                            if (saveNotificationToneFrom(MPA.this, getMantraAudioIds(MPA.this)[getSelectedIndex(MPA.this)])) {
                                                Toast.makeText(getApplicationContext(), "Notification tone has been set!", Toast.LENGTH_SHORT).show();
                                            }
                                            getToneDialog(MPA.this).dismiss();
                                            if(getAdView(MPA.this) != null) {
                                                getAdView(MPA.this).resume();
                                            }
                                            resumeMediaPlayersTask(MPA.this);
                                        } else if (getPendingToneType() == 5) {
                                            // No Toast here; the result of callSetWallpaper is not
                                            // checked.
                                            callSetWallpaper(MPA.this);
                                            getToneDialog(MPA.this).dismiss();
                                            if(getAdView(MPA.this) != null) {
                                                getAdView(MPA.this).resume();
                                            }
                                            resumeMediaPlayersTask(MPA.this);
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
    static boolean isMantraIdle32(MPA mpa) {
        return mpa.mantraIdle32;
    }
    static TextView getTitleText(MPA mpa) {
        return mpa.titleText;
    }

    /**
     * Runs the reset on the given instance only; the flags are instance fields, so other instances
     * keep their own.
     */
    static void selectMantra26Task(MPA mpa) {
        mpa.selectMantra26();
    }

    /**
     * Reset to 0 by both counter resets.
     */
    static long getElapsedTime() {
        return elapsedTime;
    }

    // Marks every mantra idle except mantra 26.
    private void selectMantra26() {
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
            mantraIdle18 = true;
            mantraIdle19 = true;
            mantraIdle20 = true;
            mantraIdle21 = true;
            mantraIdle22 = true;
            mantraIdle23 = true;
            mantraIdle24 = true;
            mantraIdle25 = true;
            mantraIdle26 = false;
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

    // Shows the text and counter views and restarts counting.
    private void showCounterViews() {
        try {
            // While lyricsNone is true the scroll and description views keep their current
            // visibility. The counter views are shown either way, and the counters are reset after
            // the views change.
            if (!lyricsNone) {
                scrollView.setVisibility(View.VISIBLE);
                lyricsView.setVisibility(View.VISIBLE);
            }
            counterView.setVisibility(View.VISIBLE);
            timeView.setVisibility(View.VISIBLE);
            resetCounters();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the array itself, so a caller's changes to its elements are seen by this instance.
     */
    static int[] getMantraImageIds(MPA mpa) {
        return mpa.mantraImageIds;
    }
    static boolean isMantraIdle33(MPA mpa) {
        return mpa.mantraIdle33;
    }
    static TextView getTimeView(MPA mpa) {
        return mpa.timeView;
    }
    static void selectMantra27Task(MPA mpa) {
        mpa.selectMantra27();
    }
    /**
     * Returns repeatsInPlay, which resetCounters sets back to 0.
     */
    static int getRepeatsInPlay() {
        return repeatsInPlay;
    }

    // Marks every mantra idle except mantra 27.
    private void selectMantra27() {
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
            mantraIdle18 = true;
            mantraIdle19 = true;
            mantraIdle20 = true;
            mantraIdle21 = true;
            mantraIdle22 = true;
            mantraIdle23 = true;
            mantraIdle24 = true;
            mantraIdle25 = true;
            mantraIdle26 = true;
            mantraIdle27 = false;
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

    static int getSelectedIndex(MPA mpa) {
        return mpa.currentIndex;
    }
    static boolean isMantraIdle34(MPA mpa) {
        return mpa.mantraIdle34;
    }
    static TimeFormatter getTimeFormatter(MPA mpa) {
        return mpa.timeFormatter;
    }
    static void selectMantra28Task(MPA mpa) {
        mpa.selectMantra28();
    }
    /**
     * Reset to 0 together with the other counters by resetCounters and resetCountersIfOverLimit.
     */
    static int getCompletedCount() {
        return completedCount;
    }

    // Marks every mantra idle except mantra 28.
    private void selectMantra28() {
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
            mantraIdle28 = false;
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

    // Resets the repetition counter and the timing state.
    private void resetCounters() {
        // loopLimit is not reset, so whatever limit is in force survives this call.
        try {
            repeatCount = 1;
            trackPosition = 0L;
            finishedPlaysTime = 0L;
            elapsedTime = 0L;
            repeatsInPlay = 0;
            completedPlays = 0;
            completedCount = 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static Dialog getRingtoneDialog(MPA mpa) {
        return mpa.ringtoneDialog;
    }
    static boolean isMantraIdle35(MPA mpa) {
        return mpa.mantraIdle35;
    }
    /**
     * The value must stay a valid index into the tone id array, since the tone dialog indexes it
     * without a bounds check.
     */
    static void setSelectedIndex(MPA mpa, int i) {
        mpa.currentIndex = i;
    }
    static void selectMantra2Task(MPA mpa) {
        mpa.selectMantra2();
    }

    /**
     * Returns loopLimit, the bound resetCountersIfOverLimit compares repeatCount against.
     */
    static int getTargetCount() {
        return loopLimit;
    }

    // Marks every mantra idle except mantra 2.
    private void selectMantra2() {
        try {
            mantraIdle0 = true;
            mantraIdle1 = true;
            mantraIdle2 = false;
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

    // Restarts counting once the repetition counter has passed the loop limit.
    private void resetCountersIfOverLimit() {
        try {
            // Strictly greater: a repeatCount equal to loopLimit is still within range and is
            // kept.
            if (repeatCount > loopLimit) {
                repeatCount = 1;
                trackPosition = 0L;
                finishedPlaysTime = 0L;
                elapsedTime = 0L;
                repeatsInPlay = 0;
                completedPlays = 0;
                completedCount = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static void resetCountersTask(MPA mpa) {
        mpa.resetCounters();
    }

    static void callResetCountersIfOverLimit(MPA mpa) {
        mpa.resetCountersIfOverLimit();
    }

    static Dialog getPlayerDialog(MPA mpa) {
        return mpa.playerDialog;
    }
    static boolean isMantraIdle36(MPA mpa) {
        return mpa.mantraIdle36;
    }
    /**
     * Writes languageTitle, which getLanguageTitle returns.
     */
    static void setLanguageTitle(MPA mpa, String title) {
        mpa.languageTitle = title;
    }
    static void selectMantra29Task(MPA mpa) {
        mpa.selectMantra29();
    }
    /**
     * savedPosition is not cleared by either counter reset.
     */
    static int getSavedPosition() {
        return savedPosition;
    }

    // Marks every mantra idle except mantra 29.
    private void selectMantra29() {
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
            mantraIdle29 = false;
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

    static Dialog getInfoDialog(MPA mpa) {
        return mpa.infoDialog;
    }
    static boolean isMantraIdle37(MPA mpa) {
        return mpa.mantraIdle37;
    }
    /**
     * Writes repeatTitle, which getRepeatTitle returns.
     */
    static void setRepeatTitle(MPA mpa, String title) {
        mpa.repeatTitle = title;
    }
    static void selectMantra30Task(MPA mpa) {
        mpa.selectMantra30();
    }
    /**
     * Writes pendingToneType, which picks the title in showToneDialog; it must be set before
     * that dialog is shown to take effect.
     */
    static void setToneType(int i) {
        MPA.pendingToneType = i;
    }

    // Marks every mantra idle except mantra 30.
    private void selectMantra30() {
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
            mantraIdle30 = false;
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

    static Dialog getToneDialog(MPA mpa) {
        return mpa.toneDialog;
    }
    static boolean isMantraIdle38(MPA mpa) {
        return mpa.mantraIdle38;
    }
    /**
     * Writes soundTitle on the given instance.
     */
    static void setSoundTitle(MPA mpa, String title) {
        mpa.soundTitle = title;
    }

    static String getSoundTitle(MPA mpa) {
        return mpa.soundTitle;
    }

    static void selectMantra31Task(MPA mpa) {
        mpa.selectMantra31();
    }

    /**
     * Writes the static endlessMode, shared by all instances.
     */
    static void setEndlessMode(boolean b) {
        endlessMode = b;
    }

    // Marks every mantra idle except mantra 31.
    private void selectMantra31() {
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
            mantraIdle31 = false;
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

    static boolean isMantraIdle3(MPA mpa) {
        return mpa.mantraIdle3;
    }

    /**
     * Writes mantraTitle on the given instance.
     */
    static void setMantraTitle(MPA mpa, String title) {
        mpa.mantraTitle = title;
    }
    static void selectMantra32Task(MPA mpa) {
        mpa.selectMantra32();
    }
    /**
     * Writes the static permissionInfoEnabled, shared by all instances.
     */
    static void setPermissionInfoEnabled(boolean b) {
        permissionInfoEnabled = b;
    }

    // Marks every mantra idle except mantra 32.
    private void selectMantra32() {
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
            mantraIdle32 = false;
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

    static String getLanguageTitle(MPA mpa) {
        return mpa.languageTitle;
    }
    static boolean isMantraIdle39(MPA mpa) {
        return mpa.mantraIdle39;
    }
    /**
     * Writes the static lyricsEnglish, which starts true.
     */
    static void setLyricsEnglish(MPA mpa, boolean b) {
        mpa.lyricsEnglish = b;
    }

    static boolean isLyricsEnglish(MPA mpa) {
        return lyricsEnglish;
    }

    static void selectMantra33Task(MPA mpa) {
        mpa.selectMantra33();
    }

    /**
     * Writes the static muted, shared by all instances.
     */
    static void setMantraPlaying(boolean b) {
        mantraPlaying = b;
    }

    // Marks every mantra idle except mantra 33.
    private void selectMantra33() {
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
            mantraIdle33 = false;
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

    static String getRepeatTitle(MPA mpa) {
        return mpa.repeatTitle;
    }
    static boolean isMantraIdle40(MPA mpa) {
        return mpa.mantraIdle40;
    }
    /**
     * Writes lyricsHindi on the given instance.
     */
    static void setLyricsHindi(MPA mpa, boolean b) {
        mpa.lyricsHindi = b;
    }

    static boolean isLyricsHindi(MPA mpa) {
        return mpa.lyricsHindi;
    }

    static void selectMantra34Task(MPA mpa) {
        mpa.selectMantra34();
    }


    private SpriteEffect mantraIcon, mantraItem;
    private SlideAnimation titleSlide;
    private RelativeLayout layoutMain;
    private LinearLayout appTitle;
    private Button repeatButton;
    private Animation sequentialAnimation;
    private boolean flashCapable = false;
    private boolean isDemon = true;
    /**
     * There are seven color resources, so any index into this array must stay in 0..6.
     */
    private final int[] mauniColor = {ResourceIds.mauniColor1, ResourceIds.mauniColor2, ResourceIds.mauniColor3, ResourceIds.mauniColor4, ResourceIds.mauniColor5, ResourceIds.mauniColor6, ResourceIds.mauniColor7};
    Drawable baseDrawable, mantraTransform1, mantraTransform2, mantraTransform3, mantraTransform4;
    Drawable mantraTransform5, mantraTransform6, mantraTransform7, mantraTransform8;
    Drawable mantraTransform9, mantraTransform10;
    Bitmap deityImage;

    /**
     * This writes static state, so the value applies to every MPA instance, not just one activity.
     */
    static void setAutoAdvance(boolean value) {
        autoAdvance = value;
    }

    // Marks every mantra idle except mantra 34.
    private void selectMantra34() {
        // Each selectMantraN method writes all fifty flags, so afterwards exactly one is false
        // whatever the previous state was. Adding a mantra means adding its line to every one of
        // these methods.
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
            mantraIdle34 = false;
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
        } catch (Exception error) { error.printStackTrace(); }
    }

    /**
     * These static helpers take the instance explicitly, so other classes in the package can read
     * or write its private fields. A null argument throws NullPointerException.
     */
    static String getMantraTitle(MPA mpa) {
        return mpa.mantraTitle;
    }

    static boolean isMantraIdle41(MPA mpa) {
        return mpa.mantraIdle41;
    }

    static void setLyricsNone(MPA mpa, boolean value) {
        mpa.lyricsNone = value;
    }

    /**
     * This is a package-level bridge to a private method. Each selectMantraNTask helper forwards
     * to the matching selectMantraN method with no checks of its own.
     */
    static void selectMantra35Task(MPA mpa) {
        mpa.selectMantra35();
    }

    static void setCurrentCount(int value) {
        repeatCount = value;
    }

    // Marks every mantra idle except mantra 35.
    private void selectMantra35() {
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
            mantraIdle35 = false;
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
        } catch (Exception error) { error.printStackTrace(); }
    }

    static String repeatTitleOf(MPA mpa) {
        return mpa.repeatTitle;
    }

    static boolean isMantraIdle42(MPA mpa) {
        return mpa.mantraIdle42;
    }

    static void setEndlessOptionOpen(MPA mpa, boolean value) {
        mpa.endlessOptionOpen = value;
    }

    static void selectMantra36Task(MPA mpa) {
        mpa.selectMantra36();
    }

    static void setTrackPosition(long value) {
        trackPosition = value;
    }

    // Marks every mantra idle except mantra 36.
    private void selectMantra36() {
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
            mantraIdle36 = false;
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
        } catch (Exception error) { error.printStackTrace(); }
    }

    static Button actionButtonOf(MPA mpa) {
        return mpa.actionButton;
    }

    static boolean isMantraIdle43(MPA mpa) {
        return mpa.mantraIdle43;
    }

    static void setElevenOptionOpen(MPA mpa, boolean value) {
        mpa.elevenOptionOpen = value;
    }

    static void selectMantra37Task(MPA mpa) {
        mpa.selectMantra37();
    }

    static void setElapsedTime(long value) {
        elapsedTime = value;
    }

    // Marks every mantra idle except mantra 37.
    private void selectMantra37() {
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
            mantraIdle37 = false;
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
        } catch (Exception error) { error.printStackTrace(); }
    }

    static Button infoButtonOf(MPA mpa) {
        return mpa.infoButton;
    }

    static boolean isMantraIdle44(MPA mpa) {
        return mpa.mantraIdle44;
    }

    static void setTwentyOneOptionOpen(MPA mpa, boolean value) {
        mpa.twentyOneOptionOpen = value;
    }

    static void selectMantra38Task(MPA mpa) {
        mpa.selectMantra38();
    }

    static void setTargetCount(int value) {
        loopLimit = value;
    }

    // Marks every mantra idle except mantra 38.
    private void selectMantra38() {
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
            mantraIdle38 = false;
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
        } catch (Exception error) { error.printStackTrace(); }
    }

    static boolean isSpriteEffectsRunning(MPA mpa) {
        return mpa.spriteEffectsRunning;
    }

    static boolean isMantraIdle45(MPA mpa) {
        return mpa.mantraIdle45;
    }

    static void setTwentyEightOptionOpen(MPA mpa, boolean value) {
        mpa.twentyEightOptionOpen = value;
    }

    static void selectMantra3Task(MPA mpa) {
        mpa.selectMantra3();
    }

    static void setLyricsLanguage(int value) {
        lyricsLanguage = value;
    }

    // Marks every mantra idle except mantra 3.
    private void selectMantra3() {
        try {
            mantraIdle0 = true;
            mantraIdle1 = true;
            mantraIdle2 = true;
            mantraIdle3 = false;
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
        } catch (Exception error) { error.printStackTrace(); }
    }

    static boolean isDemon(MPA mpa) {
        return mpa.isDemon;
    }

    static boolean isMantraIdle46(MPA mpa) {
        return mpa.mantraIdle46;
    }

    static void setFiftyOneOptionOpen(MPA mpa, boolean value) {
        mpa.fiftyOneOptionOpen = value;
    }

    static void selectMantra39Task(MPA mpa) {
        mpa.selectMantra39();
    }

    static void setSavedPosition(int value) {
        savedPosition = value;
    }

    // Marks every mantra idle except mantra 39.
    private void selectMantra39() {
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
            mantraIdle39 = false;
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
        } catch (Exception error) { error.printStackTrace(); }
    }

    static boolean isFlashCapable(MPA mpa) {
        return mpa.flashCapable;
    }

    static boolean isMantraIdle47(MPA mpa) {
        return mpa.mantraIdle47;
    }

    static void setHundredEightOptionOpen(MPA mpa, boolean value) {
        mpa.hundredEightOptionOpen = value;
    }

    static void selectMantra40Task(MPA mpa) {
        mpa.selectMantra40();
    }

    static void setRepeatOption(int value) {
        repeatOption = value;
    }

    // Marks every mantra idle except mantra 40.
    private void selectMantra40() {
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
            mantraIdle40 = false;
            mantraIdle41 = true;
            mantraIdle42 = true;
            mantraIdle43 = true;
            mantraIdle44 = true;
            mantraIdle45 = true;
            mantraIdle46 = true;
            mantraIdle47 = true;
            mantraIdle48 = true;
            mantraIdle49 = true;
        } catch (Exception error) { error.printStackTrace(); }
    }

    static boolean isMauniActive(MPA mpa) {
        return mpa.mauniActive;
    }

    static boolean isMantraIdle48(MPA mpa) {
        return mpa.mantraIdle48;
    }

    static void selectMantra41Task(MPA mpa) {
        mpa.selectMantra41();
    }

    static void setBackgroundSound(int value) {
        backgroundSound = value;
    }

    // Marks every mantra idle except mantra 41.
    private void selectMantra41() {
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
            mantraIdle41 = false;
            mantraIdle42 = true;
            mantraIdle43 = true;
            mantraIdle44 = true;
            mantraIdle45 = true;
            mantraIdle46 = true;
            mantraIdle47 = true;
            mantraIdle48 = true;
            mantraIdle49 = true;
        } catch (Exception error) { error.printStackTrace(); }
    }

    static boolean isLyricsNone(MPA mpa) {
        return mpa.lyricsNone;
    }

    static boolean isMantraIdle4(MPA mpa) {
        return mpa.mantraIdle4;
    }

    static void setTouchEffect(MPA mpa, SpriteEffect value) {
        mpa.touchEffect = value;
    }

    static void selectMantra42Task(MPA mpa) {
        mpa.selectMantra42();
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

    // Marks every mantra idle except mantra 42.
    private void selectMantra42() {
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
            mantraIdle42 = false;
            mantraIdle43 = true;
            mantraIdle44 = true;
            mantraIdle45 = true;
            mantraIdle46 = true;
            mantraIdle47 = true;
            mantraIdle48 = true;
            mantraIdle49 = true;
        } catch (Exception error) { error.printStackTrace(); }
    }

    static boolean isMantraIdle49(MPA mpa) {
        return mpa.mantraIdle49;
    }

    static void setMantraTouchEffect(MPA mpa, SpriteEffect value) {
        mpa.mantraTouchEffect = value;
    }

    static void selectMantra43Task(MPA mpa) {
        mpa.selectMantra43();
    }

    /**
     * This starts the title slide and pulse, swaps the play button for back and home, and halts
     * the spin loop. stopMauni reverses each of these steps.
     */
    private  void startMauni() {
        try {
            float width = Resources.getSystem().getDisplayMetrics().widthPixels;
                cancelButton.setBackgroundResource(ResourceIds.mute);
                previousButton.setVisibility(View.INVISIBLE);
                animationHandler.removeCallbacks(animationRunnable);
                // This empties animationHandler entirely before the title slide starts, so the spin
                // loop and the slide never run together. pulseHandler is separate and keeps its
                // queue.
                animationHandler.removeCallbacksAndMessages(null);
                // The second argument is 30% of the full display width in pixels; a 1080 px wide
                // screen gives 324.0. The width comes from Resources.getSystem(), so it reflects
                // the whole display rather than this activity's window.
                titleSlide = new SlideAnimation(appTitle, (float) (width * 0.3));
                titleSlide.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationEnd(Animation arg0) {}

                    @Override
                    public void onAnimationRepeat(Animation arg0) {}

                    @Override
                    public void onAnimationStart(Animation arg0) {}
                });
                // One pass of the slide lasts 6 s.
                titleSlide.setDuration(6000L);
                titleSlide.setStartOffset(-10L);
                // With fill-after enabled, the last transform stays applied between repeats and
                // after the animation stops, until clearAnimation resets the view.
                titleSlide.setFillAfter(true);
                titleSlide.setFillEnabled(true);
                // With an infinite repeat count the slide never ends on its own. onAnimationEnd
                // stays empty because only clearAnimation in stopMauni stops it.
                titleSlide.setRepeatCount(Animation.INFINITE);
                titleSlide.setRepeatMode(-1);
                titleSlide.setInterpolator(new LinearInterpolator());
                backButton.setVisibility(View.VISIBLE);
                homeButton.setVisibility(View.VISIBLE);
                appTitle.setAnimation(titleSlide);
                appTitle.startAnimation(titleSlide);
                // The first pulse fires 100 ms after the slide starts. stopMauni removes it
                // along with everything else on pulseHandler.
                pulseHandler.postDelayed(pulseRunnable, 100L);
                // Set last, so if any step above throws, the catch leaves mauniActive as it was and
                // the flag never claims the slide is running when it failed to start.
                mauniActive = true;
        } catch (Exception error) { error.printStackTrace();  }
    }

    // Marks every mantra idle except mantra 43.
    private void selectMantra43() {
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
            mantraIdle43 = false;
            mantraIdle44 = true;
            mantraIdle45 = true;
            mantraIdle46 = true;
            mantraIdle47 = true;
            mantraIdle48 = true;
            mantraIdle49 = true;
        } catch (Exception error) { error.printStackTrace(); }
    }

    static boolean isEndlessOptionOpen(MPA mpa) {
        return mpa.endlessOptionOpen;
    }

    static boolean isMantraIdle5(MPA mpa) {
        return mpa.mantraIdle5;
    }

    /**
     * This stores the caller's Rect object itself rather than a copy, so later changes the caller
     * makes to it show through r.
     */
    static void setTouchBounds(MPA mpa, Rect rect) {
        mpa.touchBounds = rect;
    }

    static void callSelectMantraAtIndex(MPA mpa) {
        mpa.selectMantraAtIndex();
    }

    /**
     * This undoes startMauni step by step: it stops the title slide and pulse, hides back and
     * home, restores the unmute icon and play button, and resumes the spin loop. Calling it when
     * nothing is running only re-posts the spin and resets the views.
     */
    private  void stopMauni() {
        try { appTitle.clearAnimation();
            pulseHandler.removeCallbacks(pulseRunnable);
            // Passing null drops every pending callback and message on pulseHandler, not only
            // pulseRunnable. Anything else posted to this handler is lost here too.
            pulseHandler.removeCallbacksAndMessages(null);
            backButton.setVisibility(View.INVISIBLE);
            homeButton.setVisibility(View.INVISIBLE);
            // This restores the unmute icon that startMauni replaced with the mute one.
            cancelButton.setBackgroundResource(ResourceIds.unmute);
            previousButton.setVisibility(View.VISIBLE);
            // The spin loop lives on its own handler, so clearing pulseHandler just above does not
            // cancel it, and it restarts 100 ms after the title animation is cleared.
            animationHandler.postDelayed(animationRunnable, 100L);
            mauniActive = false;
        } catch (Exception error) { error.printStackTrace();  }
    }

    static void callStopMauni(MPA mpa) {
        mpa.stopMauni();
    }


    private static int sharedCounter = 0;

    /**
     * Sets every flag to true, except mantraIdle44, which is set to false.
     */
    private void selectMantra44() {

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
            // This false, with mantraIdle45 left true, is the only difference from
            // selectMantra45.
            mantraIdle44 = false;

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
     * Static helpers that read or act on a given instance.
     */
    static boolean isElevenOptionOpen(MPA activity) {
        return activity.elevenOptionOpen;
    }

    static boolean isMantraIdle6(MPA activity) {
        return activity.mantraIdle6;
    }

    static void callStartMauni(MPA activity) {
        activity.startMauni();
    }

    static void selectMantra45Task(MPA activity) {
        activity.selectMantra45();
    }

    /**
     * Sets every flag to true, except mantraIdle45, which is set to false.
     */
    private void selectMantra45() {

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

            // This false, with mantraIdle44 left true, is the only difference from selectMantra44.
            mantraIdle45 = false;
            mantraIdle46 = true;
            mantraIdle47 = true;

            mantraIdle48 = true;


            mantraIdle49 = true;

        } catch (Exception e) {

            e.printStackTrace();

        }
    }


    /**
     * Copies the current mantra's raw audio to the app's Alarms folder, registers it in MediaStore
     * as an alarm and makes it the default alarm. Returns false on an I/O failure while reading,
     * writing or copying, or on a NullPointerException. Any other runtime exception reaches the
     * caller.
     */
    private boolean saveAlarmTone(int i) {

        OutputStream os;
        InputStream is;
        ContentValues values = null;
        byte[] buff;

        try {
            is = getBaseContext().getResources().openRawResource(mantraAudioIds[currentIndex]);
            try {
                buff = new byte[is.available()];
                is.read(buff);
                is.close();
            } catch (IOException e) {
                return false;
            }


            // If mantraNames[currentIndex] is "X", the file is "X.mp3" in the app's external
            // Alarms folder. FileOutputStream truncates it, so saving the same mantra again
            // overwrites the earlier copy.
            String filename = mantraNames[currentIndex] + ".mp3";
            File pathDir = new File(getExternalFilesDir(Environment.DIRECTORY_ALARMS), filename);
            String pathFile = pathDir.getPath();


            try {
                if (!pathDir.exists()) {
                    pathDir.createNewFile();
                }

                os = new FileOutputStream(pathFile);
                try {
                    os.write(buff);

                    os.flush();
                } finally {
                    os.close();
                }
            } catch (FileNotFoundException e) {
                return false;
            } catch (IOException e) {
                return false;
            }

            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(pathDir)));


            File mediaFile = new File(pathFile);


            ContentResolver resolver = getApplicationContext().getContentResolver();


            values = new ContentValues();

            // On Q and later the row is placed by RELATIVE_PATH and its bytes are written through
            // the resolver. Earlier versions point the row at the saved file through DATA.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, filename);
                values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");//mime type

                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_ALARMS);
            } else {
                values.put(MediaStore.MediaColumns.DATA, mediaFile.getAbsolutePath());
                values.put(MediaStore.MediaColumns.TITLE, filename);
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, filename);
                values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");//mime type

            }
            values.put(MediaStore.Audio.Media.IS_ALARM, true);

            Uri resUri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Only on API 29 exactly are rows whose TITLE equals the bare mantra name, without
                // ".mp3", removed before the insert. Later versions insert without deleting
                // anything.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                    resolver.delete(MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), MediaStore.MediaColumns.TITLE + " = ?", new String[]{mantraNames[currentIndex]});
                }

                resUri = resolver.insert(MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), values);


                if (resUri != null) {

                    // copy the saved file into the new MediaStore entry
                    try (OutputStream outputStream = resolver.openOutputStream(resUri)) {

                        // The length is cast to int, so this whole-file copy assumes the saved
                        // file is under 2 GiB.
                        int size = (int) mediaFile.length();
                        byte[] bytes = new byte[size];
                        try {
                            BufferedInputStream buf = new BufferedInputStream(new FileInputStream(mediaFile));
                            buf.read(bytes, 0, bytes.length);
                            buf.close();

                            outputStream.write(bytes);
                            outputStream.close();
                            outputStream.flush();


                        } catch (IOException e) {
                            return false;
                        }
                    } catch (Exception e) {

                        return false;

                    }
                } else {
                    // When the MediaStore insert yields no row, the method reports success without
                    // touching the default alarm.
                    return true;
                }

                try {
                    // Writing the default alarm needs the WRITE_SETTINGS grant on API 23 and
                    // later. Without it this call throws, the catch only logs, and the method
                    // still returns true with the file saved and the MediaStore row inserted.
                    RingtoneManager.setActualDefaultRingtoneUri(getApplicationContext(), RingtoneManager.TYPE_ALARM, resUri);

                    if (resUri != null) { // for TYPE_ALARM
                        Settings.System.putString(resolver, Settings.System.ALARM_ALERT, resUri.toString());
                    }


                } catch (Throwable t) {
                    t.printStackTrace();
                }
            } else {
                // Before Q the row points at the file through DATA, so any existing row for the
                // same absolute path is deleted first. Saving the same mantra again then leaves
                // one row, not two.
                resUri = MediaStore.Audio.Media.getContentUriForPath(mediaFile.getAbsolutePath());
                if (resUri != null) {
                    resolver.delete(resUri, MediaStore.MediaColumns.DATA + "=?", new String[]{mediaFile.getAbsolutePath()});
                }

                Uri newUri = MediaStore.Audio.Media.getContentUriForPath(mediaFile.getAbsolutePath());
                if (newUri != null) {
                    Uri insertedRingtoneUri = resolver.insert(newUri, values);
                    // Without a new row the default is left alone and the save fails.
                    if (insertedRingtoneUri == null) {return false;}
                    try {
                        RingtoneManager.setActualDefaultRingtoneUri(getApplicationContext(), RingtoneManager.TYPE_ALARM, insertedRingtoneUri);

                        if (insertedRingtoneUri != null) { // for TYPE_ALARM
                            Settings.System.putString(resolver, Settings.System.ALARM_ALERT, insertedRingtoneUri.toString());
                        }


                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                }

            }


            return true;
        } catch (NullPointerException e) {
            return false;
        }

    }


    /**
     * Same steps as saveAlarmTone, but the file goes to the Ringtones folder, the row is flagged
     * IS_RINGTONE, and the default ringtone is set. The same false and true results apply.
     */
    public boolean saveRingtone(int i) {

        OutputStream os;
        InputStream is;
        ContentValues values = null;
        byte[] buff;

        try {
            is = getBaseContext().getResources().openRawResource(mantraAudioIds[currentIndex]);
            try {
                buff = new byte[is.available()];
                is.read(buff);
                is.close();
            } catch (IOException e) {
                return false;
            }


            String filename = mantraNames[currentIndex] + ".mp3";
            File pathDir = new File(getExternalFilesDir(Environment.DIRECTORY_RINGTONES), filename);
            String pathFile = pathDir.getPath();


            try {
                if (!pathDir.exists()) {
                    pathDir.createNewFile();
                }

                os = new FileOutputStream(pathFile);
                try {
                    os.write(buff);

                    os.flush();
                } finally {
                    os.close();
                }
            } catch (FileNotFoundException e) {
                return false;
            } catch (IOException e) {
                return false;
            }

            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(pathDir)));


            File mediaFile = new File(pathFile);


            ContentResolver resolver = getApplicationContext().getContentResolver();


            values = new ContentValues();

            // Unlike the alarm path, the Q branch here also sets TITLE, using the file name with
            // its ".mp3".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.MediaColumns.TITLE, filename);
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, filename);
                values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");//mime type

                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_RINGTONES);
            } else {
                values.put(MediaStore.MediaColumns.DATA, mediaFile.getAbsolutePath());
                values.put(MediaStore.MediaColumns.TITLE, filename);
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, filename);
                values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");//mime type

            }
            values.put(MediaStore.Audio.Media.IS_RINGTONE, true);

            Uri resUri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                    resolver.delete(MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), MediaStore.MediaColumns.TITLE + " = ?", new String[]{mantraNames[currentIndex]});
                }

                resUri = resolver.insert(MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), values);


                if (resUri != null) {

                    // copy the saved file into the new MediaStore entry
                    try (OutputStream outputStream = resolver.openOutputStream(resUri)) {

                        int size = (int) mediaFile.length();
                        byte[] bytes = new byte[size];
                        try {
                            BufferedInputStream buf = new BufferedInputStream(new FileInputStream(mediaFile));
                            buf.read(bytes, 0, bytes.length);
                            buf.close();

                            outputStream.write(bytes);
                            outputStream.close();
                            outputStream.flush();


                        } catch (IOException e) {
                            return false;
                        }
                    } catch (Exception e) {

                        return false;

                    }
                } else {
                    // When the MediaStore insert yields no row, the method reports success without
                    // touching the default ringtone.
                    return true;
                }

                try {
                    // Writing the default ringtone needs the WRITE_SETTINGS grant on API 23 and
                    // later. A refusal is only logged here, and the method still returns true.
                    RingtoneManager.setActualDefaultRingtoneUri(getApplicationContext(), RingtoneManager.TYPE_RINGTONE, resUri);

                    if (resUri != null) {
                        Settings.System.putString(resolver, Settings.System.RINGTONE, resUri.toString());
                    }


                } catch (Throwable t) {
                    t.printStackTrace();
                }
            } else {
                // As with the alarm, the old row for this path is removed so a repeat save
                // replaces it instead of adding a second row.
                resUri = MediaStore.Audio.Media.getContentUriForPath(mediaFile.getAbsolutePath());
                if (resUri != null) {
                    resolver.delete(resUri, MediaStore.MediaColumns.DATA + "=?", new String[]{mediaFile.getAbsolutePath()});
                }

                Uri newUri = MediaStore.Audio.Media.getContentUriForPath(mediaFile.getAbsolutePath());
                if (newUri != null) {
                    Uri insertedRingtoneUri = resolver.insert(newUri, values);
                    // Without a new row the default is left alone and the save fails.
                    if (insertedRingtoneUri == null) {return false;}
                    try {
                        RingtoneManager.setActualDefaultRingtoneUri(getApplicationContext(), RingtoneManager.TYPE_RINGTONE, insertedRingtoneUri);

                        if (insertedRingtoneUri != null) {
                            Settings.System.putString(resolver, Settings.System.RINGTONE, insertedRingtoneUri.toString());
                        }


                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                }

            }


            return true;
        } catch (NullPointerException e) {
            return false;
        }
    }


    /**
     * Plays mantraAudioIds[index] through mantraPlayer. Preparation is asynchronous, so the
     * start, the playing background and the first progress check all wait for onPrepared.
     */
    public void playRawResource(int index) {
        AssetFileDescriptor afd = getResources().openRawResourceFd(mantraAudioIds[index]);
        try {
            // Pending progress checks are cleared before the reset so none runs while the player
            // is being reset and reloaded. The second call also drops every other message queued
            // on uiHandler.
            uiHandler.removeCallbacks(progressUpdater);
            uiHandler.removeCallbacksAndMessages(null);

            mantraPlayer.reset();

            // A raw resource is a slice of the APK file, so the start offset and declared length
            // are needed to select just the audio. openRawResourceFd only works for resources
            // stored uncompressed.
            mantraPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getDeclaredLength());
            afd.close();
            mantraPlayer.prepareAsync();
            mantraPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                @Override
                public void onPrepared(final MediaPlayer mp) {
                    mp.start();


                    setMantraPlaying(true);
                    getPlayButton(MPA.this).setBackgroundResource(ResourceIds.playingBackground);
                    schedulePlaybackCheck();

                }
            });

        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void schedulePlaybackCheck() {

        // The first check runs 100 ms after playback starts.
        uiHandler.postDelayed(progressUpdater, 100);
    }


    /**
     * Request 2 is the return from the system write-settings screen; it only reports whether
     * writing is now allowed, and the user must tap again. Request 4 with RESULT_OK carries a
     * picked contact: the current mantra is saved as a ringtone and set as that contact's custom
     * ringtone. Any exception is only logged, and the steps after it are skipped.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {

        try {
            super.onActivityResult(requestCode, resultCode, intent);
            if (requestCode == 2) {
                // Settings.System.canWrite exists only from API 23, so on older versions no
                // message is shown.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (Settings.System.canWrite(this)) {
                        Toast.makeText(this, "System settings changed, Please click again for use it!", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(this, "Please enable system settings for use it!", Toast.LENGTH_SHORT).show();
                    }
                }
            } else if (requestCode == 4 && resultCode == RESULT_OK) {

                // A read or write failure below returns silently, leaving the dialog open and no
                // ringtone assigned.
                OutputStream os;
                InputStream is;
                ContentValues values = null;
                byte[] buff;


                is = getBaseContext().getResources().openRawResource(mantraAudioIds[currentIndex]);
                try {
                    buff = new byte[is.available()];
                    is.read(buff);
                    is.close();
                } catch (IOException e) {
                    return;
                }


                String filename = mantraNames[currentIndex] + ".mp3";
                File pathDir = new File(getExternalFilesDir(Environment.DIRECTORY_RINGTONES), filename);
                String pathFile = pathDir.getPath();


                try {
                    if (!pathDir.exists()) {
                        pathDir.createNewFile();
                    }

                    os = new FileOutputStream(pathFile);
                    try {
                        os.write(buff);

                        os.flush();
                    } finally {
                        os.close();
                    }
                } catch (FileNotFoundException e) {
                    return;
                } catch (IOException e) {
                    return;
                }

                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(pathDir)));


                File mediaFile = new File(pathFile);


                ContentResolver resolver = getApplicationContext().getContentResolver();


                values = new ContentValues();

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    values.put(MediaStore.MediaColumns.DISPLAY_NAME, filename);
                    values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");//mime type

                    values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_RINGTONES);
                } else {
                    values.put(MediaStore.MediaColumns.DATA, mediaFile.getAbsolutePath());

                    values.put(MediaStore.MediaColumns.TITLE, filename);
                    values.put(MediaStore.MediaColumns.DISPLAY_NAME, filename);
                    values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");//mime type

                }
                values.put(MediaStore.Audio.Media.IS_RINGTONE, true);

                Uri resUri;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                        resolver.delete(MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), MediaStore.MediaColumns.TITLE + " = ?", new String[]{mantraNames[currentIndex]});
                    }

                    resUri = resolver.insert(MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), values);


                } else {
                    resUri = MediaStore.Audio.Media.getContentUriForPath(mediaFile.getAbsolutePath());
                    if (resUri != null) {
                        resolver.delete(resUri, MediaStore.MediaColumns.DATA + "=?", new String[]{mediaFile.getAbsolutePath()});
                    }

                    resUri = MediaStore.Audio.Media.getContentUriForPath(mediaFile.getAbsolutePath());
                    if (resUri != null) {
                        resUri = resolver.insert(resUri, values);
                    }


                }

                // only the MediaStore entry created on Q and later needs the file contents copied in
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && resUri != null) {

                    try (OutputStream outputStream = resolver.openOutputStream(resUri)) {

                        int size = (int) mediaFile.length();
                        byte[] bytes = new byte[size];
                        try {
                            BufferedInputStream buf = new BufferedInputStream(new FileInputStream(mediaFile));
                            buf.read(bytes, 0, bytes.length);
                            buf.close();

                            outputStream.write(bytes);
                            outputStream.close();
                            outputStream.flush();


                        } catch (IOException e) {
                            e.printStackTrace();
                            return;
                        }
                    } catch (Exception e) {
                        return;
                    }
                }

                // The picked contact's URI gives the raw contact id as its last path segment. The
                // query below adds the contact id and display name.
                Uri contactData = intent.getData();

                String selectedContactId = null;
                if (contactData != null) {
                    selectedContactId = contactData.getLastPathSegment();
                }


                String[] projection = new String[]{ContactsContract.Contacts._ID,
                        ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts.HAS_PHONE_NUMBER};
                Cursor contactCursor = null;
                if (contactData != null) {
                    contactCursor = resolver.query(contactData, projection, null, null, null);
                }
                if (contactCursor != null) {
                    contactCursor.moveToFirst();
                }
                String contactID = null;
                String contactDisplayName = null;
                if (contactCursor != null) {
                    contactID = contactCursor.getString(contactCursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
                }
                if (contactCursor != null) {
                    contactDisplayName = contactCursor.getString(contactCursor.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME));
                }
                // The update targets the contact row by the _ID read from the cursor.
                Uri lookupRecordUri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, contactID);

                if (contactCursor != null) {
                    contactCursor.close();
                }
                ContentValues customRingtone = new ContentValues();
                customRingtone.put(ContactsContract.Contacts.Data.RAW_CONTACT_ID, selectedContactId);
                // With no MediaStore row, the update carries only the raw contact id, so the
                // contact's ringtone is not changed.
                if (resUri != null) {
                    customRingtone.put(ContactsContract.Contacts.CUSTOM_RINGTONE, resUri.toString());
                }
                resolver.update(lookupRecordUri, customRingtone, null, null);

                Toast.makeText(MPA.this, "Ringtone assigned to: " + contactDisplayName, Toast.LENGTH_LONG).show();

                // If dialog is null, the NullPointerException is caught below after the toast has
                // shown, and the ad resume and resumeMediaPlayers are skipped.
                toneDialog.dismiss();
                if (adView != null) {
                    adView.resume();
                }

                resumeMediaPlayers();

            }
        } catch (
                NullPointerException e) {

            e.printStackTrace();
        } catch (Exception e) {

            e.printStackTrace();
        }

    }

    @Override
    public void onBackPressed() {
        if (adView != null) {
            adView.pause();
        }
        saveSettings();
        pauseAds();
        // All three handlers are emptied so no pulse, animation or progress runnable fires once
        // the activity is finishing.
        pulseHandler.removeCallbacks(pulseRunnable);
        pulseHandler.removeCallbacksAndMessages(null);

        animationHandler.removeCallbacks(animationRunnable);
        animationHandler.removeCallbacksAndMessages(null);
        uiHandler.removeCallbacks(progressUpdater);
        uiHandler.removeCallbacksAndMessages(null);
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered. The catch keeps that from stopping the back navigation.
        try {
            if (telephonyManager != null) {
                unregisterReceiver(phoneStateReceiver);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        resetCounters();

        super.onBackPressed();


        // overridePendingTransition must come right after the finish that super.onBackPressed
        // triggers, or the closing animation is not replaced.
        overridePendingTransition(AnimIds.enterAnim, AnimIds.exitAnim);
    }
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
    private boolean firstLaunch = true;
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
    private boolean rateEnabled = true;
    private boolean promptEnabled = true;
    private String mantraSubtitle;

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {

        // While endlessMode is set, every completion replays the same track with no upper bound.
        // Otherwise loopLimit caps it: repeatCount starts at 1 and rises once per completion, so
        // with the limit of 11 the track replays ten times (eleven plays in all) before the else
        // branch stops it.
        if (endlessMode) {
            repeatsInPlay = 0;
            if (currentIndex == 33) {
                // On index 33 the elapsed time is halved and completedPlays advances instead of
                // repeatCount, so this branch never moves repeatCount toward loopLimit. With
                // trackPosition 4000 and repeatCount 3 it gives 6000; other tracks give 12000.
                // completedCount is always twice completedPlays, so three completions give 6.
                finishedPlaysTime = trackPosition * repeatCount / 2;
                completedPlays++;
                completedCount = completedPlays * 2;
            } else {
                finishedPlaysTime = trackPosition * repeatCount;
                repeatCount++;
            }
            playRawResource(currentIndex);
        } else if (repeatCount < loopLimit) {
            repeatsInPlay = 0;
            if (currentIndex == 33) {
                finishedPlaysTime = trackPosition * repeatCount / 2;
                completedPlays++;
                completedCount = completedPlays * 2;
            } else {
                finishedPlaysTime = trackPosition * repeatCount;
                repeatCount++;
            }
            playRawResource(currentIndex);
        } else {
            // End of the repeat run: the button returns to its play image, the lyric and counter
            // views are hidden, and both static play flags are cleared before the counters are
            // reset.
            playButton.setBackgroundResource(DrawableIds.play_button);
            scrollView.setVisibility(View.INVISIBLE);
            counterView.setVisibility(View.INVISIBLE);
            lyricsView.setVisibility(View.INVISIBLE);
            timeView.setVisibility(View.INVISIBLE);
            mantraPlaying = false;
            autoAdvance = false;
            resetCounters();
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

            // From API 33 media access uses READ_MEDIA_AUDIO in place of the storage permissions.
            // The list is only stored here; this method requests the phone permission alone.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissionsToRequest = new String[]{Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_CONTACTS, Manifest.permission.READ_MEDIA_AUDIO};
            } else {
                permissionsToRequest = new String[]{Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
            }

            interstitialHelper = new PlaybackController(this);
            // MODE_PRIVATE gives a preference file private to this activity class.
            preferences = getPreferences(MODE_PRIVATE);
            preferencesEditor = preferences.edit();

            rootLayout = findViewById(ViewIds.root_layout);
            coverImageView = findViewById(ViewIds.cover_image);
            backgroundImageView = findViewById(ViewIds.background_image);
            deityImageView = findViewById(ViewIds.background);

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

            // The particle images of the loop effects and of the touch effects.
            iconDrawableM = DrawableLoader.load(this, DrawableIds.particle_a);
            checkedDrawable = DrawableLoader.load(this, DrawableIds.particle_b);
            iconDrawableO = DrawableLoader.load(this, DrawableIds.particle_c);
            iconDrawableP = DrawableLoader.load(this, DrawableIds.particle_d);
            iconDrawableQ = DrawableLoader.load(this, DrawableIds.particle_e);
            iconDrawableR = DrawableLoader.load(this, DrawableIds.particle_f);
            iconDrawableS = DrawableLoader.load(this, DrawableIds.particle_b);
            iconDrawableT = DrawableLoader.load(this, DrawableIds.particle_a);
            iconDrawableU = DrawableLoader.load(this, DrawableIds.particle_d);
            iconDrawableW = DrawableLoader.load(this, DrawableIds.particle_c);
            flameIcon = DrawableLoader.load(this, DrawableIds.particle_e);
            earthIcon = DrawableLoader.load(this, DrawableIds.particle_f);

            previousButton = findViewById(ViewIds.play_button);
            playButton = findViewById(ViewIds.play_button2);
            forwardButton = findViewById(ViewIds.forward_button);
            marketButton = findViewById(ViewIds.market_button);
            infoButton = findViewById(ViewIds.info_button);
            shareButton = findViewById(ViewIds.share_button);
            titleText = findViewById(ViewIds.title_text);
            counterView = findViewById(ViewIds.counter_text);
            lyricsView = findViewById(ViewIds.seek_count);
            timeView = findViewById(ViewIds.counter_label);
            scrollView = findViewById(ViewIds.scroll_view);
            actionButton = findViewById(ViewIds.confirm_button);
            cancelButton = findViewById(ViewIds.cancel_button);
            controlsLayout = findViewById(ViewIds.controls_layout);
            homeButton = findViewById(ViewIds.home_button);
            backButton = findViewById(ViewIds.back_button);
            appTitle = findViewById(ViewIds.app_title);

            // MediaPlayer.create returns already prepared players, so start() can be called on
            // them without a prepare step.
            endSoundPlayer = MediaPlayer.create(this, RawIds.end_sound);
            bellPlayer = MediaPlayer.create(this, RawIds.smart_bell);
            startSoundPlayer = MediaPlayer.create(this, RawIds.start_sound);
            flutePlayer = MediaPlayer.create(this, RawIds.flute);

            telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

            // The receiver is registered only when telephony is available; the cover-image click
            // relies on the same check before unregistering.
            if (telephonyManager != null) {
                IntentFilter filter = new IntentFilter();
                filter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
                registerReceiver(phoneStateReceiver, filter);
            }

            // Runtime permissions exist from API 23. Request code 3 identifies this request in the
            // permission result callback.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && lacksPermissionsList(this, phonePermissions)) {
                ActivityCompat.requestPermissions(this, phonePermissions, 3);
            }


            // currentIndex must be set before the first playRawResource call and the background
            // lookup below, both of which index by it.
            currentIndex = MA.selectedMantra;

            mantraPlayer = new MediaPlayer();
            timeFormatter = new TimeFormatter();

            // The onCompletion method of this class handles mantraPlayer, which drives the repeat
            // counting.
            mantraPlayer.setOnCompletionListener(this);

            // A TextView must be selected for marquee scrolling to run.
            titleText.setSelected(true);

            // Lets the counter text scroll by touch when it is longer than the view.
            counterView.setMovementMethod(new ScrollingMovementMethod());

            playRawResource(currentIndex);
            // currentIndex must also be a valid index into mantraImageIds.
            deityImageView.setBackgroundResource(mantraImageIds[currentIndex]);

            endSoundPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    if (getEndSoundPlayer(MPA.this) != null) {
                        getEndSoundPlayer(MPA.this).start();
                    }
                }
            });
            bellPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    if (getBellPlayer(MPA.this) != null) {
                        getBellPlayer(MPA.this).start();
                    }
                }
            });

            previousButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    try {
                        // Stepping back from the first track wraps to the last. The track is
                        // played before the stored index changes, and the background is then
                        // looked up with the new index, so the index array must be at least as
                        // long as the track list.
                        if (MPA.getSelectedIndex(MPA.this) > 0) {
                            MPA.this.playRawResource(MPA.getSelectedIndex(MPA.this) - 1);
                            setSelectedIndex(MPA.this, MPA.getSelectedIndex(MPA.this) - 1);
                            getDeityImageView(MPA.this).setBackgroundResource(getMantraImageIds(MPA.this)[MPA.getSelectedIndex(MPA.this)]);
                            MPA.setSavedPosition(MPA.getSavedPosition() - 1);
                            selectMantraAtPositionFrom(MPA.this);
                        } else {
                            MPA.this.playRawResource(MPA.getMantraAudioIds(MPA.this).length - 1);
                            setSelectedIndex(MPA.this, MPA.getMantraAudioIds(MPA.this).length - 1);
                            getDeityImageView(MPA.this).setBackgroundResource(getMantraImageIds(MPA.this)[MPA.getSelectedIndex(MPA.this)]);
                            // After wrapping, the saved position is set to the new last index, not
                            // decremented.
                            MPA.setSavedPosition(MPA.getSelectedIndex(MPA.this));
                            selectMantra49Task(MPA.this);
                        }
                        if (!MPA.isLyricsNone(MPA.this)) {
                            MPA.getScrollView(MPA.this).setVisibility(View.VISIBLE);
                            MPA.getLyricsView(MPA.this).setVisibility(View.VISIBLE);
                        }
                        MPA.getCounterView(MPA.this).setVisibility(View.VISIBLE);
                        MPA.getTimeView(MPA.this).setVisibility(View.VISIBLE);
                        MPA.resetCountersTask(MPA.this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            playButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    try {
                        // Toggles play and pause. If the player is null, start is skipped and only
                        // the restart check below can start playback.
                        if (MPA.getMantraPlayer(MPA.this) == null || !MPA.getMantraPlayer(MPA.this).isPlaying()) {
                            if (MPA.getMantraPlayer(MPA.this) != null) {
                                MPA.getMantraPlayer(MPA.this).start();
                                // The flag is set true when playback starts and false when it
                                // pauses.
                                MPA.setMantraPlaying(true);
                                MPA.getPlayButton(MPA.this).setBackgroundResource(DrawableIds.stop_button);
                            }
                            if (MPA.isAutoAdvance()) {
                                MPA.this.playRawResource(MPA.getSelectedIndex(MPA.this));
                                MPA.setAutoAdvance(false);
                            }
                        } else {
                            MPA.getMantraPlayer(MPA.this).pause();
                            MPA.setMantraPlaying(false);
                            MPA.getPlayButton(MPA.this).setBackgroundResource(DrawableIds.play_button);
                        }
                        if (!MPA.isLyricsNone(MPA.this)) {
                            MPA.getScrollView(MPA.this).setVisibility(View.VISIBLE);
                            MPA.getLyricsView(MPA.this).setVisibility(View.VISIBLE);
                        }
                        MPA.getCounterView(MPA.this).setVisibility(View.VISIBLE);
                        MPA.getTimeView(MPA.this).setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            forwardButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    try {
                        // Stepping forward past the last track wraps to index 0 and resets the
                        // saved position to 0.
                        if (MPA.getSelectedIndex(MPA.this) < MPA.getMantraAudioIds(MPA.this).length - 1) {
                            MPA.this.playRawResource(MPA.getSelectedIndex(MPA.this) + 1);
                            setSelectedIndex(MPA.this, MPA.getSelectedIndex(MPA.this) + 1);
                            getDeityImageView(MPA.this).setBackgroundResource(getMantraImageIds(MPA.this)[MPA.getSelectedIndex(MPA.this)]);
                            MPA.setSavedPosition(MPA.getSavedPosition() + 1);
                            selectMantraAtPositionFrom(MPA.this);
                        } else {
                            MPA.this.playRawResource(0);
                            setSelectedIndex(MPA.this, 0);
                            getDeityImageView(MPA.this).setBackgroundResource(getMantraImageIds(MPA.this)[MPA.getSelectedIndex(MPA.this)]);
                            MPA.setSavedPosition(0);
                            selectMantra0Task(MPA.this);
                        }
                        if (!MPA.isLyricsNone(MPA.this)) {
                            MPA.getScrollView(MPA.this).setVisibility(View.VISIBLE);
                            MPA.getLyricsView(MPA.this).setVisibility(View.VISIBLE);
                        }
                        MPA.getCounterView(MPA.this).setVisibility(View.VISIBLE);
                        MPA.getTimeView(MPA.this).setVisibility(View.VISIBLE);
                        MPA.resetCountersTask(MPA.this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            coverImageView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    try {
                        callThrottleClick(MPA.this);
                        if (MPA.getAdView(MPA.this) != null) {
                            getAdView(MPA.this).pause();
                        }
                        MPA.pauseAdsTask(MPA.this);
                        // Queued work on all three handlers is dropped before the activity
                        // finishes, so no posted runnable runs against a finishing activity.
                        // removeCallbacksAndMessages(null) clears everything on that handler,
                        // which already covers the removeCallbacks call above it.
                        MPA.getPulseHandler(MPA.this).removeCallbacks(MPA.getPulseRunnable(MPA.this));
                        MPA.getPulseHandler(MPA.this).removeCallbacksAndMessages(null);
                        MPA.getAnimationHandler(MPA.this).removeCallbacks(MPA.getAnimationRunnable(MPA.this));
                        MPA.getAnimationHandler(MPA.this).removeCallbacksAndMessages(null);
                        MPA.getUiHandler(MPA.this).removeCallbacks(MPA.getProgressUpdater(MPA.this));
                        MPA.getUiHandler(MPA.this).removeCallbacksAndMessages(null);
                        // Same condition as the registration in onCreate, so the receiver is only
                        // unregistered when it was registered.
                        if (MPA.getTelephonyManager(MPA.this) != null) {
                            MPA.this.unregisterReceiver(MPA.getPhoneStateReceiver(MPA.this));
                        }
                        MPA.resetCountersTask(MPA.this);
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
                                        MPA.callThrottleClick(MPA.this);
                                        showRingtoneDialogFrom(MPA.this);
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
                        MPA.getShareButton(MPA.this).startAnimation(MPA.getBounceAnimation(MPA.this));
                        if (MPA.getFlutePlayer(MPA.this) != null) {
                            MPA.getFlutePlayer(MPA.this).start();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            fadeOutAnim = AnimationUtils.loadAnimation(this, TransitionAnimations.slide_right);
            marketButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    try {
                        MPA.getMarketButton(MPA.this).startAnimation(MPA.getFadeAnimation(MPA.this));
                        if (MPA.getFlutePlayer(MPA.this) != null) {
                            MPA.getStartSoundPlayer(MPA.this).start();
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
                        MPA.callCycleButtonBackground(MPA.this);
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
                                        if (!MPA.isSpriteEffectsRunning(MPA.this)) {
                                            MPA.callStartSpriteEffects(MPA.this);
                                        } else {
                                            MPA.callResetSpriteEffects(MPA.this);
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
                    MPA.callCycleButtonBackground(MPA.this);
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
                                        if (!MPA.isMauniActive(MPA.this)) {
                                            MPA.callStartMauni(MPA.this);
                                        } else {
                                            MPA.callStopMauni(MPA.this);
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
    private SpriteEffect glowEffect;
    Drawable flameIcon;
    Drawable earthIcon;

    private Button controlButton;
    private Button optionButton;
    private Button extraButton;
    private Animation enterAnimation;
    private Animation exitAnimation;
    private boolean firstStart = true;
    private boolean effectsEnabled = true;
    private boolean autoRepeat = true;
    private boolean showCounter = true;
    private boolean showTimer = true;
    private boolean screenAwake = true;

    @Override
    public void onDestroy() {
        // Settings are written before resources are released, so the saved values still reflect
        // the live state.
        saveSettings();
        stopAllPlayers();
        // stopAllPlayers releases mantraPlayer alone; the four sound players end with the screen.
        if (endSoundPlayer != null) {endSoundPlayer.release();}
        if (bellPlayer != null) {bellPlayer.release();}
        if (startSoundPlayer != null) {startSoundPlayer.release();}
        if (flutePlayer != null) {flutePlayer.release();}
        interstitialHelper.refresh();
        pulseHandler.removeCallbacks(pulseRunnable);
        pulseHandler.removeCallbacksAndMessages(0);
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
        resetCounters();
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        if (spriteEffectsRunning) {
            resetSpriteEffects();
        }
        if (mauniActive) {
            stopMauni();
        }
        interstitialHelper.pause();
        saveSettings();
        if (adView != null) {
            adView.pause();
        }
        // These runnables are posted again by onResume after 100 ms, so pulses stop while paused
        // and restart on return; keep the two sides paired.
        pulseHandler.removeCallbacks(pulseRunnable);
        pulseHandler.removeCallbacksAndMessages(0);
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
                // An empty result array leaves allGranted true.
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    // Before API 23 every denial counts as temporary. After that, a denial with no
                    // rationale to show is treated as "don't ask again", and the user is sent to
                    // the app settings.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || shouldShowRequestPermissionRationale(permissions[i])) {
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
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (isFirstRun()) {
                    showFirstInfoDialog();
                }
            }
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || shouldShowRequestPermissionRationale(permissions[0])) {
                    Toast.makeText(this, "Please allow permission if you want to pause music during phone call!", Toast.LENGTH_LONG).show();
                    // The info dialog opens on first run whether the call permission is granted or
                    // refused with a rationale, but not when it is permanently denied.
                    if (isFirstRun()) {
                        showFirstInfoDialog();
                    }
                } else {
                    permanentlyDenied = true;
                }
            }
            // The settings fallback for the call permission runs only while permissionInfoEnabled is set.
            if (permanentlyDenied && permissionInfoEnabled) {
                showSecondInfoDialog();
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
        pulseHandler.postDelayed(pulseRunnable, 100);
        animationHandler.postDelayed(animationRunnable, 100);
    }

    @Override
    public boolean onTouch(final View view, final MotionEvent motionEvent) {
        // The thread only hands the work back to the UI thread, so all effect and view calls run
        // there. The event is reported consumed before it is processed, and the framework recycles
        // it once this returns, so the posted work reads a copy.
        final MotionEvent event = MotionEvent.obtain(motionEvent);
        new Thread() {
            @Override
            public void run() {
                MPA.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // This masks off the pointer index. UP falls through to stop both
                        // emitters, while any other action returns and leaves them running.
                        int action = event.getAction() & MotionEvent.ACTION_MASK;
                        if (action != MotionEvent.ACTION_DOWN) {
                            if (action != MotionEvent.ACTION_UP) {
                                if (action != MotionEvent.ACTION_MOVE) {
                                    return;
                                }
                                // Event coordinates are relative to the view, and the touch bounds are
                                // in parent coordinates, so the view's offset is added. For
                                // example, left 100 and x 30 are checked as 130.
                                if (getTouchBounds(MPA.this).contains(view.getLeft() + ((int) event.getX()), view.getTop() + ((int) event.getY()))) {
                                    getTouchEffect(MPA.this).updateEmitPoint((int) event.getX(), (int) event.getY());
                                    getMantraTouchEffect(MPA.this).updateEmitPoint((int) event.getX(), (int) event.getY());
                                    return;
                                }
                            }
                        } else {
                            // The touch bounds are recaptured on every DOWN, so a view that has moved or
                            // resized since the last touch is still tested correctly.
                            setTouchBounds(MPA.this, new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom()));
                            if (getTouchBounds(MPA.this).contains(view.getLeft() + ((int) event.getX()), view.getTop() + ((int) event.getY()))) {
                                // A fresh loader effect is installed on each DOWN and then
                                // configured before emitting.
                                MPA.setTouchEffect(MPA.this, new SpriteEffect(MPA.this, 500, iconDrawableR, 1000, AnimationConstants.EFFECT_CONTAINER));
                                getTouchEffect(MPA.this).setScaleRange(0.2f, 1.0f);
                                getTouchEffect(MPA.this).setSpeedRange(0.009f, 0.009f);
                                getTouchEffect(MPA.this).setRotationRange(0.0f, 359.0f);
                                getTouchEffect(MPA.this).setFadeOut(200, new AccelerateInterpolator());
                                getTouchEffect(MPA.this).emit((int) event.getX(), (int) event.getY(), 500);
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
                                MPA.setMantraTouchEffect(MPA.this, effect);
                                getMantraTouchEffect(MPA.this).setScaleRange(0.3f, 1.0f);
                                getMantraTouchEffect(MPA.this).setSpeedRange(0.05f, 0.2f);
                                getMantraTouchEffect(MPA.this).setRotationRange(0.0f, 359.0f);
                                getMantraTouchEffect(MPA.this).setFadeOut(200, new AccelerateInterpolator());
                                getMantraTouchEffect(MPA.this).emit((int) event.getX(), (int) event.getY(), 100);
                                return;
                            }
                        }
                        // This is reached on UP, and on a DOWN or MOVE outside the touch bounds.
                        getTouchEffect(MPA.this).stopEmitting();
                        getMantraTouchEffect(MPA.this).stopEmitting();
                    }
                });
            }
        }.start();
        return true;
    }
}
