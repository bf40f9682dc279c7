package app.livingroom;

/** The services a watch-and-more controller reads, snapped from its injector. */
public final class ServiceLocatorScope extends ScopeSnapshot {
    public ServiceLocatorScope(int size, InjectorLike injector) {
        super(size, injector);
    }
}
