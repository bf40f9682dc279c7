package app.livingroom;

/**
 * One stall of a playback: the video position it happened at, when it started and how long it
 * lasted, in milliseconds.
 */
public final class StallEvent {
    public final long position;
    public final long startTime;
    public final long duration;

    public StallEvent(long position, long startTime, long duration) {
        this.position = position;
        this.startTime = startTime;
        this.duration = duration;
    }
}
