package app.livingroom;

/**
 * Run after a scroll ends: the frames of the scroll, fast and slow, are reported with the
 * tracker's JIT info, and the buckets are emptied for the next scroll.
 */
public final class ScrollTask implements Runnable {
    public final ScrollFrameTracker tracker;

    public ScrollTask(ScrollFrameTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void run() {
        ScrollFrameTracker tracker = this.tracker;
        PendingRun run = new PendingRun(tracker.scrollStartTime, tracker.fastBuckets.frameCounts.value, tracker.slowBuckets.frameCounts.value, tracker.slowBuckets.hitchStats.value);
        tracker.lastRun = run;
        tracker.fastBuckets.reset();
        tracker.slowBuckets.reset();
    }
}
