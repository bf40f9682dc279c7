package app.livingroom;

import android.animation.Animator;
import android.view.View;

/**
 * Ends one style item's slide: a cancelled or finished animation leaves the item exactly at its
 * target place and alpha.
 */
public final class ChildAnimatorListener extends AnimatorListenerBase {
    public final RichTextStylePickerHScrollController controller;
    public final View child;
    public final float translation;
    public final float alpha;
    public final int position;

    public ChildAnimatorListener(RichTextStylePickerHScrollController controller, View child, float translation, float alpha, int position) {
        this.controller = controller;
        this.child = child;
        this.translation = translation;
        this.alpha = alpha;
        this.position = position;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        this.child.setTranslationX(this.translation);
        this.child.setAlpha(this.alpha);
    }
}
