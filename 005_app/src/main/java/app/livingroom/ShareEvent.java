package app.livingroom;

/** A video of the feed was shared. */
public final class ShareEvent {
    public final String videoId;

    public ShareEvent(String videoId) {
        this.videoId = videoId;
    }
}
