/*
 * Names the window animation style that the info dialogs use.
 */
package res;

import com.mibelor.allgodgoddessmantra.R;

/** Window animation style of the info dialogs. */
public final class StyleIds {
    public static final int a = R.style.window_animation_style;
}
