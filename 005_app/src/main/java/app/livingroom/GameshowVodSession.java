package app.livingroom;

/** The game of one gameshow video and the VOD plugin playing it, if any. */
public final class GameshowVodSession {
    public final GameController controller;
    public final Clock clock;
    /** The plugin playing the video; null once it let the video go. */
    public GameshowVodPlugin player;
    /** When the plugin let the video go. */
    public long lastSeenMs;

    public GameshowVodSession(GameController controller, Clock clock) {
        this.controller = controller;
        this.clock = clock;
    }
}
