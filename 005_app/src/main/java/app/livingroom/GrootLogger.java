package app.livingroom;

import android.os.Handler;
import android.os.Message;

/**
 * Logs what one video's player does. Events run in order on the logger's handler; while the video
 * plays, message 1 brings a heartbeat every configured interval.
 */
public final class GrootLogger implements Handler.Callback {
    public final VideoPlaybackController controller;
    public final GrootPlayerState state;
    public final VideoConfig2 config;
    public final String videoId;
    public final Handler handler;

    public GrootLogger(VideoPlaybackController controller, GrootPlayerState state, VideoConfig2 config, String videoId) {
        this.controller = controller;
        this.state = state;
        this.config = config;
        this.videoId = videoId;
        this.handler = new Handler(controller.looper, this);
    }

    /** Runs the event on the logger's handler, after the events logged before it. */
    public static void logEvent(GrootLogger logger, Runnable event) {
        logger.handler.post(event);
    }

    public final void logEvent(String event) {
        GrootPlayerState.log(state, "%s: playerid [%d] for vid %s", event, state.player.getPlayerId(), videoId);
    }

    /** Logs the last heartbeat with its reason and stops the pending one. */
    public final void heartBeat(String reason) {
        if (handler.hasMessages(1)) {
            handler.removeMessages(1);
            GrootPlayerState.log(state, "HEARTBEAT: playerid [%d] for vid %s at %d ms, stop reason: %s", state.player.getPlayerId(), videoId, controller.player.getPlaybackPositionMs(), reason);
        }
    }

    @Override
    public final boolean handleMessage(Message message) {
        if (message.what != 1) {
            return false;
        }
        GrootPlayerState.log(state, "HEARTBEAT: playerid [%d] for vid %s at %d ms, reason: %s", state.player.getPlayerId(), videoId, controller.player.getPlaybackPositionMs(), message.obj);
        if (controller.playRequested.get() && config.heartbeatIntervalMs > 0) {
            handler.sendMessageDelayed(handler.obtainMessage(1, message.obj), config.heartbeatIntervalMs);
        }
        return true;
    }
}
