/*
 * Mutable pair of a CaptureListener2 and a long timestamp, null and 0 by default.
 */
package app.livingroom;

public final class TimedListener {
    public CaptureListener2 listener;

    public long timestamp;
}
