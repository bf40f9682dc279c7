package app.livingroom;

/** Fetches the pages feed screen of a page, with the services taken from its own scope. */
public final class PagesFeedDataLoader {
    public final ScopeSnapshot scope;

    public PagesFeedDataLoader(InjectorLike injector) {
        this.scope = new ScopeSnapshot(4, injector);
    }
}
