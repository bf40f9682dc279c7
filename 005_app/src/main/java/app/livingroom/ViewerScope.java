package app.livingroom;

/** The logged-in viewer's id, and the scope of the services run on the viewer's behalf. */
public final class ViewerScope {
    public final Provider viewerIdProvider;
    public final ScopeSnapshot serviceHolder;

    public ViewerScope(InjectorContext injectorContext) {
        this.viewerIdProvider = UserIdProviderFactory.create(injectorContext);
        this.serviceHolder = new ScopeSnapshot(1, injectorContext);
    }
}
