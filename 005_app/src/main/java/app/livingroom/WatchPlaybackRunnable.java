/*
 * Posted to run later, it logs a watchPlayback call for the player's video, but only if the core
 * still shows a play request at the moment it runs.
 */
package app.livingroom;

import com.facebook.video.engine.api.VideoPlayerParams;

/** Logs that a watch or channel player started playing its video. */
public final class WatchPlaybackRunnable implements Runnable {
    private final GrootPlayer player;
    private final GrootPlayerCore core;
    private final VideoPlayerParams params;

    public WatchPlaybackRunnable(GrootPlayer player, GrootPlayerCore core, VideoPlayerParams params) {
        this.player = player;
        this.core = core;
        this.params = params;
    }

    @Override
    public void run() {
        // If the request was withdrawn between posting and running, nothing is logged.
        if (core.playRequested.get()) {
            player.callLogger.logCall("watchPlayback", params.videoId, player.getPlayerOrigin(), params);
        }
    }
}
