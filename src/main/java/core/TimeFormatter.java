/*
 * Formats a duration with whole seconds only; for example, 65000 ms gives "01:05" and 3725000 ms
 * gives "1:02:05".
 */
package core;

import java.util.Locale;

/**
 * Turns a time in milliseconds into the text the screen shows: "mm:ss", or "h:mm:ss" from an
 * hour up.
 */
public class TimeFormatter {
    public String format(long ms) {
        // Integer division drops the partial second, so 1999 ms shows as "00:01".
        long s = ms / 1000;
        if (s >= 3600) {
            return String.format(Locale.US, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
        }
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }
}
