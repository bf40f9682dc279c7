package app.livingroom;

/**
 * What a game's poll views report with: the game and session they belong to, and where the video
 * stands.
 */
public final class PollCallbacks {
    public final GameController controller;
    public final InjectorLike injector;
    /** The joined game; null until the game query has answered. */
    public String gameId;
    /** The viewer's session in the game. */
    public String sessionToken;

    public PollCallbacks(GameController controller, InjectorLike injector, String sessionToken) {
        this.controller = controller;
        this.injector = injector;
        this.sessionToken = sessionToken;
    }

    /** The video's playback time, in milliseconds; 0 while no plugin plays it. */
    public final long getPlaybackTimeMs() {
        GameshowVodPlugin plugin = controller.plugin;
        Integer time = plugin == null ? null : plugin.getPlaybackTime();
        return time == null ? 0L : time.longValue();
    }
}
