/*
 * Wraps one TimeSource, fixed when the holder is built.
 */
package app.livingroom;

public final class ClockHolder {
    public final TimeSource timeSource;

    public ClockHolder(TimeSource timeSource) {
        this.timeSource = timeSource;
    }
}
