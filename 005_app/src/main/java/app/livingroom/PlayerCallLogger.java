package app.livingroom;

import com.facebook.video.engine.api.VideoPlayerParams;

/**
 * Writes the player's API calls (bind, play and the like) to the debug log with the video and the
 * surface they were made for, so a player's history can be followed.
 */
public final class PlayerCallLogger {

    public final void logCall(String method, String videoId, PlayerOrigin playerOrigin, VideoPlayerParams params) {
        DebugLog.debug("PlayerCallLogger", "%s video=%s origin=%s", method, videoId, playerOrigin);
    }
}
