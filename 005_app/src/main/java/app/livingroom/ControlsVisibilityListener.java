/*
 * Callback that SocialPlayerVideoControlsPlugin passes to its show-controls calls. It shows or
 * hides the bottom container together with the player controls' accessibility.
 */
package app.livingroom;

import android.os.Build;
import android.view.View;

public final class ControlsVisibilityListener implements PlaybackSource {
    public final SocialPlayerVideoControlsPlugin owner;

    public ControlsVisibilityListener(SocialPlayerVideoControlsPlugin plugin) {
        owner = plugin;
    }

    @Override
    public final void onShow() {
        if (Build.VERSION.SDK_INT >= 16) {
            owner.playerControls.setPlayerControlsAccessibility(true);
        }
        owner.bottomContainer.setVisibility(View.VISIBLE);
        // Recorded so that TranslationLayoutListener can reapply this visibility to the bottom
        // container after its deferred layout pass.
        owner.controlsVisibility = View.VISIBLE;
    }

    @Override
    public final void onHide() {
        owner.bottomContainer.setVisibility(View.GONE);
        owner.controlsVisibility = View.GONE;
        owner.playerControls.setPlayerControlsAccessibility(false);
    }
}
