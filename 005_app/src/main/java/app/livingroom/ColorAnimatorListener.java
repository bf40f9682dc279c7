package app.livingroom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;

/**
 * Leaves a capture button drawable in its final colour when its colour animation ends or is
 * cancelled, then stops listening to the animation.
 */
public final class ColorAnimatorListener extends AnimatorListenerAdapter {
    public final GradientDrawable drawable;
    public final Context context;
    public final int finalColorRes;
    public final Animator animator;

    public ColorAnimatorListener(GradientDrawable drawable, Context context, int finalColorRes, Animator animator) {
        this.drawable = drawable;
        this.context = context;
        this.finalColorRes = finalColorRes;
        this.animator = animator;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        this.drawable.setColor(ColorResolver.getColor(this.context, this.finalColorRes));
        this.animator.removeListener(this);
    }
}
