package app.livingroom;

/**
 * Gives the analytics client its sampling policy, read through the injector it was made with.
 */
public final class PolicyProvider {
    public final ScopeSnapshot injector;

    public PolicyProvider(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(0, injectorContext);
    }
}
