package app.livingroom;

/**
 * The segments of a representation: their numbers, start times, durations and byte ranges. A
 * count of -1 means the index has no fixed length (a live stream whose segments follow the clock).
 */
public interface SegmentIndex {
    long getFirstSegmentNum();

    int getSegmentCount(long periodDurationUs);

    /** The number of the segment that holds timeUs. */
    long getSegmentNum(long timeUs, long periodDurationUs);

    long getTimeUs(long segmentNum);

    long getDurationUs(long segmentNum, long periodDurationUs);

    SegmentUri getSegmentUrl(long segmentNum);

    /** Whether the segments are listed one by one rather than derived from a template. */
    boolean isExplicit();
}
