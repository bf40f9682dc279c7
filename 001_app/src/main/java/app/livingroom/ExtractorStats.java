package app.livingroom;

/** A snapshot of a thumbnail extractor's progress, taken by getStats for the scrubber session log. */
public final class ExtractorStats {
    public int queueSize;
    public int frameIndex;
    public int requestCount;
    public int rangeLength;
}
