/*
 * Holds an injector scope snapshot and the provider that is later cast to the service operation
 * factory when message-thread operations start.
 */
package app.livingroom;

public final class CtaServiceProvider {
    public ScopeSnapshot injector;
    public final InstanceProvider serviceFactory;

    public CtaServiceProvider(InjectorContext lp) {
        this.injector = new ScopeSnapshot(1, lp);
        this.serviceFactory = ProviderFactory.getProvider(33613, lp);
    }
}
