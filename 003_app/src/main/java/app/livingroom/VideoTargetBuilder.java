package app.livingroom;

/** The fields of the video whose live comments are subscribed to. */
public final class VideoTargetBuilder {
    public String videoId;
}
