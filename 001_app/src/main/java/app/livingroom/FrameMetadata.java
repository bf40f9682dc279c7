/*
 * Holds a frame timestamp starting at 0 and two tracking codes starting at -1.
 */
package app.livingroom;

public final class FrameMetadata {
    public long timestamp = 0L;
    public int trackingState = -1;
    public int trackingFailureReason = -1;
}
