package app.livingroom;

/**
 * The time a capture may take before it is given up, in milliseconds; -1 until one is set.
 */
public final class CaptureTimeoutState {
    public long timeout = -1;
}
