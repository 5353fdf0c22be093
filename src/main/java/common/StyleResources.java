/*
 * Names the window animation style that the ringtone dialog uses.
 */
package common;

import com.mibelor.allgodgoddessmantra.R;

/** Window animation style of the ringtone dialog. */
public final class StyleResources {
    public static final int windowAnimationStyle = R.style.window_animation_style;
}
