/*
 * Reposts itself on the given looper's handler every ten seconds and logs the hero player's
 * position as a heartbeat whenever it is playing. The loop keeps going while paused, and in run
 * only the disabled flag ends it.
 */
package app.livingroom;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

/** Logs a heartbeat of a core's playback every ten seconds while it plays, until stopped. */
public final class HeartbeatLogger implements Runnable {
    private static final long INTERVAL_MS = 10000L;

    public final GrootPlayerCore player;
    public final String videoId;
    public final PlayerEventLogger eventLogger;
    public final CallbackRelay relay;
    public final AtomicBoolean disabled = new AtomicBoolean();
    private final Handler handler;

    public HeartbeatLogger(GrootPlayerCore player, String videoId, Looper looper, PlayerEventLogger eventLogger, CallbackRelay relay) {
        this.player = player;
        this.videoId = videoId;
        this.eventLogger = eventLogger;
        this.relay = relay;
        this.handler = new Handler(looper);
        // Scheduling starts here in the constructor, so the first beat comes ten seconds after
        // creation with no separate start call.
        handler.postDelayed(this, INTERVAL_MS);
    }

    @Override
    public void run() {
        if (disabled.get()) {
            return;
        }
        if (player.heroPlayer.isPlaying()) {
            eventLogger.logPlayEvent((int) player.heroPlayer.getCurrentPositionMs(), "heartbeat");
        }
        handler.postDelayed(this, INTERVAL_MS);
    }

    public final void stop(String reason) {
        handler.removeCallbacks(this);
        // Pending runs are removed before this check. A disabled logger or an unprepared player
        // logs no stop event, which is otherwise tagged with the reason, such as
        // heartbeat_stop_pause for "pause".
        if (!disabled.get() && player.heroPlayer.isPrepared()) {
            eventLogger.logPlayEvent((int) player.heroPlayer.getCurrentPositionMs(), "heartbeat_stop_" + reason);
        }
    }
}
