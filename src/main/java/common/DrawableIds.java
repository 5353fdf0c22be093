/*
 * Names the bitmap drawables the activity swaps in and out: the play and stop states, the on-air
 * and off-air images, shuffle and repeat states, pressed icons and particle images. The values are
 * resource ids, not loaded drawables, so callers still load them through a Context, for example
 * with DrawableLoader.
 */
package common;

import com.mibelor.allgodgoddessmantra.R;

/** Drawable resource ids (bitmap images) of the activity. */
public final class DrawableIds {
    /**
     * The tests expect play_button as the background of the play_button2 view while paused, and
     * stop_button while the chant plays.
     */
    public static final int play_button = R.drawable.play_button;
    public static final int stop_button = R.drawable.stop_button;
    public static final int no_internet_banner = R.drawable.no_internet_banner;
    public static final int on_air = R.drawable.on_air;
    public static final int on_air2 = R.drawable.on_air2;
    public static final int off_air = R.drawable.off_air;
    public static final int off_air2 = R.drawable.off_air2;
    public static final int disabled = R.drawable.disabled;
    public static final int favourite = R.drawable.favourite;
    public static final int shuffle_state_2 = R.drawable.shuffle_state_2;
    public static final int shuffle_state_3 = R.drawable.shuffle_state_3;
    public static final int repeat_state_2 = R.drawable.repeat_state_2;
    public static final int repeat_state_3 = R.drawable.repeat_state_3;
    public static final int home_press = R.drawable.home_press;
    public static final int message_press = R.drawable.message_press;
    /**
     * Six particle images, particle_a to particle_f, are declared one after another.
     */
    public static final int particle_a = R.drawable.particle_a;
    public static final int particle_b = R.drawable.particle_b;
    public static final int particle_c = R.drawable.particle_c;
    public static final int particle_d = R.drawable.particle_d;
    public static final int particle_e = R.drawable.particle_e;
    public static final int particle_f = R.drawable.particle_f;
}
