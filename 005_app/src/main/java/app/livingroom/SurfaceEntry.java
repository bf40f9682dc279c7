/*
 * Surface and clock time of a sighting; RecentStoryCache compares the time in milliseconds.
 */
package app.livingroom;

public final class SurfaceEntry {
    public final Surface2 surface;
    public final long timestampMs;

    public SurfaceEntry(Surface2 s, long t) {
        this.surface = s;
        this.timestampMs = t;
    }
}
