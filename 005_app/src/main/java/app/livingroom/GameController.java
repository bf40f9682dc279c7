package app.livingroom;

/** Runs the game of a gameshow video in the VOD plugin that plays it. */
public class GameController {
    public final String videoId;
    /** The plugin the game shows in; null while no plugin plays the video. */
    public GameshowVodPlugin plugin;
    public boolean destroyed;

    public GameController(String videoId) {
        this.videoId = videoId;
    }

    public void attach(GameshowVodPlugin plugin) {
        this.plugin = plugin;
    }

    /** Ends the game; it shows nowhere after this. */
    public void destroy() {
        this.destroyed = true;
        this.plugin = null;
    }
}
