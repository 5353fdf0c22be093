/*
 * Names the layout resource that the ringtone dialog inflates.
 */
package common;

import com.mibelor.allgodgoddessmantra.R;

/** Layout resource id of the ringtone dialog. */
public final class LayoutResources {
    public static final int dialogLayout = R.layout.dialog_layout;
}
