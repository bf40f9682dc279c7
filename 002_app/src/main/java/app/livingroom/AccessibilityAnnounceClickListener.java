/*
 * Toggles a live broadcast's player controls on each click. If the controls are animating into
 * view, it hides them. Otherwise it shows them and, when accessibility is enabled, sends the
 * player's formatted content description as an announcement so that screen readers speak it.
 */
package app.livingroom;

import android.app.Activity;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

public final class AccessibilityAnnounceClickListener implements View.OnClickListener {
    public final LiveBroadcastView liveBroadcastView;

    public AccessibilityAnnounceClickListener(LiveBroadcastView liveBroadcastView) {
        this.liveBroadcastView = liveBroadcastView;
    }

    @Override
    public void onClick(View view) {
        PlayerView broadcastView = this.liveBroadcastView.playerView;
        // The choice depends only on whether the show animation is in progress. broadcastView and
        // playerView both read the same playerView field.
        if (broadcastView.controlsLayout.animatingToVisible) {
            broadcastView.controlsLayout.animateChildVisibility(false, 2);
        } else {
            broadcastView.setControlsShown(true);
            PlayerView playerView = this.liveBroadcastView.playerView;
            AccessibilityManager accessibilityManager = (AccessibilityManager) ((Activity) ContextInstanceFinder.findContextOfType(playerView.getContext(), Activity.class)).getSystemService("accessibility");
            // When no accessibility service is on, the method returns before any event is built.
            if (!accessibilityManager.isEnabled()) {
                return;
            }
            // Announce the player's description to accessibility services.
            AccessibilityEvent event = AccessibilityEvent.obtain();
            // 16384 is the platform's announcement event type.
            event.setEventType(16384);
            event.getText().add(AccessibilityTextFormatter.format(playerView.contentDescription));
            accessibilityManager.sendAccessibilityEvent(event);
        }
    }
}
