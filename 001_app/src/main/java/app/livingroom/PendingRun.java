package app.livingroom;

/** What the last scroll task found: when the scroll started, its fast and slow frames and its hitches. */
public final class PendingRun {
    public final long startTime;
    public final long fastFrames;
    public final long slowFrames;
    public final long hitches;

    public PendingRun(long startTime, long fastFrames, long slowFrames, long hitches) {
        this.startTime = startTime;
        this.fastFrames = fastFrames;
        this.slowFrames = slowFrames;
        this.hitches = hitches;
    }
}
