/*
 * Turns frame durations gathered in a shared cache into one dropped-frame count for the sync
 * listener. The constructor makes the scheduler's report hook call report() and then starts the
 * scheduler. report() sums and empties the cache and passes the total on.
 */
package app.livingroom;

/** Reports the frames the scheduler measured to the sync listener at every report. */
public final class ChannelFeedEventHelper {
    public final ChannelFeedSyncListener listener;
    public final FrameScheduler scheduler;
    public final FrameCache cache;

    public ChannelFeedEventHelper(ChannelFeedSyncListener listener, FrameScheduler scheduler, FrameCache cache) {
        this.listener = listener;
        this.scheduler = scheduler;
        this.cache = cache;
        scheduler.onReport = new Runnable() {
            @Override
            public void run() {
                report();
            }
        };
        scheduler.start();
    }

    public final void report() {
        int dropped;
        // The sum and the clear happen while one lock on the cache is held. The listener is called
        // only after that lock is released.
        synchronized (cache) {
            dropped = 0;
            for (int i = 0; i < cache.count; i++) {
                // The calculator turns each duration into its dropped frames. For example,
                // durations worth 2 and 0 frames report 2.
                dropped += scheduler.calculator.droppedFrames(cache.durations[i]);
            }
            cache.clear();
        }
        listener.onFramesReported(dropped);
    }
}
