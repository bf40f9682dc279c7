package app.livingroom;

/**
 * Listens to the player state changes of the viewer count pill's player.
 */
public abstract class CvcPlayerStateSubscriber extends VideoPlayerEventSubscriber {
    @Override
    public final Class getEventClass() {
        return PlayerStateChangedEvent.class;
    }
}
