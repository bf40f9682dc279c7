/*
 * Wraps a SegmentInfo as an Event2 reporting the fixed type code 96.
 */
package app.livingroom;

public final class SegmentInfoMessage implements Event2 {
    public final SegmentInfo payload;

    public SegmentInfoMessage(SegmentInfo segmentInfo) {
        this.payload = segmentInfo;
    }

    @Override
    public final int getType() {
        return 96;
    }
}
