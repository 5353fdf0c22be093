/*
 * Names the dimension resources that size buttons, lyric text and icons, so code can read pixel
 * sizes from Resources by these ids.
 */
package common;

import com.mibelor.allgodgoddessmantra.R;

/** Dimension resource ids that size the scaled icons. */
public final class DimensionIds {
    public static final int BUTTON_WIDTH = R.dimen.button_width;
    public static final int LYRIC_FONT_SIZE = R.dimen.lyric_font_size;
    public static final int LYRIC_FONT_SIZE_DEITY = R.dimen.lyric_font_size_deity;
    public static final int REPEAT_ICON_HEIGHT = R.dimen.repeat_icon_height;
    public static final int PLAYER_CONTROL_HEIGHT = R.dimen.player_control_height;
}
