/*
 * Drives the transform toward a target matrix by linearly interpolating all nine matrix values
 * with the fraction the wrapped ValueAnimator reports, pushing each frame through setTransform.
 * Each animateTransform call first cancels the previous run and clears its listeners, so a new run
 * does not also feed the old run's listeners.
 */
package app.livingroom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Matrix;

/**
 * Animates the transform along the straight path between the current matrix and the target, value
 * by value, on the animator it is given.
 */
public class PathAnimator extends TransformAnimator {
    private final ValueAnimator animator;
    private final float[] startValues = new float[9];
    private final float[] targetValues = new float[9];
    private final float[] currentValues = new float[9];
    private final Matrix current = new Matrix();

    public PathAnimator(ValueAnimator animator) {
        this.animator = animator;
    }

    @Override
    protected void animateTransform(Matrix target, long durationMs, final Runnable onFinished) {
        // cancel comes before the listeners are removed, so a run still in progress gets its
        // onAnimationEnd and its onFinished runs before the new run starts.
        cancelAnimation();
        this.transform.getValues(this.startValues);
        target.getValues(this.targetValues);
        this.animator.setDuration(durationMs);
        this.animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The animator must produce Float values, read as the fraction of the way from
                // start to target. For example, a scale value going from 1 to 3 is 2 at fraction
                // 0.5.
                float fraction = (Float) animation.getAnimatedValue();
                for (int i = 0; i < 9; i++) {
                    PathAnimator.this.currentValues[i] = PathAnimator.this.startValues[i]
                            + (PathAnimator.this.targetValues[i] - PathAnimator.this.startValues[i]) * fraction;
                }
                // The same matrix and arrays are reused for every frame, so no matrix is allocated
                // per update.
                PathAnimator.this.current.setValues(PathAnimator.this.currentValues);
                setTransform(PathAnimator.this.current);
            }
        });
        this.animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (onFinished != null) {
                    onFinished.run();
                }
            }
        });
        this.animator.start();
    }

    @Override
    protected void cancelAnimation() {
        this.animator.cancel();
        this.animator.removeAllUpdateListeners();
        this.animator.removeAllListeners();
    }

    public final boolean isAnimating() {
        return this.animator.isRunning();
    }
}
