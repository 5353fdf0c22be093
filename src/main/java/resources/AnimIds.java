/*
 * Names the enter and exit animation resources of the back-press transition.
 */
package resources;

import com.mibelor.allgodgoddessmantra.R;

/** Animation resource ids of the back-press transition. */
public final class AnimIds {
    public static final int enterAnim = R.anim.enter;
    public static final int exitAnim = R.anim.exit;
}
