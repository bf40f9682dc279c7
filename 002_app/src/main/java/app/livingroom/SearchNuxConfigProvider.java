/*
 * Builds one holder of the mobile config store and the shared SearchNuxConfig. Both getInstance
 * and the constructor use double-checked locking guarded by a ScopeGuard. The constructor creates
 * the SearchNuxConfig singleton together with the uncached and cached reader singletons it needs,
 * each from the application injector. The order is fixed: the uncached reader first, then the
 * cached one, then SearchNuxConfig, whose constructor reads its flag through the uncached reader
 * and may then switch to the cached one.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class SearchNuxConfigProvider {
    private static volatile SearchNuxConfigProvider instance;
    public final GatekeeperStore config;
    public final SearchNuxConfig searchNuxConfig;

    public static final SearchNuxConfigProvider getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            synchronized (SearchNuxConfigProvider.class) {
                // When acquire returns null, nothing is built and the current instance is
                // returned, which may still be null.
                ScopeGuard scopeGuard = ScopeGuard.acquire(instance, injectorContext);
                if (scopeGuard != null) {
                    try {
                        InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                        instance = new SearchNuxConfigProvider(applicationInjector);
                    } finally {
                        // Released in finally so that an exception from the constructor still ends
                        // the guarded scope.
                        scopeGuard.release();
                    }
                }
            }
        }
        return instance;
    }

    private SearchNuxConfigProvider(InjectorContext injectorContext) {
        config = MobileConfigProvider.getStore(injectorContext);
        // Repeats getInstance's lazy pattern for each singleton; a reader already made by another
        // path, such as CachedMobileConfig through MobileConfigReader.get, is reused.
        if (SearchNuxConfig.instance == null) {
            synchronized (SearchNuxConfig.class) {
                ScopeGuard scopeGuard = ScopeGuard.acquire(SearchNuxConfig.instance, injectorContext);
                if (scopeGuard != null) {
                    try {
                        InjectorContext applicationInjector = injectorContext.getApplicationInjector();

                        if (UncachedMobileConfig.instance == null) {
                            synchronized (UncachedMobileConfig.class) {
                                ScopeGuard uncachedScopeGuard = ScopeGuard.acquire(UncachedMobileConfig.instance, applicationInjector);
                                if (uncachedScopeGuard != null) {
                                    try {
                                        InjectorContext uncachedInjector = applicationInjector.getApplicationInjector();
                                        UncachedMobileConfig.instance = new UncachedMobileConfig(uncachedInjector);
                                    } finally {
                                        uncachedScopeGuard.release();
                                    }
                                }
                            }
                        }
                        // Read after the block, so an instance created elsewhere in the meantime
                        // is picked up as well.
                        UncachedMobileConfig uncachedMobileConfig = UncachedMobileConfig.instance;

                        if (CachedMobileConfig.instance == null) {
                            synchronized (CachedMobileConfig.class) {
                                ScopeGuard cachedScopeGuard = ScopeGuard.acquire(CachedMobileConfig.instance, applicationInjector);
                                if (cachedScopeGuard != null) {
                                    try {
                                        InjectorContext cachedInjector = applicationInjector.getApplicationInjector();
                                        CachedMobileConfig.instance = new CachedMobileConfig(cachedInjector);
                                    } finally {
                                        cachedScopeGuard.release();
                                    }
                                }
                            }
                        }
                        CachedMobileConfig cachedMobileConfig = CachedMobileConfig.instance;

                        SearchNuxConfig.instance = new SearchNuxConfig(applicationInjector, uncachedMobileConfig, cachedMobileConfig);
                    } finally {
                        scopeGuard.release();
                    }
                }
            }
        }
        // This is null if the guard refused creation and no other path made the instance.
        searchNuxConfig = SearchNuxConfig.instance;
        BooleanProvider.prepare(injectorContext);
        BooleanProvider.prepareDefaults(injectorContext);
    }
}
