/*
 * Runs a particle effect in a container view. Callers set the scale, speed, rotation, acceleration
 * and fade first, then call an emit overload, which fixes the emission area and calls start. start
 * posts step to the main handler, and each step ages the particles, removes the expired ones,
 * repositions the rest and spawns new ones from the fractional count it has built up. The loop
 * reposts itself while emitting or while any particle is alive. cancel and reset stop it and
 * remove every view. All mutable state is touched only from main-thread callbacks.
 */
package effects;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import app.random.ThreadLocalRandomProvider;
import randomsource.RandomSource;

/**
 * Particle emitter: adds ImageViews showing a drawable to a container of the activity, moves,
 * accelerates, turns, scales and fades each one, and removes it when its time to live ends.
 * Speeds are in pixels per millisecond, the acceleration in pixels per millisecond squared at an
 * angle in degrees (0 = right, 90 = down). Runs on the main thread, one step every 16 ms.
 */
public class SpriteEffect {
    /**
     * This is the target interval only; step measures the real elapsed time, so late frames still
     * move particles the right distance.
     */
    private static final long FRAME_MS = 16;
    /**
     * Shared by all instances; each step asks it for a Random instead of keeping one.
     */
    private static final RandomSource RANDOMS = new ThreadLocalRandomProvider();

    private final ViewGroup parent;
    private final int maxParticles;
    private final Drawable drawable;
    private final long timeToLive;
    private final float halfWidth, halfHeight;
    /**
     * Every particle in this list has its view added to parent, and its removal from the list
     * always goes together with removeView.
     */
    private final List<Particle> particles = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One Runnable instance is kept so that removeCallbacks in cancel matches the posted callback;
     * a fresh method reference would not be equal to it.
     */
    private final Runnable step = this::step;

    /**
     * The scales default to 1, so particles show at full size without setScaleRange. Speeds and
     * rotation default to 0.
     */
    private float minScale = 1, maxScale = 1, minSpeed, maxSpeed, minRotation, maxRotation;
    /** minX, maxX, minY, maxY of the speed, or null while the speed range applies. */
    private float[] speedComponents;
    private float accelX, accelY;
    private long fadeOut;
    private Interpolator fadeInterpolator;
    /** The emission area in the container's coordinates; a point when touch-driven. */
    private float minX, maxX, minY, maxY;
    private int particlesPerSecond;
    private boolean emitting, running;
    /**
     * Carries the fraction of a particle still owed between frames; for example, 30 per second
     * over 16 ms adds 0.48.
     */
    private float pending;
    private long lastFrame;

    public SpriteEffect(Activity activity, int maxParticles, Drawable drawable, long timeToLive, int parentViewId) {
        // The container is looked up once, so it must already be in the activity's content view
        // when the effect is built.
        this.parent = activity.findViewById(parentViewId);
        this.maxParticles = maxParticles;
        this.drawable = drawable;
        this.timeToLive = timeToLive;
        // getIntrinsicWidth returns -1 for drawables without an intrinsic size, and max clamps
        // that to 0. A 24 px wide image gives 12.
        halfWidth = drawable == null ? 0 : Math.max(0, drawable.getIntrinsicWidth()) / 2f;
        halfHeight = drawable == null ? 0 : Math.max(0, drawable.getIntrinsicHeight()) / 2f;
    }

    public void setScaleRange(float min, float max) {
        minScale = min;
        maxScale = max;
    }

    /** Each particle gets a speed in this range in a random direction. */
    public void setSpeedRange(float min, float max) {
        minSpeed = min;
        maxSpeed = max;
        // Clearing the components makes the random-direction mode apply. Whichever speed setter
        // ran last decides the mode.
        speedComponents = null;
    }

    public void setSpeedByComponentsRange(float minX, float maxX, float minY, float maxY) {
        speedComponents = new float[] {minX, maxX, minY, maxY};
    }

    /** The starting rotation of each particle, in degrees. */
    public void setRotationRange(float min, float max) {
        minRotation = min;
        maxRotation = max;
    }

