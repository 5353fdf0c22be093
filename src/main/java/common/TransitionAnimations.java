/*
 * Names the slide-in and slide-out animation resources that the activity's transitions use.
 */
package common;

import com.mibelor.allgodgoddessmantra.R;

/** Animation resource ids of the activity. */
public final class TransitionAnimations {
    public static final int slide_up = R.anim.slide_up;
    public static final int slide_out_up = R.anim.slide_out_up;
    public static final int slide_left = R.anim.slide_left;
    public static final int slide_right = R.anim.slide_right;
}
