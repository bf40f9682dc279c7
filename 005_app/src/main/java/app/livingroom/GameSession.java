package app.livingroom;

/**
 * One game show session on a video: the scope the game's controllers are got from, the view they
 * attach to, and the per-session controllers the plugin bound. The plugin sets and resets them.
 */
public final class GameSession {
    public final ScopeSnapshot injector;
    public GameshowContainerView contentView;
    public GameSessionController viewStateController;
    public GameSessionController roundController;
    public GameSessionController scoreController;
    public GameIdListener gameIdHolder;

    public GameSession(InjectorLike injector) {
        this.injector = new ScopeSnapshot(23, injector);
    }
}
