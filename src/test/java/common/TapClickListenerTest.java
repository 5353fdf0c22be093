/*
 * Checks that clicks on one view are sorted into single or double taps by time alone. A click is
 * held until the platform double-tap timeout passes, and a second click within it gives one double
 * tap and no single tap. Callbacks append to a shared string that the asserts compare.
 */
package common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewConfiguration;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TapClickListenerTest {
    private final StringBuilder taps = new StringBuilder();
    private final View view = new View(RuntimeEnvironment.getApplication());
    private final TapClickListener listener = new TapClickListener() {
        @Override
        public void onSingleTap(View v) {
            taps.append("single ");
        }

        @Override
        public void onDoubleTap(View v) {
            taps.append("double ");
        }
    };

    /**
     * Robolectric keeps the main looper paused, so posted timeout work runs only when this
     * advances simulated time by ms.
     */
    private void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void loneClickBecomesSingleTapAfterTheTimeout() {
        listener.onClick(view);
        // 50 ms short of the timeout nothing has fired yet; the next 100 ms passes it by 50.
        idle(ViewConfiguration.getDoubleTapTimeout() - 50);
        assertEquals("", taps.toString());
        idle(100);
        assertEquals("single ", taps.toString());
    }

    @Test
    public void twoQuickClicksAreOneDoubleTapOnly() {
        listener.onClick(view);
        idle(100);
        listener.onClick(view);
        idle(1000);
        assertEquals("double ", taps.toString());
    }
}
