package app.livingroom;

/** Added to a Groot player to hear, on the player's bus, each state its video comes to. */
public abstract class GrootPlayerListener extends VideoPlayerEventSubscriber {
    @Override
    public final Class getEventClass() {
        return PlayerStateChangedEvent.class;
    }

    @Override
    public final void handle(Event event) {
        onPlayerStateChanged(((PlayerStateChangedEvent) event).state);
    }

    public abstract void onPlayerStateChanged(PlayerState2 state);
}
