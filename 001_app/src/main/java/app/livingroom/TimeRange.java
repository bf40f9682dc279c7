/*
 * A start and end pair. length stays 0 when this constructor is used.
 */
package app.livingroom;

public final class TimeRange {
    public long end = 0;
    public long length = 0;
    public long start = 0;

    public TimeRange(long j, long j2) {
        this.start = j;
        this.end = j2;
    }
}
