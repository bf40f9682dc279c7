/*
 * Each run logs the player's position as a heartbeat event, then reposts itself three seconds
 * later on the given handler.
 */
package app.livingroom;

import android.os.Handler;

/** A player's heartbeat: while it plays, it logs its position every three seconds. */
public final class HeartbeatRunnable implements Runnable {
    private static final long INTERVAL_MS = 3000L;

    public final GrootPlayer player;
    public final Handler handler;
    public final PlaybackTracker playbackTracker;

    public HeartbeatRunnable(GrootPlayer player, Handler handler, PlaybackTracker playbackTracker) {
        this.player = player;
        this.handler = handler;
        this.playbackTracker = playbackTracker;
    }

    @Override
    public void run() {
        // Once the player is not playing, the chain ends, because nothing reposts it. It must be
        // posted again to resume.
        if (!player.isPlaying()) {
            return;
        }
        // When the reference yields no logger, the beat is skipped but the chain still continues.
        PlayerEventLogger logger = (PlayerEventLogger) player.playerLoggerRef.get();
        if (logger != null) {
            logger.logPlayEvent(player.getCurrentPositionMs(), "heartbeat");
        }
        handler.postDelayed(this, INTERVAL_MS);
    }
}
