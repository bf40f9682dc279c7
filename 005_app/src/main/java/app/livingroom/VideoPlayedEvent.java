package app.livingroom;

/** Posted on a player's bus when the video plays: the time, in ms, it took to start. */
public final class VideoPlayedEvent extends BasePlayerEvent {
    public final long startLatencyMs;

    public VideoPlayedEvent(long startLatencyMs) {
        this.startLatencyMs = startLatencyMs;
    }
}
