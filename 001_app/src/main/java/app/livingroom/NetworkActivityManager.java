package app.livingroom;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Tells the app's receivers that network activity is going on: ACTION_START is broadcast at once
 * and then every minute while activity lasts, and ACTION_STOP once activity has been quiet for
 * STOP_DELAY_MS.
 */
public final class NetworkActivityManager {
    public static final String ACTION_START = "app.livingroom.NETWORK_ACTIVITY_START";
    public static final String ACTION_STOP = "app.livingroom.NETWORK_ACTIVITY_STOP";
    private static final long STOP_DELAY_MS = 5000L;

    public final Object lock = new Object();
    public final BroadcastProvider broadcaster;
    public final ScheduledExecutorService scheduler;
    public ScheduledFuture activityFuture;
    public ScheduledFuture stopFuture;

    public NetworkActivityManager(BroadcastProvider broadcaster, ScheduledExecutorService scheduler) {
        this.broadcaster = broadcaster;
        this.scheduler = scheduler;
    }

    public final void onActivityStarted() {
        synchronized (this.lock) {
            // Activity came back before the stop was sent: the start chain keeps running.
            if (this.stopFuture != null) {
                this.stopFuture.cancel(false);
                this.stopFuture = null;
            }
            if (this.activityFuture == null) {
                this.activityFuture = this.scheduler.schedule(
                        new ActivityBroadcastTask(this, NetworkActivityManager.class, "start"), 0L, TimeUnit.MILLISECONDS);
            }
        }
    }

    public final void onActivityStopped() {
        synchronized (this.lock) {
            if (this.activityFuture != null && this.stopFuture == null) {
                this.stopFuture = this.scheduler.schedule(
                        new ActivityBroadcastStopTask(this, NetworkActivityManager.class, "stop"), STOP_DELAY_MS, TimeUnit.MILLISECONDS);
            }
        }
    }
}
