package app.livingroom;

/** What a watch-and-more session knows of its player between calls: whether it has one on screen. */
public final class WatchAndMoreSessionState {
    public final ScopeSnapshot injector;
    public boolean active;

    public WatchAndMoreSessionState(InjectorLike injector) {
        this.injector = new ScopeSnapshot(1, injector);
    }
}
