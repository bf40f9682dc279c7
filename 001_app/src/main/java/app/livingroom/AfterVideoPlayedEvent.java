package app.livingroom;

/** Posted on a player's event bus once its video has started playing. */
public final class AfterVideoPlayedEvent implements PlayerEvent {
    public final String videoId;

    public AfterVideoPlayedEvent(String videoId) {
        this.videoId = videoId;
    }
}
