package com.mibelor.allgodgoddessmantra;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import core.MantraIconIds;
import core.MantraLoader;
import core.PlaybackController;
import core.ResourceIds;
import core.TimeFormatter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import effects.SpriteEffect;

/**
 * Activity for mantra playback. It registers itself as the MediaPlayer completion listener and the
 * view touch listener, so those callbacks arrive on this instance.
 */
public class MPA extends Activity implements MediaPlayer.OnCompletionListener, View.OnTouchListener {
    private SharedPreferences settings;
    private SharedPreferences.Editor editor;

    private AdView adView;
    private AdRequest adRequest;

    FrameLayout adContainer;
    private boolean isPlaying = false;
    private boolean isHapticOn = false;
    private boolean soundEnabled = true;

    /**
     * Static, so the value belongs to the class rather than the screen. A new MPA created after a
     * rotation or a return keeps the last value for as long as the process lives, instead of
     * resetting to true.
     */
    private static boolean autoPlay = true;

    private Dialog dialog;
    private Dialog optionsDialog;
    private Dialog messageDialog;

    private String mantraName;
    private String mantraDisplayName;
    private String repeatMode;
    private String alarmTitle;

    private MantraLoader mantraLoader;

    /**
     * The no-argument Handler binds to the Looper of the thread that builds it. Activities are
     * constructed on the main thread, so anything posted here runs on the UI thread.
     */
    private final Handler handler = new Handler();


    // Media / state
    private MediaPlayer chantPlayer, chantPlayer2, bgMusicPlayer, chantPlayer3, bellPlayer;
    /**
     * Static, like the other playback and timing fields below. Position and pause state outlive a
     * single instance, so a recreated activity sees the previous values instead of 0 and false.
     */
    private static int currentPosition = 0;
    private static boolean isPaused = false;
    private static boolean adsEnabled = true;
    private PlaybackController interstitialHelper;
    private TimeFormatter timeFormatter;

    // Timing related
    private static long lastPlayTime = 0;
    /**
     * Starts at 1, not 0. Its value differs by one from a 0-based array position.
     */
    private static int currentTrack = 1;
    private static boolean autoAdvance = false;
    private static long elapsedTime = 0;
    private static int loopLimit=11;
    private static int lastPosition = 0;
    private static int lastCount = 0;

    /**
     * Instance field, unlike the static counters around it. It returns to 0 every time the
     * activity is recreated.
     */
    private int currentIndex = 0;

    private static int completedCount = 0;
    private int lowThreshold = 10;
    /**
     * 1000 * 10 gives 10,000. Written as a product so a change to the second factor scales the
     * whole value.
     */
    private int adRetryDelay = 1000 * 10;
    private int adRefreshInterval = 19600;
    private static String[] permissionsToRequest;
    private static int pendingRequestCode;
    /**
     * READ_PHONE_STATE is a dangerous permission. On Android 6.0 and later it has to be granted at
     * runtime before telephony state can be read, not only declared in the manifest.
     */
    private static final String[] phonePermissions = new String[]{
            android.Manifest.permission.READ_PHONE_STATE
    };
    private static int callState;
    private TelephonyManager telephonyManager;

    // UI components
    private Button customport;
    private Button cancelButton;
    ImageView impactImage, coverImageView;
    private ImageView imageView;
    /**
     * Fields hold strong references, so each bitmap here stays in memory for the life of the
     * activity unless the field is cleared or the bitmap recycled.
     */
    Bitmap impactbitmap, backgroundBitmap, bitmap, artwork, bitmapOne,bitmapTwo, bitmapThree, bitmapFour, bitmapFive;

    Bitmap cachedBitmapOne, cachedBitmapTwo, deityBitmap;


    /**
     * Holds 50 entries, the same count as mantraNamesDevanagari, mantraNames and mantraAudioIds.
     * Keep all four the same length when adding or removing a mantra, or a position valid in one
     * array falls outside another.
     */
    private final int[] mantraIconIds = {MantraIconIds.c, MantraIconIds.d, MantraIconIds.e, MantraIconIds.f, MantraIconIds.g, MantraIconIds.h, MantraIconIds.i, MantraIconIds.j, MantraIconIds.k, MantraIconIds.l, MantraIconIds.m,
            MantraIconIds.n, MantraIconIds.o, MantraIconIds.p, MantraIconIds.q, MantraIconIds.r, MantraIconIds.s, MantraIconIds.t, MantraIconIds.u, MantraIconIds.v, MantraIconIds.w, MantraIconIds.x,
            MantraIconIds.y, MantraIconIds.z, MantraIconIds.A, MantraIconIds.B, MantraIconIds.C, MantraIconIds.D, MantraIconIds.E, MantraIconIds.F, MantraIconIds.G, MantraIconIds.H, MantraIconIds.I,
            MantraIconIds.J, MantraIconIds.K, MantraIconIds.L, MantraIconIds.M, MantraIconIds.N, MantraIconIds.O, MantraIconIds.P, MantraIconIds.Q, MantraIconIds.R, MantraIconIds.S, MantraIconIds.T,
            MantraIconIds.U, MantraIconIds.V, MantraIconIds.W, MantraIconIds.X, MantraIconIds.Y, MantraIconIds.Z};

    private Rect rect;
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
    private final int[] mantraAudioIds = new int[]{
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
    private TextView countText, countView, title, counterView;

    /**
     * Static, so the chosen mode carries over to a recreated activity.
     */
    private static int countMode = 0;
    private static int clickCount = 0;
    /**
     * Static, unlike lastClickTime2, which is per instance. This timestamp is shared by every MPA
     * instance in the process; lastClickTime2 restarts at 0 with each new instance.
     */
    private static long lastClickTime = 0;
    private static int columnCount = 1;

    private Button infoButton, actionButton, homeButton, shareButton;
    private Button forwardButton, playButton;
    float button_width, repeatBtn_width, shuffleBtn_width,
            fav_width, drag_dx, drag_dx2, drag_dx3, drag_delay;
    private long lastClickTime2 = 0L;

    float button_height, repeatBtn_height, fav_height;

    float pivotX, iconScale, iconAlpha;
    float rotation, scaleX;

    private ScrollView scrollView;
    private LinearLayout controlsLayout;
    private Button closeButton;


    private Button backButton;

    private Animation fadeAnimation, bounceAnimation, fadeOutAnim;

    private RelativeLayout rootLayout;

    private SpriteEffect buttonOne, buttonTwo, buttonThree, buttonSix, buttonNine, imageLoaderMain, backgroundLoader, flareEffect, bloomEffect, haloEffect, bannerLoader, blinkEffect;

    Drawable iconDrawableA, iconDrawableB, iconDrawableC, iconDrawableD,
            iconDrawableE, iconDrawableF, iconDrawableG, iconDrawableH, iconDrawableI,
            iconDrawableJ, iconDrawableK, iconDrawableL, iconDrawableM, iconDrawableN,
            iconDrawableO, iconDrawableP, iconDrawableQ, iconDrawableR, iconDrawableS,
            iconDrawableT, iconDrawableU, iconDrawableV, iconDrawableW, iconDrawableX;

    private Dialog alertDialog;
    private Spinner deitySpinner, languageSpinner, firstSpinner, durationSpinner;
    Configuration configuration;

}
