/*
 * Animates a float position between min and max under a constant acceleration that pulls toward
 * the nearer bound. The frame time step is in milliseconds. Callers chain setters: setRange first,
 * because setDuration derives the acceleration from the range and setPosition clamps to it. start
 * posts a frame callback, and the dispatcher runs doAnimationFrame with the uptime, then re-posts
 * for as long as running stays true. The first frame only reports the position. Later frames
 * integrate the motion until a bound is crossed, at which point the position is clamped, the state
 * is reset and the listeners are notified.
 */
package com.dorretia.ratengoods.ui.onboarding;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Choreographer;

import io.reactivex.functions.Consumer;

public class GravityAnimator {

    /**
     * Minimum gap in milliseconds between handler posts in the handler-based provider.
     */
    private static final long FRAME_DELAY_MS = 10;
    /**
     * Zero means no frame has been seen since start or the last stop.
     */
    private long lastFrameTime;

    /**
     * Максимальная позиция
     */
    private float max;
    /**
     * Минимальная позиция
     */
    private float min;
    /**
     * Текущая позиция
     */
    private float position;
    /**
     * Ускорение
     */
    private float acceleration;
    /**
     * Текущая скорость
     */
    private float velocity;
    /**
     * Колбэк, обрабатывающий позицию
     */
    private Consumer<Float> updateListener;
    private Runnable finishedListener;
    private boolean running;
    /**
     * Базовая длительность анимации
     */
    private static final long BASE_DURATION = 300;

    /**
     * Длительность анимации
     */
    private long duration = BASE_DURATION;

    /**
     * Created lazily by getProvider. The dispatcher is shared so every provider calls back into
     * this instance.
     */
    private AnimationFrameCallbackProvider mProvider;
    private AnimationCallbackDispatcher mCallbackDispatcher = new AnimationCallbackDispatcher();


    /**
     * Set range for y position
     *
     * @param min min position
     * @param max max position
     * @return this
     */
    public GravityAnimator setRange(float min, float max) {
        // A reversed range is ignored and leaves the previous bounds and acceleration in place.
        if (min > max)
            return this;
        this.min = min;
        this.max = max;
        setDuration(duration);
        return this;
    }

    /**
     * Set animation duration in millis
     *
     * @param duration millis
     * @return this
     */
    public GravityAnimator setDuration(long duration) {
        this.duration = duration;
        // Acceleration is in units per ms², chosen so the full range is covered in about the
        // duration. For range 0..600 and 300 ms it is 600/90000 ≈ 0.00667. A zero-width range
        // keeps the old acceleration.
        if (max - min > 0)
            acceleration = (max - min) / (duration * duration);
        return this;
    }


    /**
     * In units per millisecond, to match the millisecond time steps of doAnimationFrame.
     */
    public GravityAnimator setStartVelocity(float velocity) {
        this.velocity = velocity;
        return this;
    }

    /**
     * Set current position
     *
     * @param position position
     * @return this
     */
    public GravityAnimator setPosition(float position) {
        // Clamped with the current range; for range 0..600, 700 becomes 600.
        this.position = Math.max(min, Math.min(position, max));
        return this;
    }

    public GravityAnimator setUpdateListener(Consumer<Float> updateListener) {
        this.updateListener = updateListener;
        return this;
    }

    public GravityAnimator setFinishedListener(Runnable finishedListener) {
        this.finishedListener = finishedListener;
        return this;
    }

    public void start() {
        running = true;
        getProvider().postFrameCallback();
    }

