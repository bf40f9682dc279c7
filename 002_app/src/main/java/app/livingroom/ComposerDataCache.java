package app.livingroom;

import javax.inject.Singleton;

/**
 * Application-wide composer data cache, built lazily on first use through the application
 * injector and shared by every composer presenter and loader.
 */
@Singleton
public final class ComposerDataCache {
    public static volatile ComposerDataCache instance;
    public final InjectorContext injector;

    public ComposerDataCache(InjectorContext injector) {
        this.injector = injector;
    }

    public static final ComposerDataCache getInstance(InjectorLike injectorLike) {
        if (instance == null) {
            synchronized (ComposerDataCache.class) {
                ScopeGuard guard = ScopeGuard.enter(instance, injectorLike);
                if (guard != null) {
                    try {
                        instance = new ComposerDataCache(injectorLike.getApplicationInjector());
                    } finally {
                        guard.close();
                    }
                }
            }
        }
        return instance;
    }
}
