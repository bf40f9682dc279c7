package app.livingroom;

/**
 * The services of the throwback camera-roll launch, reached through its injector.
 */
public final class ScopedServiceJ {
    public final ScopeSnapshot services;

    public ScopedServiceJ(InjectorLike injector) {
        this.services = new ScopeSnapshot(8, injector);
    }
}
