/*
 * Lazily created, application-wide singleton holding a reporter and a mutable cache map.
 */
package app.livingroom;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Singleton;

@Singleton
public final class ClickHandlerRegistry {
    private volatile static ClickHandlerRegistry sInstance;

    /**
     * Uses double-checked locking on the volatile field, so the lock is taken only while sInstance
     * is null. The instance is built from the application injector rather than the caller's. If
     * ScopeGuard.acquire returns null, nothing is built and null can be returned.
     */
    public static final ClickHandlerRegistry getInstance(InjectorContext injectorContext) {
        if (sInstance == null) {
            synchronized (ClickHandlerRegistry.class) {
                ScopeGuard guard = ScopeGuard.acquire(sInstance, injectorContext);
                if (guard != null) {
                    try {
                        InjectorContext applicationContext = injectorContext.getApplicationInjector();
                        sInstance = new ClickHandlerRegistry(applicationContext);
                    } finally {
                        guard.release();
                    }
                }
            }
        }
        return sInstance;
    }

    private ClickHandlerRegistry(InjectorContext injectorContext) {
        this.reporter = DataProvider.create(injectorContext);
        this.cache = new HashMap();
    }

    public boolean isInitialized = false;

    public final DataProvider reporter;

    public Map cache;
}
