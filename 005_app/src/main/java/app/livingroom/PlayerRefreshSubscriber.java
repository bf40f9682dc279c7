/*
 * Toggles the social player controls whenever a player refresh event arrives, whatever the event
 * holds.
 */
package app.livingroom;

public final class PlayerRefreshSubscriber extends VideoPlayerEventSubscriber {
    public final SocialPlayerVideoControlsPlugin owner;

    public PlayerRefreshSubscriber(SocialPlayerVideoControlsPlugin plugin) {
        owner = plugin;
    }

    @Override
    public final Class getEventClass() {
        return PlayerRefreshEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        owner.toggleControls();
    }
}
