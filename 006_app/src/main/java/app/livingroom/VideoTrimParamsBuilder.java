package app.livingroom;

/**
 * Collects the trim range of a video, in milliseconds from its start, for a VideoTrimParams.
 */
public final class VideoTrimParamsBuilder {
    public int startMs;
    public int endMs;
}
