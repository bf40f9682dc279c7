package app.livingroom;

/** A video of the feed was saved. */
public final class SaveEvent {
    public final String videoId;

    public SaveEvent(String videoId) {
        this.videoId = videoId;
    }
}
