/*
 * Runnable that the player state subscriber schedules one second after a state change. It ends the
 * same performance marker the subscriber uses, passing the timestamp captured at scheduling time,
 * so the recorded end reflects that moment rather than when the task runs.
 */
package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;

/**
 * Ends the player state marker with the time recorded when the task was scheduled.
 */
public final class MarkerEndTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.livelinear.player.LiveLinearVideoChannelPlugin$PlayerStateChangeSubscriber$1";

    public final PlayerStateChangeSubscriber subscriber;
    /**
     * Clock reading taken before the task was scheduled.
     */
    public final long timestamp;

    public MarkerEndTask(PlayerStateChangeSubscriber subscriber, long timestamp) {
        this.subscriber = subscriber;
        this.timestamp = timestamp;
    }

    @Override
    public void run() {
        LiveLinearVideoChannelPlugin plugin = subscriber.plugin;
        QuickPerformanceLogger marker = (QuickPerformanceLogger) ServiceLocator.getService(3, 41587, plugin.injectorScope);
        int markerId = 33554433;
        // Same marker id as the subscriber's immediate end, but with action 3 instead of 2 and an
        // explicit timestamp.
        marker.markerEnd(markerId, (short) 3, timestamp);
    }
}
