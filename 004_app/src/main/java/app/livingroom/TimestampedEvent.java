/*
 * PlayerEvent carrying a mutable timestamp.
 */
package app.livingroom;

public final class TimestampedEvent extends BaseEvent2 {
    public long timestamp;

    /**
     * Without an argument, the timestamp starts at -1.
     */
    public TimestampedEvent() {
        this.timestamp = -1L;
    }

    public TimestampedEvent(long j) {
        this.timestamp = j;
    }
}
