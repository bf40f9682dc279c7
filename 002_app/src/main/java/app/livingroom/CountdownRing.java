/*
 * Draws a circular progress ring over a FrameLayout's children and reports when the ring fills.
 * startCountdown runs a linear 0-to-1 animator over countdownDurationMillis; each frame stores the
 * value in progress and invalidates, and onDraw sweeps the arc by that fraction over a faint full
 * track. The animator field holds only the countdown now running. Its end listener calls the
 * listener only when that animator ran out rather than being cancelled. stopCountdown, which
 * startCountdown and detaching both call, cancels it and empties the ring.
 */
package app.livingroom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import javax.annotation.Nullable;

/**
 * A ring drawn around its content that fills up over the countdown's duration; when it is full,
 * the container listener is told the countdown finished. Stopping it empties the ring.
 */
public class CountdownRing extends FrameLayout {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringBounds = new RectF();
    private long countdownDurationMillis = 5000L;
    private float progress;
    @Nullable
    private ValueAnimator animator;
    @Nullable
    private CountdownFinishCallback listener;

    public CountdownRing(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The stroke is 3 dp turned into pixels, so at density 2.0 both rings are 6 px wide.
        float strokeWidth = 3.0f * getResources().getDisplayMetrics().density;
        this.trackPaint.setStyle(Paint.Style.STROKE);
        this.trackPaint.setStrokeWidth(strokeWidth);
        this.trackPaint.setColor(Color.argb(80, 255, 255, 255));
        this.ringPaint.setStyle(Paint.Style.STROKE);
        this.ringPaint.setStrokeWidth(strokeWidth);
        this.ringPaint.setColor(Color.WHITE);
        // A ViewGroup skips onDraw by default, so without this the ring would never be drawn.
        setWillNotDraw(false);
    }

    public void setCountdownDurationMillis(long countdownDurationMillis) {
        this.countdownDurationMillis = countdownDurationMillis;
    }

    public void setCountdownRingContainerListener(@Nullable CountdownFinishCallback listener) {
        this.listener = listener;
    }

    /** Starts filling the ring from empty; a running countdown starts over. */
    public void startCountdown() {
        // Cancelling the old animator first keeps a single animator writing progress, and its
        // cancelled flag stops it from reporting a finish.
        stopCountdown();
        final ValueAnimator ringAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        ringAnimator.setDuration(this.countdownDurationMillis);
        ringAnimator.setInterpolator(new LinearInterpolator());
        ringAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        ringAnimator.addListener(new AnimatorListenerAdapter() {
            // Per animator: Android calls onAnimationEnd after onAnimationCancel too, so this flag
            // is how the end handler tells a stop from a natural finish.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                this.cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The field is cleared only while it still points at this animator, so a countdown
                // started since is not lost.
                if (animator == ringAnimator) {
                    animator = null;
                }
                if (!this.cancelled && listener != null) {
                    listener.onCountdownFinished(CountdownRing.this);
                }
            }
        });
        this.animator = ringAnimator;
        ringAnimator.start();
    }

    public void stopCountdown() {
        // The field is read and nulled before cancel, because cancel runs the end callback
        // synchronously and that callback must not find itself current.
        ValueAnimator running = this.animator;
        this.animator = null;
        if (running != null) {
            running.cancel();
        }
        this.progress = 0.0f;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopping here keeps a detached view from being invalidated each frame and from reporting
        // a finish.
        stopCountdown();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on the bounds, so insetting by half its width keeps it inside the
        // view: a 6 px stroke on a 100 px view gives bounds 3 to 97.
        float inset = this.ringPaint.getStrokeWidth() / 2.0f;
        this.ringBounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawOval(this.ringBounds, this.trackPaint);
        // -90 degrees is twelve o'clock and the sweep runs clockwise, so progress 0.25 draws 90
        // degrees, round to three o'clock.
        canvas.drawArc(this.ringBounds, -90.0f, 360.0f * this.progress, false, this.ringPaint);
    }
}
