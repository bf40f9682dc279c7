package app.livingroom;

/**
 * Coordinates the reaction sessions of a page's surface across loads: the session loading now,
 * the one loaded before, and the listener the session reports to while no tab shows it.
 */
public final class PageLoadCoordinator {
    public ReactionEventSink currentSession;
    public ReactionEventSink previousSession;
    public final ReactionSessionManager sessionManager;
    public final TaskQueue taskQueue = new TaskQueue();
    /** Its services: 0 the scheduled executor. */
    public final ScopeSnapshot scope;
    public TabSessionListener callback;
    /** Set once the page has gone; tasks submitted before then do nothing after. */
    public boolean released;

    public PageLoadCoordinator(InjectorLike injector) {
        this.sessionManager = ReactionSessionManager.getInstance(injector);
        this.scope = new ScopeSnapshot(1, injector);
    }

    /** task, run only while the coordinator's page is there. */
    public static CoordinatorTask wrapTask(PageLoadCoordinator coordinator, Runnable task) {
        return new CoordinatorTask(coordinator, task);
    }
}
