/*
 * Replays the rotate hint animation. Each natural end restarts it after a 1500 ms delay until the
 * plugin's retryCount reaches 4. A cancel stops further replays for this listener, and every start
 * resets the image alpha and rotation.
 */
package app.livingroom;

import android.animation.Animator;

public final class HintAnimatorListener implements Animator.AnimatorListener {
    private boolean active;
    public final RotateHintPlugin plugin;

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    public HintAnimatorListener(RotateHintPlugin rotateHintPlugin) {
        this.plugin = rotateHintPlugin;
        this.active = true;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // The platform reports an end after a cancel, so clearing this flag keeps onAnimationEnd
        // from restarting a cancelled hint.
        this.active = false;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (this.active) {
            RotateHintPlugin rotateHintPlugin = this.plugin;
            int i = rotateHintPlugin.retryCount;
            // retryCount is reset to 0 on each params setup. Counts 0 to 3 each trigger a replay,
            // giving up to five plays in all.
            if (i < 4) {
                rotateHintPlugin.retryCount = i + 1;
                animator.setStartDelay(1500L);
                animator.start();
            }
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // Resetting here puts every replay back at alpha 0 and rotation 0 before the scale, fade
        // and rotation begin.
        this.plugin.hintView.setImageAlpha(0);
        this.plugin.hintView.setRotation(0.0f);
    }
}
