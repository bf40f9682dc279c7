package app.livingroom;

import com.facebook.video.engine.api.VideoPlayerParams;

/**
 * The diagnostics session of one bound video: made on each bind when the params ask for
 * diagnostics, it ties the video's params to the player's call log and the session store the
 * event logger reports into.
 */
public final class PlaybackSessionTracker {
    public final VideoPlayerParams params;
    public final PlayerCallLogger callLogger;
    public final SessionStore sessionStore;

    public PlaybackSessionTracker(VideoPlayerParams params, PlayerCallLogger callLogger, SessionStore sessionStore) {
        this.params = params;
        this.callLogger = callLogger;
        this.sessionStore = sessionStore;
    }
}
