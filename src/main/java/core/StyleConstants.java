/*
 * Names the window animation style that the tone dialog uses.
 */
package core;

import com.mibelor.allgodgoddessmantra.R;

/** Window animation style of the tone dialog. */
public final class StyleConstants {
    public static final int a = R.style.window_animation_style;
}
