/*
 * Listens for player state change events on the live linear channel plugin and branches on the
 * state's ordinal. One state ends a performance marker at once. Another passes the event's video
 * id to the plugin's channel fetcher. A third schedules a MarkerEndTask one second later with the
 * current clock time. All other states are ignored.
 */
package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.base.Optional;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Reacts to player state changes of the live linear video channel plugin.
 */
public final class PlayerStateChangeSubscriber extends VideoPlayerEventSubscriber {

    public final LiveLinearVideoChannelPlugin plugin;

    public PlayerStateChangeSubscriber(LiveLinearVideoChannelPlugin plugin) {
        super();
        this.plugin = plugin;
    }

    @Override
    public Class getSubscribedEventType() {
        // handleEvent casts every event to this type.
        return PlayerStateChangedEvent.class;
    }

    @Override
    public void handleEvent(Event event) {
        PlayerStateChangedEvent evt = (PlayerStateChangedEvent) event;
        // Branches go by ordinal, so reordering the state enum's constants would change which
        // states reach each case.
        switch (evt.state.ordinal()) {
            case 3:
                QuickPerformanceLogger marker = (QuickPerformanceLogger) ServiceLocator.getService(3, 41587, plugin.injectorScope);
                int markerId = 33554433;
                marker.markerEnd(markerId, (short) 2);
                break;
            case 7:
                // A null video id becomes an absent Optional rather than a null argument.
                plugin.channelFetcher.apply(Optional.fromNullable(evt.videoId));
                break;
            case 8:
                // The time is read now rather than when the task runs, so the delayed marker end
                // still carries this moment.
                long nowMs = ((Clock4) ServiceLocator.getService(2, 10, plugin.injectorScope)).now();
                ScheduledExecutorService exec = (ScheduledExecutorService) ServiceLocator.getService(4, 33950, plugin.injectorScope);
                // Schedule a short marker end (1 second delay)
                exec.schedule(new MarkerEndTask(this, nowMs), 1L, TimeUnit.SECONDS);
                break;
            default:
                break;
        }
    }
}
