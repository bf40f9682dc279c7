package app.livingroom;

/**
 * The scope the string resource checks made before an activity is created get their services from.
 */
public final class StringResourcesListenerState {
    public final ScopeSnapshot injector;

    public StringResourcesListenerState(InjectorLike injector) {
        this.injector = new ScopeSnapshot(4, injector);
    }
}
