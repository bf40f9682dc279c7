package app.livingroom;

/**
 * A segment index was asked about a segment it does not hold.
 */
public final class SegmentIndexException extends IllegalStateException {
    public SegmentIndexException(String message) {
        super(message);
    }
}