    public void setAcceleration(float value, int angleDegrees) {
        double angle = Math.toRadians(angleDegrees);
        // y grows downward on screen, so an angle of 90 gives accelX of about 0 and puts the full
        // value into accelY, a downward pull.
        accelX = (float) (value * Math.cos(angle));
        accelY = (float) (value * Math.sin(angle));
    }

    /** Fades each particle out over the last milliseconds of its life. */
    public void setFadeOut(long milliseconds, Interpolator interpolator) {
        fadeOut = milliseconds;
        fadeInterpolator = interpolator;
    }

    /** Emits continuously at the point (x, y) of the container until stopEmitting. */
    public void emit(int x, int y, int particlesPerSecond) {
        // A rate of 0 still calls start, but emitting stays false, so only the living particles
        // keep the loop going.
        updateEmitPoint(x, y);
        this.particlesPerSecond = particlesPerSecond;
        start();
    }

    /**
     * Emits continuously from the emitter view: along the edge the gravity names (Gravity.TOP:
     * the top edge), at its centre line for a centre gravity, over the whole view for none.
     */
    public void emit(View emitter, int gravity, int particlesPerSecond) {
        int[] at = new int[2], parentAt = new int[2];
        // Both positions are in window coordinates, so their difference is the emitter's offset
        // inside the container, the space that particle positions use.
        emitter.getLocationInWindow(at);
        parent.getLocationInWindow(parentAt);
        int left = at[0] - parentAt[0], top = at[1] - parentAt[1];
        // Gravity keeps the horizontal axis in bits 0 to 2 and the vertical axis in bits 4 to 6.
        // Gravity.TOP (0x30) gives vertical 3, so only the top edge is used, and horizontal 0, so
        // the whole width is used.
        float[] h = span(gravity & 7, left, left + emitter.getWidth());
        float[] v = span((gravity >> 4) & 7, top, top + emitter.getHeight());
        minX = h[0];
        maxX = h[1];
        minY = v[0];
        maxY = v[1];
        this.particlesPerSecond = particlesPerSecond;
        start();
    }

    /** One axis of a Gravity value (shifted to the low bits): 3 = start, 5 = end, 1 = centre. */
    private static float[] span(int axisGravity, int start, int end) {
        // For start 100 and end 300, the results are 3 → {100,100}, 5 → {300,300}, 1 → {200,200}
        // and any other value → {100,300}.
        if (axisGravity == 3) return new float[] {start, start};
        if (axisGravity == 5) return new float[] {end, end};
        if (axisGravity == 1) return new float[] {(start + end) / 2f, (start + end) / 2f};
        return new float[] {start, end};
    }

    public void updateEmitPoint(int x, int y) {
        minX = maxX = x;
        minY = maxY = y;
    }

    /** Ends the emission; living particles finish their lives. */
    public void stopEmitting() {
        // The frame loop keeps running until the last particle expires; step clears running then.
        emitting = false;
    }

    /** Resumes emitting where and as the last emit did. */
    public void start() {
        // The running check keeps a second step chain from being posted while one is scheduled.
        // Resetting lastFrame stops the first dt from counting the time spent stopped.
        emitting = particlesPerSecond > 0;
        if (!running) {
            running = true;
            lastFrame = SystemClock.uptimeMillis();
            handler.postDelayed(step, FRAME_MS);
        }
    }

    /** Stops and clears, keeping the settings and the emission place for start. */
    public void reset() {
        // No setting or emission field is touched, so a later start emits with the previous
        // configuration.
        cancel();
    }

    /** Stops emitting and removes every particle at once. */
    public void cancel() {
        emitting = false;
        running = false;
        // Clearing pending stops a restart from spawning a burst of particles owed before the
        // stop.
        pending = 0;
        handler.removeCallbacks(step);
        for (Particle p : particles) parent.removeView(p.view);
        particles.clear();
    }

