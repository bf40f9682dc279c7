/*
 * Injector bindings for over-the-air updates: a resource store created lazily and shared
 * process-wide, and a fresh update manager for each request.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.inject.InjectorModule;

@InjectorModule
public final class OtaModule extends InjectorModuleBase {
    public static final ResourceStore provideUpdateStore(InjectorContext injector) {
        // Checked without the lock first; inside the lock, ScopeGuard.enter decides whether to
        // build, and a null guard means nothing is built and the field is returned as it stands.
        if (CachedResourcesStore.instance == null) {
            synchronized (CachedResourcesStore.class) {
                ScopeGuard enter = ScopeGuard.enter(CachedResourcesStore.instance, injector);
                if (enter != null) {
                    try {
                        InjectorContext applicationInjector = injector.getApplicationInjector();
                        // Built from the application injector and its context, not from the
                        // injector the caller passed.
                        CachedResourcesStore.instance = new CachedResourcesStore(applicationInjector, ContextProvider.getContext(applicationInjector));
                    } finally {
                        enter.close();
                    }
                }
            }
        }
        return CachedResourcesStore.instance;
    }

    public static final UpdateManager provideUpdateManager(InjectorContext injector) {
        // Not cached: each call returns a new UpdateManager.
        return new UpdateManager(new APAProviderShape0S0000000(injector, 644), new JsBundleSource());
    }
}
