/*
 * Ends the nux fade of PlayableAdOverlayPlugin: once the fade-in, hold and fade-out set completes,
 * it sets the plugin's fade view GONE so it stops taking space and touches.
 */
package app.livingroom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class PlayableAdHideListener extends AnimatorListenerAdapter {
    public final PlayableAdOverlayPlugin overlayPlugin;

    public PlayableAdHideListener(PlayableAdOverlayPlugin playableAdOverlayPlugin) {
        this.overlayPlugin = playableAdOverlayPlugin;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.overlayPlugin.fadeView.setVisibility(View.GONE);
    }
}
