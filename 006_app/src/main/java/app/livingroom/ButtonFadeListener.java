/*
 * Fades in the button stub view of InspirationButtonVisibilityController and keeps that view in
 * step with the animator. On start the view is made visible at zero alpha so every run fades in
 * from fully transparent, and on cancel the view is hidden again.
 */
package app.livingroom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ButtonFadeListener extends AnimatorListenerAdapter {
    public final InspirationButtonVisibilityController owner;

    public ButtonFadeListener(InspirationButtonVisibilityController owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        super.onAnimationCancel(animator);
        // Raised on cancel and lowered in onAnimationEnd, which Android also calls after a cancel.
        this.owner.isCancelled = true;
        this.owner.stubHolder.getView().setAlpha(0.0f);
        this.owner.stubHolder.getView().setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (this.owner.isCancelled) {
            this.owner.isCancelled = false;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.owner.stubHolder.getView().setAlpha(0.0f);
        this.owner.stubHolder.getView().setVisibility(View.VISIBLE);
    }
}
