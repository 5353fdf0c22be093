/*
 * Names the screen layout and four further layouts by their resource ids.
 */
package common;

import com.mibelor.allgodgoddessmantra.R;

/** Layout resource ids of the screen and its dialogs. */
public final class LayoutIds {
    public static final int main = R.layout.main;
    public static final int h = R.layout.layout_h;
    public static final int i = R.layout.layout_i;
    public static final int e = R.layout.layout_e;
    public static final int f = R.layout.layout_f;
}
