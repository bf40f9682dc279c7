/*
 * Keeps the live controls plugin's community feed override flag and comment badge in step with the
 * controls visibility events it receives.
 */
package app.livingroom;

import android.view.View;

public final class ControlsVisibilityListener2 extends EventSubscriber5 {
    public final LiveVideoControlsPlugin host;

    public ControlsVisibilityListener2(LiveVideoControlsPlugin liveVideoControlsPlugin) {
        this.host = liveVideoControlsPlugin;
    }

    @Override
    public final Class getEventClass() {
        return ControlsVisibilityEvent3.class;
    }

    /**
     * A HIDDEN state sets the override and shows the comment badge, and a VISIBLE state clears it
     * and hides the badge. The state is matched against each constant with ==, which compares
     * Integer objects, and any other state changes nothing.
     */
    @Override
    public final void handleEvent(Event event) {
        Integer state = ((ControlsVisibilityEvent3) event).state;
        Integer target = VisibilityState2.HIDDEN;
        if (state == target) {
            this.host.hasCommunityFeedOverride = true;
            LiveVideoControlsPlugin liveVideoControlsPlugin = this.host;
            if (state == target) {
                // The badge comes from the chrome controller and may be null; then only the flag
                // changes.
                CommentBadgeView commentBadgeView = liveVideoControlsPlugin.chromeController.button;
                if (commentBadgeView != null) {
                    commentBadgeView.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            }
            return;
        }
        target = VisibilityState2.VISIBLE;
        if (state == target) {
            this.host.hasCommunityFeedOverride = false;
            LiveVideoControlsPlugin liveVideoControlsPlugin = this.host;
            if (state == target) {
                CommentBadgeView commentBadgeView = liveVideoControlsPlugin.chromeController.button;
                if (commentBadgeView != null) {
                    commentBadgeView.setVisibility(View.GONE);
                }
            }
        }
    }
}
