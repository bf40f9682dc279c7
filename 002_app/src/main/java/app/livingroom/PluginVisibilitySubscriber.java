/*
 * Mirrors the player's animation state onto the visibility of LiveViewersPlugin's facepile and
 * badge, skipping any view that was never set up.
 */
package app.livingroom;

import android.view.View;

/**
 * HIDDEN maps to GONE; every other state maps to VISIBLE, for both the facepile and the
 * badge.
 */
public final class PluginVisibilitySubscriber extends VideoPlayerEventSubscriber {
    public final LiveViewersPlugin plugin;

    public PluginVisibilitySubscriber(LiveViewersPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final Class getEventClass() { return AnimationStateEvent.class; }

    @Override
    public final void onEvent(Event event) {
        AnimationStateEvent animationEvent = (AnimationStateEvent) (Object) event;
        // GONE takes the views out of layout instead of only hiding them.
        int visibilityState = animationEvent.state == VisibilityState.HIDDEN ? View.GONE : View.VISIBLE;
        FacepileView facepileView = this.plugin.facepile;

        if (facepileView != null) {
            facepileView.setVisibility(visibilityState);
        }

        LiveViewersPlugin inviteFriendsBadge = this.plugin;
        CommentBadgeView badge = inviteFriendsBadge.badgeView;
        // The badge changes only while badgeVisible is true, so a state other than HIDDEN cannot
        // show a badge that bindData decided to hide.
        if (badge != null && inviteFriendsBadge.badgeVisible) {
            badge.setVisibility(visibilityState);
        }
    }
}