    private void doAnimationFrame(long currentFrameTime) {
        // No elapsed time exists yet, so this frame only reports the position and records its
        // time.
        if (lastFrameTime == 0) {
            if (updateListener != null)
                try {
                    this.updateListener.accept(position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            lastFrameTime = currentFrameTime;
            return;
        }
        // Shadows the field; this is the elapsed milliseconds since the previous frame.
        long duration = currentFrameTime - lastFrameTime;
        //Условие для спуска вниз (падение), иное условие - подъем вверх
        final boolean goingDown = position < (min + max) / 2;
        //формула h = u*t + a*t^2/2
        float decelerationDirection = goingDown ? -1 : 1;
        // Below (min + max) / 2 the acceleration points toward min, otherwise toward max. For
        // range 0..600, a position of 100 accelerates toward 0.
        float displacement = velocity * duration + decelerationDirection * acceleration * duration * duration / 2;
        // Example: range 0..600, position 100, velocity 0, 16 ms step gives displacement
        // −0.00667·256/2 ≈ −0.85, so the position becomes about 99.15.
        position += displacement;
        //формула v = u + a * t, направление берётся по новой позиции
        float directionFactor = position < (min + max) / 2 ? -1 : 1;
        // Continuing the example, velocity becomes about −0.107, so motion toward 0 speeds up each
        // frame.
        velocity += directionFactor * acceleration * duration;
        lastFrameTime = currentFrameTime;
        //если выллитаем за границы - ограничиваемся рабочим диапазоном
        if (position < min) {
            running = false;
            position = min;
        }
        if (position > max) {
            running = false;
            position = max;
        }
        // Resetting here means the next start begins with a fresh first frame and zero velocity
        // unless setStartVelocity is called again.
        if (!running) {
            lastFrameTime = 0;
            velocity = 0;
        }

        //Передаём новую позицию слушателю (для отрисовки)
        if (updateListener != null)
            try {
                updateListener.accept(position);
            } catch (Exception e) {
                e.printStackTrace();
            }

        // Runs after the final clamped position has been delivered.
        if (!running && finishedListener != null)
            finishedListener.run();
    }

    /**
     * Choreographer.getInstance is per-thread and needs a Looper, so the first start must run on a
     * looper thread.
     */
    private AnimationFrameCallbackProvider getProvider() {
        if (mProvider == null) {
            mProvider = new FrameCallbackProvider16(mCallbackDispatcher);
        }
        return mProvider;
    }

    class AnimationCallbackDispatcher {
        public void dispatchAnimationFrame() {
            // Uses uptime milliseconds rather than the Choreographer frame time, keeping steps in
            // milliseconds.
            doAnimationFrame(SystemClock.uptimeMillis());
            // Stopping in doAnimationFrame ends the loop, because nothing is re-posted afterwards.
            if (running) {
                getProvider().postFrameCallback();
            }
        }
    }

    public static abstract class AnimationFrameCallbackProvider {
        final AnimationCallbackDispatcher mDispatcher;

        AnimationFrameCallbackProvider(AnimationCallbackDispatcher dispatcher) {
            mDispatcher = dispatcher;
        }

        /**
         * Schedules {@link AnimationCallbackDispatcher#dispatchAnimationFrame()} for the
         * next frame.
         */
        abstract void postFrameCallback();
    }

    private static class FrameCallbackProvider16 extends AnimationFrameCallbackProvider {
        private final Choreographer mChoreographer = Choreographer.getInstance();
        private final Choreographer.FrameCallback mChoreographerCallback =
                new Choreographer.FrameCallback() {
                    @Override
                    public void doFrame(long frameTimeNanos) {
                        // The frame time is ignored; the dispatcher reads the clock itself.
                        mDispatcher.dispatchAnimationFrame();
                    }
                };

        FrameCallbackProvider16(AnimationCallbackDispatcher dispatcher) {
            super(dispatcher);
        }

        @Override
        void postFrameCallback() {
            mChoreographer.postFrameCallback(mChoreographerCallback);
        }
    }

    private static class FrameCallbackProvider14 extends AnimationFrameCallbackProvider {
        private long mLastFrameTime = -1;

        private final Runnable mRunnable =
                () -> {
                    mLastFrameTime = SystemClock.uptimeMillis();
                    mDispatcher.dispatchAnimationFrame();
                };

        private final Handler mHandler = new Handler(Looper.myLooper());

        FrameCallbackProvider14(AnimationCallbackDispatcher dispatcher) {
            super(dispatcher);
        }

        @Override
        void postFrameCallback() {
            long currentFrameTime = SystemClock.uptimeMillis();
            long elapsedTime = currentFrameTime - mLastFrameTime;
            // Example: if the last frame ran 4 ms ago the delay is 6 ms. The initial −1 makes the
            // elapsed time large, so the first post is immediate.
            long delay = Math.max(FRAME_DELAY_MS - elapsedTime, 0);
            mHandler.postDelayed(mRunnable, delay);
        }
    }
}
