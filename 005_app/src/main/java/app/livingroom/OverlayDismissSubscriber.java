/*
 * Subscribes to CueEventWrapper events and hides the player's overlay on each one, without reading
 * the event's contents.
 */
package app.livingroom;

public final class OverlayDismissSubscriber extends VideoPlayerEventSubscriber {

    public final StoryPlayerState player;

    public OverlayDismissSubscriber(final StoryPlayerState livingRoomVideoPlayer) {
        player = livingRoomVideoPlayer;
    }

    @Override
    public final Class subscribedEventClass() {
        return CueEventWrapper.class;
    }

    @Override
    public final void onEvent(final Event event) {
        player.setOverlayVisible(false);
    }
}
