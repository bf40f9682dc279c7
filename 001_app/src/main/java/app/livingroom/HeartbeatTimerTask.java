/*
 * Acts as the periodic heartbeat tick on the tracker's main handler: each run hands the progress
 * check to an executor and reposts itself after the same interval, until stop() removes the
 * handler's pending callbacks.
 */
package app.livingroom;

import java.util.concurrent.ExecutorService;

public final class HeartbeatTimerTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.showreelnative.videoplugins.ShowreelNativeHeartbeatTracker$ShowreelNativeHeartBeatTrackerTimerTask";
    private final CheckPlayerProgressRunnable checkTask;
    public final ShowreelHeartbeatTracker tracker;
    private final long intervalMs;

    public HeartbeatTimerTask(ShowreelHeartbeatTracker showreelHeartbeatTracker, long j) {
        this.tracker = showreelHeartbeatTracker;
        // One check runnable is created here and reused for every tick.
        this.checkTask = new CheckPlayerProgressRunnable(this.tracker);
        this.intervalMs = j;
    }

    @Override
    public final void run() {
        try {
            ((ExecutorService) ServiceLocator.getService(1, 33945, this.tracker.serviceLocator)).execute(this.checkTask);
        } finally {
            // Reposting in finally keeps the schedule alive even if getting the executor or
            // submitting the check throws.
            this.tracker.mainHandler.postDelayed(this, this.intervalMs);
        }
    }
}
