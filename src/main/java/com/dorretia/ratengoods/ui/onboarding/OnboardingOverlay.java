/*
 * Draws an onboarding highlight around an anchor child: a white wash, a filled circle clipped to
 * its growing radius, a pulsing ring with an outward splash, and an optional drawable at the
 * circle's edge. Every layer is driven by the shared revealFraction (0 hidden, 1 shown). reveal()
 * raises it to 1 after a delay, then starts the looping pulse animator and fades the drawable in.
 * All touches are intercepted and routed through a GestureDetector to this view's own callbacks.
 * Tapping the anchor clicks it and reports true to onCloseListener; collapsing the circle by a tap
 * outside, a drag inward, a fling or a release reports false.
 */
package com.dorretia.ratengoods.ui.onboarding;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.core.view.animation.PathInterpolatorCompat;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.analytics.AnalyticsUtils;

import io.reactivex.functions.Consumer;

/**
 * Acts as its own gesture listener, so the detector created in the constructor calls straight back
 * into this view.
 */
public class OnboardingOverlay extends FrameLayout implements GestureDetector.OnGestureListener {

    private static final float BACKGROUND_MAX_ALPHA = 0.45f;
    private static final float MAIN_CIRCLE_MAX_ALPHA = 0.96f;
    /**
     * The main-circle spline reaches 1 at this x, so the wash and main circle reach full alpha
     * once revealFraction passes 0.2.
     */
    private static final float MAIN_CIRCLE_REVEAL_FRACTION_FULL = 0.2f;
    /**
     * The looping animator runs from 0 to 3, so each unit "frame" lasts 500 ms of the 1500 ms
     * cycle.
     */
    private static final int ANIMATION_PERIOD = 3;
    /**
     * The pulse grows over frame 0..1, shrinks over 1..2 and rests over 2..3.
     */
    private static final int SMALL_CIRCLE_ANIMATION_PEAK_FRAME = 1;
    private static final int SMALL_CIRCLE_ANIMATION_VALLEY_FRAME = 2;

    /**
     * Extra ring radius in dp at the pulse peak.
     */
    private static final int SMALL_CIRCLE_PEAK = 8;
    /**
     * The splash starts moving at frame 1, reaches full travel of SPLASH_STOP dp at frame 2, and
     * its alpha fades over frames 0..2.
     */
    private static final int SPLASH_START_FRAME = 1;
    private static final int SPLASH_GONE_FRAME = 2;
    private static final int SPLASH_STOP = 24;
    private static final int SPLASH_STOP_FRAME = 2;
    /**
     * The small ring's spline reaches full alpha when revealFraction is 0.5.
     */
    private static final float SMALL_CIRCLE_REVEAL_FRACTION_FULL = 0.5f;
    /**
     * Maximum main-circle radius in px. It also sets the tap-outside threshold, the drawable's
     * distance from the center and the fling duration.
     */
    private float radius;
    private float revealFraction = 0f;
    private float smallCircleAnimationFraction;
    private float splashAnimationFraction;
    private float splashAlphaFraction;
    private Interpolator smallCircleInterpolator;
    private Interpolator mainCircleInterpolator;
    private ValueAnimator animator;
    private Paint mainCirclePaint;
    private Paint smallCirclePaint;
    private Path clipPath;
    private GestureDetector gestureDetector;
    private View anchor;
    private int anchorId;
    private Drawable drawable;
    private int drawableAngle;
    private float drawableFraction;
    private FastOutSlowInInterpolator fastOutSlowInInterpolator = new FastOutSlowInInterpolator();
    private FastOutLinearInInterpolator fastOutLinearInInterpolator = new FastOutLinearInInterpolator();
    private Consumer<Boolean> onCloseListener;
    /**
     * Set only by a drag below 0.4; after that onTouchEvent swallows every event.
     */
    private boolean dismissing;
    private String analyticsEvent;

