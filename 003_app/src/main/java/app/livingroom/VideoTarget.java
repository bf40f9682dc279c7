package app.livingroom;

/** The video whose live comments a subscription receives. */
public final class VideoTarget {
    public final String videoId;

    public VideoTarget(VideoTargetBuilder builder) {
        this.videoId = builder.videoId;
    }
}
