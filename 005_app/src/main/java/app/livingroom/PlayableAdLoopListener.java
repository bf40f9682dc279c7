/*
 * Restarts PlayableAdOverlayPlugin's icon and title cycle whenever it ends, as long as looping is
 * true; stopOverlay clears the flag, so the cycle ends after its current run.
 */
package app.livingroom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class PlayableAdLoopListener extends AnimatorListenerAdapter {
    public final PlayableAdOverlayPlugin overlayPlugin;

    public PlayableAdLoopListener(PlayableAdOverlayPlugin playableAdOverlayPlugin) {
        this.overlayPlugin = playableAdOverlayPlugin;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (this.overlayPlugin.looping.get()) {
            animator.start();
        }
    }
}