    private void step() {
        long now = SystemClock.uptimeMillis();
        long dt = now - lastFrame;
        lastFrame = now;
        // The explicit iterator allows it.remove during the walk without a
        // ConcurrentModificationException.
        for (Iterator<Particle> it = particles.iterator(); it.hasNext(); ) {
            Particle p = it.next();
            p.age += dt;
            // Removal happens at age >= timeToLive, so place never sees a particle at or beyond
            // its time to live.
            if (p.age >= timeToLive) {
                parent.removeView(p.view);
                it.remove();
            } else {
                place(p);
            }
        }
        if (emitting) {
            // At 30 per second and 16 ms frames, pending goes 0.48, 0.96, then 1.44; one particle
            // spawns and 0.44 carries over.
            pending += particlesPerSecond * dt / 1000f;
            Random random = RANDOMS.createRandom();
            // pending is decremented even when the cap is reached, so particles owed while full
            // are dropped, not queued for later.
            for (; pending >= 1; pending--) {
                if (particles.size() < maxParticles) spawn(random);
            }
        }
        // Once nothing emits and no particle is left, running becomes false and the chain ends,
        // letting start post again.
        running = emitting || !particles.isEmpty();
        if (running) handler.postDelayed(step, FRAME_MS);
    }

    private void spawn(Random random) {
        Particle p = new Particle();
        // A drawable made from the constant state gives each view its own instance. Without a
        // constant state, every particle shares the original drawable.
        Drawable.ConstantState state = drawable == null ? null : drawable.getConstantState();
        p.view = new ImageView(parent.getContext());
        p.view.setImageDrawable(state != null ? state.newDrawable() : drawable);
        p.x = between(random, minX, maxX);
        p.y = between(random, minY, maxY);
        if (speedComponents != null) {
            p.vx = between(random, speedComponents[0], speedComponents[1]);
            p.vy = between(random, speedComponents[2], speedComponents[3]);
        } else {
            float speed = between(random, minSpeed, maxSpeed);
            // The direction is uniform over [0, 2π), so vx and vy always have the chosen speed as
            // their combined length.
            double angle = random.nextDouble() * 2 * Math.PI;
            p.vx = (float) (speed * Math.cos(angle));
            p.vy = (float) (speed * Math.sin(angle));
        }
        float scale = between(random, minScale, maxScale);
        p.view.setScaleX(scale);
        p.view.setScaleY(scale);
        p.view.setRotation(between(random, minRotation, maxRotation));
        // Placing the particle before addView makes its first drawn frame appear at the start
        // point, not at the layout origin.
        place(p);
        parent.addView(p.view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        particles.add(p);
    }

    private void place(Particle p) {
        float t = p.age;
        // The position uses x + v·t + a·t²/2 with t in milliseconds since spawn; for example, vx
        // 0.1 over 500 ms moves 50 px. The half sizes are subtracted so that the view's centre
        // follows the point.
        p.view.setTranslationX(p.x + p.vx * t + accelX * t * t / 2 - halfWidth);
        p.view.setTranslationY(p.y + p.vy * t + accelY * t * t / 2 - halfHeight);
        // With timeToLive 2000 and fadeOut 500, fading starts at 1500, and at age 1750 a linear
        // interpolator gives alpha 0.5. With fadeOut 0 the fade would start at timeToLive, which
        // place never reaches, so the division never runs with 0.
        long fadeStart = timeToLive - fadeOut;
        if (fadeInterpolator != null && p.age > fadeStart) {
            p.view.setAlpha(1 - fadeInterpolator.getInterpolation((p.age - fadeStart) / (float) fadeOut));
        }
    }

    private static float between(Random random, float min, float max) {
        // The result is uniform from min up to but excluding max. It still works when min > max,
        // because the span is then negative.
        return min + random.nextFloat() * (max - min);
    }

    /**
     * x and y are the spawn point, vx and vy are in pixels per millisecond, and age is in
     * milliseconds.
     */
    private static final class Particle {
        ImageView view;
        float x, y, vx, vy;
        long age;
    }
}
