package app.livingroom;

/**
 * The story menu of a player's video: what the menu's actions act on (the composed player, the
 * kind of player and the surface it is on) and the player's event bus they post to.
 */
public final class StoryMenuHelper {
    public final ScopeSnapshot injector;
    public final ComposedVideoPlayer composedPlayer;
    public final VideoPlayerType playerType;
    public final String surface;
    public VideoPlayerEventBus eventBus;

    public StoryMenuHelper(InjectorContext injectorContext, ComposedVideoPlayer composedPlayer, VideoPlayerType playerType, String surface) {
        this.injector = new ScopeSnapshot(1, injectorContext);
        this.composedPlayer = composedPlayer;
        this.playerType = playerType;
        this.surface = surface;
    }
}
