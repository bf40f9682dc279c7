package app.livingroom;

/**
 * A click that opens a story's video in a player, with what that player is built from. type is
 * 0 for the default player, 1 for the full-screen player and 2 for the watch player.
 */
public final class VideoPlayerAction extends PlayerAction {
    public final WatchPluginParams params;

    /** The watch player's action, as the assisted provider makes it. */
    public VideoPlayerAction(InjectorLike injector, WatchPluginParams params) {
        this(2, params);
    }

    public VideoPlayerAction(int type, WatchPluginParams params) {
        super(null, type);
        this.params = params;
    }
}
