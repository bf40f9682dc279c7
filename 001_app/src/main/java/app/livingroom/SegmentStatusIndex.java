package app.livingroom;

/**
 * A segment index that knows which of its segments are still being written (partial).
 */
public interface SegmentStatusIndex extends SegmentIndex {
    boolean isPartial(long segmentNum);
}
