package app.livingroom;

/**
 * The live comments of a game's live stream (service 25107): its scope holds the comments
 * session, fetcher and adapter; hasPending tells of comments not yet shown, and refresher, once the
 * list shows, refreshes it.
 */
public class LiveCommentsController {
    public final ScopeSnapshot scope;
    public boolean hasPending;
    public LiveCommentsRefresher refresher;

    public LiveCommentsController(InjectorLike injector) {
        this.scope = new ScopeSnapshot(3, injector);
    }
}
