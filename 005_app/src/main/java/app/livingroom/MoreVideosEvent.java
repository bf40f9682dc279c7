package app.livingroom;

/**
 * Posted on a channel feed's bus when more videos are ready after the one playing; videoId names
 * the next of them.
 */
public final class MoreVideosEvent implements Event {
    public final String videoId;

    public MoreVideosEvent(String videoId) {
        this.videoId = videoId;
    }
}
