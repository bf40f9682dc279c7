package app.livingroom;

/**
 * Sharing a game: the link a share waits to be sent with, dropped when the game is unbound.
 */
public final class TriviaShareController {
    public final ScopeSnapshot injector;
    public String pendingShare;

    public TriviaShareController(InjectorLike injector) {
        this.injector = new ScopeSnapshot(2, injector);
    }
}
