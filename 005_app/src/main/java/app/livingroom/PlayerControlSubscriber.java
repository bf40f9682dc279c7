/*
 * Subscribes to BannerModelKey events and resets the player's controller on each one, without
 * reading the event.
 */
package app.livingroom;

public final class PlayerControlSubscriber extends VideoPlayerEventSubscriber {

    public final StoryPlayerState player;

    public PlayerControlSubscriber(final StoryPlayerState livingRoomVideoPlayer) {
        player = livingRoomVideoPlayer;
    }

    @Override
    public final Class subscribedEventClass() {
        return BannerModelKey.class;
    }

    @Override
    public final void onEvent(final Event event) {
        player.controller.reset();
    }
}
