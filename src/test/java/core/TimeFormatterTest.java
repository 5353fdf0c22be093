/*
 * Checks that milliseconds are cut down to whole seconds and shown as mm:ss below an hour, then as
 * h:mm:ss with unpadded hours, e.g. 100,000,000 ms is 100,000 s, giving 27:46:40.
 */
package core;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TimeFormatterTest {
    @Test
    public void minutesAndSecondsThenHoursFromAnHourUp() {
        TimeFormatter formatter = new TimeFormatter();
        assertEquals("00:00", formatter.format(999));
        assertEquals("01:05", formatter.format(65_000));
        assertEquals("59:59", formatter.format(3_599_999));
        assertEquals("1:48:00", formatter.format(6_480_000));
        assertEquals("27:46:40", formatter.format(100_000_000));
    }
}
