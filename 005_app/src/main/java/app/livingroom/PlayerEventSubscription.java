package app.livingroom;

/**
 * Waits on a player's event bus for its video to start playing: runs onPlay when it does, or
 * onNoPlay when the video pauses or ends first. Either way the wait ends and the subscription
 * leaves the bus.
 */
public final class PlayerEventSubscription extends VideoPlayerEventSubscriber {
    public final VideoPlayerEventBus eventBus;
    private final Runnable onPlay;
    private final Runnable onNoPlay;
    private final String videoId;

    public PlayerEventSubscription(VideoPlayerEventBus eventBus, Runnable onPlay, Runnable onNoPlay, String videoId) {
        this.eventBus = eventBus;
        this.onPlay = onPlay;
        this.onNoPlay = onNoPlay;
        this.videoId = videoId;
    }

    @Override
    public Class getSubscribedEventType() {
        return PlayerStateChangedEvent.class;
    }

    @Override
    public void handleEvent(Event event) {
        PlayerStateChangedEvent stateEvent = (PlayerStateChangedEvent) event;
        // Another video's states say nothing about this wait.
        if (this.videoId != null && !this.videoId.equals(stateEvent.videoId)) {
            return;
        }
        if (stateEvent.state.isPlaying()) {
            this.eventBus.unregister(this);
            this.onPlay.run();
        } else if (stateEvent.state == PlayerState2.PAUSED || stateEvent.state.isTerminal()) {
            this.eventBus.unregister(this);
            this.onNoPlay.run();
        }
    }
}
