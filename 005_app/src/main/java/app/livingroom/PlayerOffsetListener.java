/*
 * Follows the expandable player's offset. Each change re-translates the controls, and crossing
 * below zero toggles the collapsed state, which hides or shows the whole plugin and switches the
 * controls' visibility mode.
 */
package app.livingroom;

import android.view.View;

public final class PlayerOffsetListener implements OffsetChangeListener {
    public final SocialPlayerVideoControlsPlugin owner;

    public PlayerOffsetListener(SocialPlayerVideoControlsPlugin plugin) {
        owner = plugin;
    }

    @Override
    public final void onOffsetChanged(float offset) {
        if (owner.offset != offset) {
            owner.offset = offset;
            SocialPlayerVideoControlsPlugin.updateTranslation(owner);
            boolean wasCollapsed = owner.collapsed;
            offset = owner.offset;
            // Example: moving from 0.5 to -0.2 while expanded flips collapsed to true. Moving from
            // 0.5 to 0.3 changes only the translation.
            if (wasCollapsed != offset < 0.0f) {
                owner.collapsed = offset < 0.0f;
                owner.setVisibility(owner.collapsed ? View.GONE : View.VISIBLE);
                PlayerState2 playerState;
                if (owner.playbackController == null) {
                    playerState = PlayerState2.UNPREPARED;
                } else {
                    playerState = owner.playbackController.getPlayerState();
                }
                if (owner.collapsed) {
                    owner.visibilityMode = ControlsVisibility.ALWAYS_HIDDEN;
                    owner.showControlsDelayed(0);
                } else {
                    owner.visibilityMode = ControlsVisibility.AUTO;
                    // On expanding, only a paused player shows its controls without a timeout. A
                    // missing controller counts as UNPREPARED, so nothing is shown.
                    if (playerState == PlayerState2.PAUSED) {
                        owner.showControlsIndefinitely();
                    }
                }
            }
            if (owner.overlayView != null) {
                // The overlay button appears only at an offset of exactly 0, the same rule
                // onParamsUpdated applies.
                owner.overlayView.setVisibility(owner.offset == 0.0f ? View.VISIBLE : View.GONE);
            }
        }
    }
}
