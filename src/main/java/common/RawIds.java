/*
 * Names the raw audio resources of the background sounds, which the code opens by id.
 */
package common;

import com.mibelor.allgodgoddessmantra.R;

/** Raw audio resource ids of the background sounds. */
public final class RawIds {
    public static final int end_sound = R.raw.end_sound;
    public static final int smart_bell = R.raw.smart_bell;
    public static final int start_sound = R.raw.start_sound;
    public static final int flute = R.raw.flute;
}
