/*
 * Names the one window animation style that the player dialog uses.
 */
package common;

import com.mibelor.allgodgoddessmantra.R;

/** Window animation style of the player dialog. */
public final class AnimationStyles {
    public static final int a = R.style.window_animation_style;
}
