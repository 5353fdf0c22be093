/*
 * Names the views of the activity layout. The tests show some of them at work: counter_text shows
 * the count, such as "Count: 1 / 11", counter_label shows the time, such as "00:00 / 00:22", and
 * seek_count shows the mantra's text.
 */
package common;

import com.mibelor.allgodgoddessmantra.R;

/** View ids of the activity layout. */
public final class ViewIds {
    public static final int adbanner = R.id.adbanner;
    public static final int root_layout = R.id.root_layout;
    public static final int cover_image = R.id.cover_image;
    public static final int background_image = R.id.background_image;
    public static final int background = R.id.background;
    /**
     * In the tests a click on play_button from mantra 0 changes the title and background, and
     * play_button2 toggles between pause and play.
     */
    public static final int play_button = R.id.play_button;
    public static final int play_button2 = R.id.play_button2;
    /**
     * In the tests, repeated clicks on forward_button step on through the mantras and change the
     * title and background each time.
     */
    public static final int forward_button = R.id.forward_button;
    public static final int market_button = R.id.market_button;
    public static final int info_button = R.id.info_button;
    public static final int share_button = R.id.share_button;
    public static final int title_text = R.id.title_text;
    public static final int app_title = R.id.app_title;
    public static final int counter_text = R.id.counter_text;
    public static final int seek_count = R.id.seek_count;
    public static final int counter_label = R.id.counter_label;
    public static final int scroll_view = R.id.scroll_view;
    public static final int confirm_button = R.id.confirm_button;
    public static final int cancel_button = R.id.cancel_button;
    public static final int controls_layout = R.id.controls_layout;
    public static final int home_button = R.id.home_button;
    public static final int back_button = R.id.back_button;
}
