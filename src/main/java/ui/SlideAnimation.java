/*
 * Moves a view sideways over the run of the animation, in proportion to the interpolated time; no
 * vertical movement is applied.
 */
package ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Slides the view it runs on (the target) horizontally by the given distance in pixels.
 */
public class SlideAnimation extends Animation {
    private final float distance;

    public SlideAnimation(View target, float distance) {
        this.distance = distance;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // The matrix is set, not added to, each frame; for a distance of 200 and an interpolated
        // time of 0.5, the view sits 100 px to the right.
        t.getMatrix().setTranslate(interpolatedTime * distance, 0);
    }
}
