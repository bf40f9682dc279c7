/*
 * Singleton that reads the gatekeeper store during construction and then creates the
 * context-scoped ScopeMarkerV. It follows the same obtain, enter, construct and release sequence
 * as ScopeBootstrap, under ScopeMarkerV's class lock.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class SingletonBootstrap {

    public static volatile SingletonBootstrap instance;

    public final GatekeeperStore gatekeeper;

    public SingletonBootstrap(final InjectorContext context) {
        this.gatekeeper = MobileConfigProvider.getGatekeeperStore(context);
        // The lock is the class whose registry is touched, the same convention ScopeBootstrap
        // follows with its own class.
        synchronized (ScopeMarkerV.class) {
            ScopeMarkerV.scopeRegistry = ContextScopedInjection.obtain(ScopeMarkerV.scopeRegistry);
            try {
                if (ScopeMarkerV.scopeRegistry.enter(context)) {
                    // ScopeMarkerV is built from the injector the registry returns after enter,
                    // not from this constructor's own context.
                    InjectorContext injector = (InjectorContext) ScopeMarkerV.scopeRegistry.getScopeAwareInjector();
                    ScopeMarkerV.scopeRegistry.value = new ScopeMarkerV(injector);
                }
            } finally {
                ScopeMarkerV.scopeRegistry.release();
            }
        }
    }
}
