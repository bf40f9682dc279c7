package app.livingroom;

/**
 * Keeps a follow button's notification subscription in step with its follow state: following the
 * actor subscribes to their notifications and unfollowing unsubscribes. source names the surface
 * the button stands on.
 */
public final class FollowButtonListener {
    public final FollowButtonView button;
    public final String source;

    public FollowButtonListener(FollowButtonView button, String source) {
        this.button = button;
        this.source = source;
    }

    public final void onFollowChanged(boolean followed) {
        if (this.button.subscribed == followed) {
            return;
        }
        this.button.subscribed = followed;
        if (this.button.controller != null) {
            this.button.controller.setSubscribed(followed);
        }
    }
}
