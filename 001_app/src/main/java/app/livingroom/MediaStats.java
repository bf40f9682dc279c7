/*
 * Timing and scale figures for one media path. -1 marks a value that has not been set.
 */
package app.livingroom;

public final class MediaStats {
    public long endTime = -1;
    public long length = -1;
    /**
     * The constructor leaves both this field and length at -1.
     */
    public long offset = -1;
    public final String path;
    public float scaleX = -1.0f;
    public float scaleY = -1.0f;
    public long startTime = -1;
    public long timestamp = -1;

    /**
     * Sets everything except offset and length, which keep their -1 marker.
     */
    public MediaStats(long timestamp, float scaleX, float scaleY, long startTime, long endTime, String str) {
        this.timestamp = timestamp;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.startTime = startTime;
        this.endTime = endTime;
        this.path = str;
    }
}
