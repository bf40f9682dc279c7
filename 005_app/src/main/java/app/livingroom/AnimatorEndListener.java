/*
 * Tracks one drawable's animation within a launcher run. When the animation ends the drawable is
 * hidden, and the run is torn down with its end callback invoked only when no registered drawable
 * is still visible. Each listener releases its own reaction's images and then detaches from its
 * animator.
 */
package app.livingroom;

import android.animation.Animator;

import java.util.Iterator;

public final class AnimatorEndListener implements Animator.AnimatorListener {
    public final AnimatableDrawable drawable;
    public final AnimationControllerListener parent;

    public AnimatorEndListener(AnimationControllerListener animationControllerListener, AnimatableDrawable animatableDrawable) {
        this.parent = animationControllerListener;
        this.drawable = animatableDrawable;
    }

    /**
     * A cancelled animation releases images but neither hides the drawable nor tears the run down.
     */
    @Override
    public final void onAnimationCancel(Animator animator) {
        FloatingLauncher.releaseImages(this.parent.imageRequests);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.drawable.setVisible(false, false);
        FloatingLauncher floatingLauncher = this.parent.launcher;
        // Tear down only once every animation has become invisible
        boolean z = false;
        // With three drawables, the first two ends still find a visible one; the third finds none
        // and triggers teardown.
        Iterator it2 = floatingLauncher.animators.iterator();
        while (true) {
            if (!it2.hasNext()) {
                z = true;
                break;
            } else if (((AnimatableDrawable) it2.next()).isVisible()) {
                break;
            }
        }
        if (z) {
            FloatingLauncher.dismissAndReset(floatingLauncher);
            if (floatingLauncher.animationEndCallback != null) {
                floatingLauncher.animationEndCallback.onAnimationEnd();
            }
            // Cleared so the callback cannot fire a second time for the same run.
            floatingLauncher.animationEndCallback = null;
        }
        FloatingLauncher.releaseImages(this.parent.imageRequests);
        this.drawable.animator.removeAllListeners();
    }
}
