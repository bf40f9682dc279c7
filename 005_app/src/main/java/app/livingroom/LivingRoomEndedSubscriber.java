/*
 * Stops the wrapped controller's player with the reason carried by a LivingRoomEndedEvent, which
 * is dispatched on the player's bus when a living room ends.
 */
package app.livingroom;

public final class LivingRoomEndedSubscriber extends VideoPlayerEventSubscriber {
    public final PlaybackController3 richPlayer;

    public LivingRoomEndedSubscriber(PlaybackController3 playbackController) {
        this.richPlayer = playbackController;
    }

    @Override
    public final Class getEventType() {
        return LivingRoomEndedEvent.class;
    }

    @Override
    public final void handleEvent(Event event) {
        // The cast relies on getEventType routing only this event type to this handler.
        LivingRoomEndedEvent livingRoomEndedEvent = (LivingRoomEndedEvent)event;
        PlaybackController3 playbackController3 = this.richPlayer;
        PlayReason reason = livingRoomEndedEvent.reason;
        playbackController3.player.stop(reason);
    }
}
