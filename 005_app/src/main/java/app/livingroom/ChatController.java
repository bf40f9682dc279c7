package app.livingroom;

/**
 * The chat of a game: the game it belongs to, its thread and the listener of its messages, kept
 * while the game is bound.
 */
public final class ChatController {
    public final ScopeSnapshot injector;
    public String gameId;
    public Object chatThread;
    public Object chatListener;

    public ChatController(InjectorLike injector) {
        this.injector = new ScopeSnapshot(1, injector);
    }
}
