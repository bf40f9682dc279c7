/*
 * Applies a subscribe or unsubscribe to the shared LiveGamingBellView. Depending on the gate, it
 * updates either the follow button or the notification button, logs the change with surface
 * UNKNOWN, and stores the new state in view.isFollowing. A null actor or username makes it do
 * nothing.
 */
package app.livingroom;

// what: Applies subscribe/unsubscribe changes to the bell view's
//       buttons and logs them.
public final class LiveGamingBellController {
    public final LiveGamingBellView view;

    public LiveGamingBellController(LiveGamingBellView liveGamingBellView) {
        view = liveGamingBellView;
    }

    /**
     * Subscribing while not muted may show the tooltip. For live video with a gatekeeper flag on,
     * it also toggles the follow button.
     */
    public final void setSubscribed(boolean b) {
        if (view.actor != null && view.actor.getUsername() != null) {
            LiveGamingBellView liveGamingBellView = view;
            if (!b) {
                // Unsubscribing
                if (liveGamingBellView.gatingHelper.isEnabled(liveGamingBellView.isLive)) {
                    FollowButtonView followButtonView = view.followButton;
                    ((DrawableImageView) followButtonView.icon).setImageResource(R.drawable.graphql_notifications_off_button_gray_outline);
                    followButtonView.isFollowed = false;
                } else {
                    view.followButton.updateVisibility(false);
                }
                LiveGamingBellView liveGamingBellView2 = view;
                liveGamingBellView2.liveGamingLogger.logUnsubscribe(liveGamingBellView2.actor.getUsername(), "UNKNOWN", view.source, null, null);
            } else {
                // Subscribing
                LiveGamingBellView liveGamingBellView3 = view;
                // The tooltip and follow toggle run only while the bell is not muted, meaning not
                // already followed.
                if (!liveGamingBellView3.isMuted) {
                    if (liveGamingBellView3.gatingHelper.shouldShowTooltip(liveGamingBellView3.isLive)) {
                        view.showTooltip();
                    }

                    // Also toggle follow when live and the gatekeeper flag is on
                    LiveGamingBellView liveGamingBellView4 = view;
                    ExperimentGate6 experimentGate6 = liveGamingBellView4.gatingHelper;
                    // True only for live video when the gatekeeper flag is enabled.
                    boolean isRetry = false;
                    if (liveGamingBellView4.isLive) {
                        if (((GatekeeperStore) ServiceLocator.getService(0, 41425, experimentGate6.injector)).isEnabled(290009076868939L)) {
                            isRetry = true;
                        }
                    }
                    if (isRetry) {
                        view.followButton.onToggleFollow();
                    }
                }
                LiveGamingBellView liveGamingBellView5 = view;
                liveGamingBellView5.liveGamingLogger.logSubscribe(liveGamingBellView5.actor.getUsername(), "UNKNOWN", view.source, null, null);

                // Update the notification button
                LiveGamingBellView liveGamingBellView6 = view;
                // Gate off: only the follow button's visibility is updated. Gate on: the
                // notification button is redrawn directly, and only when its state differs;
                // pendingUpdate is cleared so a later applyState only syncs.
                if (!liveGamingBellView6.gatingHelper.isEnabled(liveGamingBellView6.isLive)) {
                    view.followButton.updateVisibility(true);
                } else {
                    NotificationButtonView notificationButtonView = view.notificationButton;
                    if (notificationButtonView.isNotifying != b) {
                        notificationButtonView.isNotifying = b;
                        notificationButtonView.pendingUpdate = false;
                        notificationButtonView.label.setText(notificationButtonView.context.getString(b ? R.string.button_text_notification_on : R.string.button_text_notification_off));
                        ((DrawableImageView) notificationButtonView.icon).setImageResource(b ? R.drawable.graphql_notifications_button_blue : R.drawable.fbui_bell_l);
                    }
                }
            }
            // Written last, so every check above sees the previous subscription state.
            view.isFollowing = b;
        }
    }
}
