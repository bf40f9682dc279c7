/*
 * Animator listener that writes a fixed target value into a shared OverlayAnimationState when its
 * animation starts; cancel, end and repeat do nothing.
 */
package app.livingroom;

import android.animation.Animator;

public final class AnimationStateListener2 implements Animator.AnimatorListener {
    public final OverlayAnimationState holder;
    public final int targetState;

    public AnimationStateListener2(OverlayAnimationState overlayAnimationState, int i) {
        this.holder = overlayAnimationState;
        this.targetState = i;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // The state changes at start, not at end, so a handler reading it mid-animation already
        // sees the state being animated toward.
        this.holder.state = this.targetState;
    }
}
