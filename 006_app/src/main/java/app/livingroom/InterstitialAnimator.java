package app.livingroom;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;

/**
 * Fades and slides the hint shown over a photo before the user first moves it. alpha and offset
 * (in percent of the view's height) are what the next animation starts from.
 */
public final class InterstitialAnimator {
    public final View target;
    public final ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
    public Animator currentAnimator;
    public float alpha = 1.0f;
    public float offset;

    public InterstitialAnimator(View target) {
        this.target = target;
        this.animator.setDuration(1000L);
    }

    public final void setAlpha(float alpha) {
        this.alpha = alpha;
        this.target.setAlpha(alpha);
    }

    public final void setOffset(float offset) {
        this.offset = offset;
        this.target.setTranslationY(this.target.getHeight() * offset / 100.0f);
    }

    /** Back to the hint fully shown, with no animation running. */
    public final void reset() {
        if (this.currentAnimator != null) {
            this.currentAnimator.cancel();
            this.currentAnimator = null;
        }
        setAlpha(1.0f);
        setOffset(0.0f);
    }

    /** Fades the hint out from where it stands. */
    public final void prepareHide() {
        this.animator.removeAllUpdateListeners();
        final float from = this.alpha;
        this.animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setAlpha(from * (1.0f - animation.getAnimatedFraction()));
            }
        });
        this.currentAnimator = this.animator;
        this.animator.start();
    }
}
