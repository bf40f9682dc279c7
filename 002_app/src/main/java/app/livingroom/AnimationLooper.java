package app.livingroom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

/**
 * Plays an animated image over and over, starting it afresh every period; the animator is started
 * by the caller and runs until cancelled.
 */
public final class AnimationLooper {
    public final AnimatedImage image;
    public final ValueAnimator animator;

    public AnimationLooper(AnimatedImage image, int periodMs) {
        this.image = image;
        this.animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        this.animator.setDuration(periodMs);
        this.animator.setRepeatCount(ValueAnimator.INFINITE);
        this.animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                AnimationLooper.this.image.start();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                AnimationLooper.this.image.stop();
                AnimationLooper.this.image.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                AnimationLooper.this.image.stop();
            }
        });
    }
}
