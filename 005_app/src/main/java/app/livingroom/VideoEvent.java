/*
 * Records a video event's type, id, duration and timestamp, and each getter reads its field under
 * the instance's lock.
 */
package app.livingroom;

public final class VideoEvent {
    public VideoEventType type;
    public String id;
    public long durationMillis;
    public long timestamp;

    /**
     * Truncates toward zero, so 2999 ms gives 2 and -1500 ms gives -1.
     */
    public final synchronized int getDurationSeconds() {
        return (int) (durationMillis / 1000);
    }

    public final synchronized long getDurationMillis() {
        return durationMillis;
    }

    public final synchronized VideoEventType getType() {
        return type;
    }

    public final synchronized String getId() {
        return id;
    }
}