    public OnboardingOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        // FrameLayout skips onDraw by default; without this the circles would never be drawn.
        setWillNotDraw(false);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.OnboardingOverlay);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Without the attribute the radius is half the display diagonal, e.g. 1080x1920 gives
        // hypot 2202.9, so about 1101 px.
        radius = typedArray.getDimension(R.styleable.OnboardingOverlay_radius,
                (float) (Math.hypot(
                        displayMetrics.widthPixels,
                        displayMetrics.heightPixels) / 2.));

        // 0 means no anchor attribute, so onFinishInflate falls back to the first child.
        anchorId = typedArray.getResourceId(R.styleable.OnboardingOverlay_anchor, 0);
        drawable = typedArray.getDrawable(R.styleable.OnboardingOverlay_drawable);
        drawableAngle = typedArray.getInt(R.styleable.OnboardingOverlay_drawable_angle, 0);

        typedArray.recycle();

        gestureDetector = new GestureDetector(context, this);

        clipPath = new Path();
        Path spline = new Path();
        spline.moveTo(0f, 0f);
        // The interpolator maps x to y along this path: it eases from (0,0) to (0.2,1), then stays
        // flat at 1 up to x = 1.
        spline.cubicTo(0.1f, 0f, 0.1f, 1f, MAIN_CIRCLE_REVEAL_FRACTION_FULL, 1f);
        spline.lineTo(1f, 1f);
        mainCircleInterpolator = PathInterpolatorCompat.create(spline);

        mainCirclePaint = new Paint();
        mainCirclePaint.setColor(getResources().getColor(R.color.color_accent));
        mainCirclePaint.setStyle(Paint.Style.FILL);
        mainCirclePaint.setAntiAlias(true);

        Path smallCircleSpline = new Path();
        smallCircleSpline.moveTo(0f, 0f);
        smallCircleSpline.cubicTo(.25f, 0f, .25f, 1f, SMALL_CIRCLE_REVEAL_FRACTION_FULL, 1f);
        smallCircleSpline.lineTo(1f, 1f);
        smallCircleInterpolator = PathInterpolatorCompat.create(smallCircleSpline);

        smallCirclePaint = new Paint();
        smallCirclePaint.setColor(getResources().getColor(R.color.onboarding_small_circle));
        smallCirclePaint.setStyle(Paint.Style.FILL);
        smallCirclePaint.setAntiAlias(true);

        // A linear value from 0 to 3 over 1.5 s, restarting forever; the listener turns it into
        // pulse and splash fractions.
        animator = ValueAnimator.ofFloat(0f, ANIMATION_PERIOD);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(1500L);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(valueAnimator -> {
            // Pulse up: at value 0.5 the fraction is FastOutSlowIn(0.5); at 1.5 it is 1 minus the
            // same value; from 2 onward it is 0.
            if ((float) valueAnimator.getAnimatedValue() < SMALL_CIRCLE_ANIMATION_PEAK_FRAME) {
                smallCircleAnimationFraction = fastOutSlowInInterpolator
                        .getInterpolation((float) valueAnimator.getAnimatedValue() / (float) SMALL_CIRCLE_ANIMATION_PEAK_FRAME);
            } else if ((float) valueAnimator.getAnimatedValue() < SMALL_CIRCLE_ANIMATION_VALLEY_FRAME) {
                smallCircleAnimationFraction = 1 -
                        fastOutSlowInInterpolator.getInterpolation(
                                ((float) valueAnimator.getAnimatedValue() - (float) SMALL_CIRCLE_ANIMATION_PEAK_FRAME) /
                                        ((float) SMALL_CIRCLE_ANIMATION_VALLEY_FRAME - SMALL_CIRCLE_ANIMATION_PEAK_FRAME));
            } else {
                smallCircleAnimationFraction = 0f;
            }

            // The splash radius fraction stays 0 before frame 1, eases in over frame 1..2, then
            // holds at 1 until the cycle restarts.
            if ((float) valueAnimator.getAnimatedValue() < SPLASH_START_FRAME) {
                splashAnimationFraction = 0;
            } else if ((float) valueAnimator.getAnimatedValue() < SPLASH_GONE_FRAME) {
                splashAnimationFraction = fastOutLinearInInterpolator.getInterpolation(
                        ((float) valueAnimator.getAnimatedValue() - SPLASH_START_FRAME) /
                                ((float) SPLASH_GONE_FRAME - SPLASH_START_FRAME));
            } else {
                splashAnimationFraction = 1;
            }

            // Alpha falls from 1 at value 0 to 0 at value 2, so when the splash appears at value 1
            // it is already partly faded.
            if ((float) valueAnimator.getAnimatedValue() < SPLASH_STOP_FRAME) {
                splashAlphaFraction = 1 - fastOutLinearInInterpolator
                        .getInterpolation((float) valueAnimator.getAnimatedValue() / (float) SPLASH_STOP_FRAME);
            } else {
                splashAlphaFraction = 0;
            }
            postInvalidate();
        });

        // Starts the delayed reveal during construction; the animator itself starts from the
        // message queue.
        reveal();

        // The layout preview shows the fully revealed state, since animators do not run there.
        if (isInEditMode()) {
            revealFraction = 1f;
            drawableFraction = 1f;
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Resolves the anchor only after children exist; a missing or unset id falls back to the
        // first child.
        anchor = findViewById(anchorId);
        if (anchor == null) {
            anchor = getChildAt(0);
        }
    }

    /**
     * Animates revealFraction from its current value to 1 over 1 s after a 1 s delay. At the end
     * it starts the pulse loop, fades drawableFraction from 0 to 1 if there is a drawable, and
     * logs an analytics event with analyticsEvent.
     */
    public void reveal() {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(revealFraction, 1f);
        valueAnimator.setDuration(1000L);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.setStartDelay(1000L);
        valueAnimator.addUpdateListener(animation ->
        {
            revealFraction = (float) animation.getAnimatedValue();
            postInvalidate();
        });

        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                OnboardingOverlay.this.startAnimation();
                if (drawable != null) {
                    ValueAnimator v = ValueAnimator.ofFloat(0f, 1f);
                    v.setInterpolator(new FastOutSlowInInterpolator());
                    v.addUpdateListener(animation -> {
                        drawableFraction = (float) animation.getAnimatedValue();
                        postInvalidate();
                    });
                    v.start();
                }

                AnalyticsUtils.logEvent("Онбординг", analyticsEvent, "Открытие");
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        // Starting is deferred to the view's message queue rather than started inline.
        post(valueAnimator::start);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float dp = getResources().getDisplayMetrics().density;

        Point center = getViewCenter(anchor);

        float smallSplashRadius;

        if (anchor != null) {
            // The ring clears the anchor's diagonal by 32 dp, e.g. a 100x100 px anchor at density
            // 2 gives 70.7 + 64 ≈ 134.7 px.
            smallSplashRadius = (float) (Math.hypot(anchor.getWidth(), anchor.getHeight()) / 2. + 32 * dp);
        } else {
            smallSplashRadius = 100 * dp;
        }

        // A white wash whose alpha reaches round(0.45 * 255) = 115 once revealFraction is at least
        // 0.2.
        canvas.drawColor(Color.argb(Math.round(BACKGROUND_MAX_ALPHA * mainCircleInterpolator.getInterpolation(revealFraction) * 255),
                255, 255, 255));

        // Everything drawn below in this pass is clipped to a circle of radius * revealFraction,
        // so the ring and drawable are cut off while the circle is small.
        clipPath.reset();
        clipPath.addCircle(
                center.x,
                center.y,
                radius * revealFraction,
                Path.Direction.CW);
        // Some hardware canvases throw on path clipping. The fallback switches this view to a
        // software layer and retries; if that also throws, this frame draws without the clip.
        try {
            canvas.clipPath(clipPath);
        } catch (UnsupportedOperationException e) {
            //Hardware acceleration hack
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            try {
                canvas.clipPath(clipPath);
            } catch (UnsupportedOperationException e1) {
            }
        }
        mainCirclePaint.setAlpha(Math.round(MAIN_CIRCLE_MAX_ALPHA * mainCircleInterpolator.getInterpolation(revealFraction) * 255));
        canvas.drawCircle(
                center.x,
                center.y,
                radius * revealFraction,
                mainCirclePaint);

        // The ring fades in with the small spline, reaching full alpha at revealFraction 0.5.
        smallCirclePaint.setAlpha(Math.round(smallCircleInterpolator.getInterpolation(revealFraction) * 255));

        // The ring radius grows by up to SMALL_CIRCLE_PEAK dp while the pulse is at its peak.
        canvas.drawCircle(
                center.x,
                center.y,
                smallSplashRadius + smallCircleAnimationFraction * SMALL_CIRCLE_PEAK * dp,
                smallCirclePaint);

        // The splash ring starts at the pulse-peak radius and moves outward by up to SPLASH_STOP
        // dp, fading with splashAlphaFraction.
        if (splashAnimationFraction > 0) {
            smallCirclePaint.setAlpha(Math.round(smallCircleInterpolator.getInterpolation(revealFraction) * splashAlphaFraction * 255));
            canvas.drawCircle(
                    center.x,
                    center.y,
                    smallSplashRadius + SMALL_CIRCLE_PEAK * dp + SPLASH_STOP * dp * splashAnimationFraction,
                    smallCirclePaint);
        }


        if (drawable != null) {
            canvas.save();
            // Rotating by -90 - drawableAngle moves the point radius below the center to radius
            // right of it when drawableAngle is 0.
            canvas.rotate(-90 - drawableAngle,
                    center.x,
                    center.y);

            // The height is always the intrinsic height. The top slides from center.y + radius at
            // drawableFraction 0 to half a height above it at 1, so the drawable moves inward onto
            // the circle edge.
            drawable.setBounds(Math.round(center.x - drawable.getIntrinsicWidth() / 2),
                            Math.round(center.y + radius - drawable.getIntrinsicHeight() / 2 * drawableFraction),
                            Math.round(center.x + drawable.getIntrinsicWidth() / 2),
                            Math.round(center.y + radius + drawable.getIntrinsicHeight() / 2 * (2 - drawableFraction))
                    );

            drawable.draw(canvas);
            canvas.restore();
        }

        // The anchor becomes fully opaque once revealFraction reaches 0.2; other children fade
        // linearly with revealFraction.
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) == anchor) {

                getChildAt(i).setAlpha(mainCircleInterpolator.getInterpolation(revealFraction));
            } else {
                getChildAt(i).setAlpha(revealFraction);
            }
        }
    }

    public void startAnimation() {
        // Restores the infinite repeat count that stopAnimation sets to 0, and starts only when
        // idle so a running cycle is not reset.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        if (!animator.isRunning()) {
            animator.start();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes the loop on reattach only if fully revealed; onDetachedFromWindow cancels it.
        if (revealFraction == 1f) {
            startAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }

    private void stopAnimation() {
        if (animator.isRunning()) {
            // Wraps the play time into the current cycle and sets repeats to 0, so the pulse
            // finishes this cycle and stops. For example, 4000 ms becomes 1000 ms, leaving 500 ms.
            animator.setCurrentPlayTime(animator.getCurrentPlayTime() % animator.getDuration());
            animator.setRepeatCount(0);
        }
    }

    /**
     * Collapses revealFraction to 0 with the default duration, then stops the loop and reports
     * false to the close listener.
     */
    private void animateOut() {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(revealFraction, 0f);
        valueAnimator.setInterpolator(new FastOutLinearInInterpolator());
        valueAnimator.addUpdateListener(animation -> {
            revealFraction = (float) animation.getAnimatedValue();
            postInvalidate();
        });

        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                OnboardingOverlay.this.stopAnimation();
                if (onCloseListener != null) {
                    try {
                        onCloseListener.accept(false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        valueAnimator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        if (dismissing) {
            return true;
        }
        // onDown returns true, so the detector keeps receiving the gesture. On ACTION_UP it
        // returns false after a drag that was neither a tap nor a fling.
        boolean handled = gestureDetector.onTouchEvent(motionEvent);
        if (motionEvent.getActionMasked() == MotionEvent.ACTION_UP && !handled) {

            // A released drag snaps to the nearer end: above 0.5 it expands to 1, otherwise it
            // collapses to 0, e.g. 0.45 collapses.
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(revealFraction, revealFraction > 0.5f ? 1f : 0f);
            valueAnimator.setInterpolator(revealFraction > 0.5f ? new FastOutSlowInInterpolator() : new FastOutLinearInInterpolator());
            valueAnimator.addUpdateListener(animation -> {
                revealFraction = (float) animation.getAnimatedValue();
                postInvalidate();
            });

            valueAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // The end value tells the two snap directions apart: 0 closes with false, 1
                    // restarts the pulse loop.
                    if ((float) ((ValueAnimator) animator).getAnimatedValue() == 0f) {
                        OnboardingOverlay.this.stopAnimation();
                        if (onCloseListener != null) {
                            try {
                                onCloseListener.accept(false);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        OnboardingOverlay.this.startAnimation();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });

            valueAnimator.start();
        }
        return handled;
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        // Lets the pulse end its current cycle while the finger is down.
        stopAnimation();
        return true;
    }

    @Override
    public void onShowPress(MotionEvent motionEvent) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        Point center = getViewCenter(anchor);
        // Hit-tests the anchor's box around its center. A hit uses the anchor's own click listener
        // if it has one, otherwise this view's, then stops the pulse and reports true without
        // animating out.
        if (motionEvent.getX() >= center.x - anchor.getWidth() / 2 && motionEvent.getX() < center.x + anchor.getWidth() / 2 &&
                motionEvent.getY() >= center.y - anchor.getHeight() / 2 && motionEvent.getY() < center.y + anchor.getHeight() / 2) {
            if (anchor.hasOnClickListeners()) {
                anchor.performClick();
            } else {
                performClick();
            }
            stopAnimation();
            if (onCloseListener != null) {
                try {
                    onCloseListener.accept(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (Math.hypot(motionEvent.getX() - center.x, motionEvent.getY() - center.y) > radius) {
            // A tap beyond radius collapses the overlay; a tap inside the circle but off the
            // anchor only resumes the pulse.
            animateOut();
        } else {
            this.startAnimation();
        }
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent downEvent, MotionEvent moveEvent, float distanceX, float distanceY) {
        Point center = getViewCenter(anchor);
        float r1 = (float) Math.hypot(downEvent.getX() - center.x, downEvent.getY() - center.y);
        float r2 = (float) Math.hypot(moveEvent.getX() - center.x, moveEvent.getY() - center.y);

        // The ratio of the current to the initial distance from the center: starting 300 px away
        // and moving to 150 px gives 0.5. Moving outward is capped at 1.
        float fraction = r2 / r1;

        revealFraction = (fraction < 1f) ? fraction : 1f;

        postInvalidate();

        // Below 0.4 the drag commits to dismissal, and later touches are ignored via dismissing.
        if (revealFraction < .4f) {
            dismissing = true;
            animateOut();
        }

        return true;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {

    }

    @Override
    public boolean onFling(MotionEvent downEvent, MotionEvent upEvent, float velocityX, float velocityY) {
        Point center = getViewCenter(anchor);
        float r2 = (float) Math.hypot(upEvent.getX() - center.x, upEvent.getY() - center.y);
        // Projects the fling velocity onto the outward unit vector at the release point, so a
        // positive value means flinging away from the center.
        float d = velocityX * ((upEvent.getX() - center.x) / r2) + velocityY * ((upEvent.getY() - center.y) / r2);
        // The duration is radius / 2 ms, e.g. 551 ms for a 1101 px radius. The start velocity is
        // converted from px/s to revealFraction per ms.
        new GravityAnimator()
                .setRange(0f, 1f)
                .setDuration(Math.round(radius / 2))
                .setPosition(revealFraction)
                .setStartVelocity(d / 1000f / radius)
                .setUpdateListener(value -> {
                    revealFraction = value;
                    postInvalidate();
                })
                .setFinishedListener(() -> {
                    // Finishing at exactly 0 closes with false; any other position restarts the
                    // pulse loop.
                    if (revealFraction == 0f) {
                        stopAnimation();
                        if (onCloseListener != null) {
                            try {
                                onCloseListener.accept(false);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        this.startAnimation();
                    }
                })
                .start();

        return true;
    }

    /**
     * Replaces the anchor resolved in onFinishInflate; drawing, hit-testing and gestures all use
     * it.
     */
    public void setAnchor(View anchor) {
        this.anchor = anchor;
    }

    public void setOnCloseListener(Consumer<Boolean> onCloseListener) {
        this.onCloseListener = onCloseListener;
    }

    public void setAnalyticsEvent(String analyticsEvent) {
        this.analyticsEvent = analyticsEvent;
    }

    public String getAnalyticsEvent() {
        return analyticsEvent;
    }

    /**
     * Returns the view's center in this overlay's coordinates by subtracting screen positions. For
     * example, a view at screen (100,400) sized 80x40 inside an overlay at (0,200) gives
     * (140,220).
     */
    private Point getViewCenter(View view) {
        Point point = new Point();
        int[] loc = new int[2];

        int[] ownLoc = new int[2];
        view.getLocationOnScreen(loc);
        this.getLocationOnScreen(ownLoc);
        point.x = loc[0] - ownLoc[0] + view.getWidth() / 2;
        point.y = loc[1] - ownLoc[1] + view.getHeight() / 2;

        return point;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Takes every touch from the children, so the anchor only receives clicks through
        // onSingleTapUp.
        return true;
    }
}
