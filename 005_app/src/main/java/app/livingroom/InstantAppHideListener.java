/*
 * Ends the nux fade of InstantAppAdOverlayPlugin: when the fade-in, hold and fade-out finish, it
 * sets the plugin's fade view GONE, so the view takes no layout space or touches.
 */
package app.livingroom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class InstantAppHideListener extends AnimatorListenerAdapter {
    public final InstantAppAdOverlayPlugin overlayPlugin;

    public InstantAppHideListener(InstantAppAdOverlayPlugin instantAppAdOverlayPlugin) {
        this.overlayPlugin = instantAppAdOverlayPlugin;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.overlayPlugin.fadeView.setVisibility(View.GONE);
    }
}
