package app.livingroom;

/**
 * What the regular story buckets of the tray are made with: the injector they read their services
 * from, and the scope the viewer's id is read from.
 */
public final class RegularBucketFactory {
    public final InjectorContext provider;
    public final ScopeSnapshot scope;

    public RegularBucketFactory(InjectorContext injectorContext) {
        this.provider = injectorContext;
        this.scope = new ScopeSnapshot(1, injectorContext);
    }
}
