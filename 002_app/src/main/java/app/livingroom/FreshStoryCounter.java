package app.livingroom;

/** What the unseen and fresh story counts are read from: the client edge cache and its gates (service 8300). */
public final class FreshStoryCounter {
    public final ScopeSnapshot scope;

    public FreshStoryCounter(InjectorContext injectorContext) {
        this.scope = new ScopeSnapshot(4, injectorContext);
    }
}
