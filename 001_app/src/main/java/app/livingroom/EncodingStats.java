package app.livingroom;

/**
 * Counts of one transcode: the frames decoded, those the sampler passed on and those it dropped.
 */
public final class EncodingStats {
    public volatile long decodedFrames;
    public volatile long renderedFrames;
    public volatile long droppedFrames;
}
