/*
 * Names the string resources the screen reads, including the ad unit id and the info dialog texts.
 */
package common;

import com.mibelor.allgodgoddessmantra.R;

/** String resource ids. */
public final class StringIds {
    public static final int e = R.string.ids_e;
    public static final int f = R.string.ids_f;
    public static final int g = R.string.ids_g;
    public static final int h = R.string.ids_h;
    public static final int i = R.string.ids_i;
    public static final int banner_ad_unit_id = R.string.banner_ad_unit_id;
    /**
     * Title, message and button text are three separate ids, so each is looked up on its own.
     */
    public static final int infoTitle = R.string.info_title;
    public static final int infoMessage = R.string.info_message;
    public static final int infoButtonText = R.string.info_button_text;
}
