/*
 * Event that RichDocumentRecyclerView posts after its first draw with items, holding the end time
 * and the draw duration.
 */
package app.livingroom;

public final class FirstDrawEvent implements Event {
    public final long timestampMs;
    public final long durationMs;

    public FirstDrawEvent(long timestampMs, long durationMs) {
        this.timestampMs = timestampMs;
        this.durationMs = durationMs;
    }
}
