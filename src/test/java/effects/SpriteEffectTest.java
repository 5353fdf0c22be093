/*
 * Exercises SpriteEffect against a frame placed in a live Robolectric activity, counting and
 * positioning the particle views it adds as children. One test emits from a moving touch point and
 * then stops; the other emits along the frame's top edge under acceleration and then cancels. Time
 * moves only through idle, so each check runs at a fixed simulated moment.
 */
package effects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpriteEffectTest {
    private Activity activity;
    private FrameLayout frame;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        frame = new FrameLayout(activity);
        frame.setId(View.generateViewId());
        activity.setContentView(frame);
        // Runs pending main-looper work, such as laying out the new content, before any test
        // starts.
        idle(10);
    }

    private void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * The effect finds its parent by id, which is why setUp gives the frame a generated id; the
     * dot is 10 by 10, so centring a particle shifts it 5 up and left.
     */
    private SpriteEffect effect(int max, long ttl) {
        GradientDrawable dot = new GradientDrawable();
        dot.setColor(Color.RED);
        dot.setSize(10, 10);
        return new SpriteEffect(activity, max, dot, ttl, frame.getId());
    }

    @Test
    public void touchEmissionFollowsThePointAndEndsAfterStopEmitting() {
        SpriteEffect effect = effect(500, 1000);
        effect.setScaleRange(0.2f, 1f);
        effect.setSpeedRange(0f, 0f);
        effect.setRotationRange(0f, 359f);
        effect.setFadeOut(200, new AccelerateInterpolator());
        // With speed fixed at zero, each particle stays where it was placed, which lets the
        // asserts read exact translations.
        effect.emit(40, 50, 500);
        idle(200);
        int first = frame.getChildCount();
        assertTrue(first > 50);
        // A particle is centred on the point: 40 - 5, 50 - 5.
        assertEquals(35f, frame.getChildAt(0).getTranslationX(), 0.01f);
        assertEquals(45f, frame.getChildAt(0).getTranslationY(), 0.01f);

        effect.updateEmitPoint(100, 120);
        idle(200);
        View newest = frame.getChildAt(frame.getChildCount() - 1);
        assertEquals(95f, newest.getTranslationX(), 0.01f);
        assertEquals(115f, newest.getTranslationY(), 0.01f);

        effect.stopEmitting();
        // Particles emitted just before the stop live 1000 ms, so some remain 500 ms later and
        // none after 1500.
        idle(500);
        assertTrue(frame.getChildCount() > 0);
        idle(1000);
        assertEquals(0, frame.getChildCount());
    }

    @Test
    public void viewEmissionFallsFromTheTopEdgeAndCancelRemovesAllAtOnce() {
        SpriteEffect effect = effect(140, 5500);
        effect.setAcceleration(0.00016f, 90);
        // With zero starting speed, motion comes from the acceleration alone, which the
        // translationY check shows points down the frame.
        effect.setSpeedByComponentsRange(0f, 0f, 0f, 0f);
        effect.setFadeOut(100, new AccelerateInterpolator());
        effect.emit(frame, Gravity.TOP, 70);
        idle(1000);
        assertTrue(frame.getChildCount() >= 60);
        View oldest = frame.getChildAt(0);
        assertTrue(oldest.getTranslationY() > 0);
        assertTrue(oldest.getTranslationX() >= 0 && oldest.getTranslationX() <= frame.getWidth());

        // The count is checked without idling, so removal happens inside the call, and the later
        // idle shows emission does not resume.
        effect.cancel();
        assertEquals(0, frame.getChildCount());
        idle(1000);
        assertEquals(0, frame.getChildCount());
    }
}
