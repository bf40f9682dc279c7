package app.livingroom;

/** How long each segment of a video lasts, in seconds. */
public final class SegmentDuration {
    public final long seconds;

    public SegmentDuration(long seconds) {
        this.seconds = seconds;
    }
}
