/*
 * Lazily creates one process-wide CreativeLabRegistry, an EventBus2, using double-checked locking
 * on a volatile static field.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class CreativeLabRegistry extends EventBus2 {
    private static volatile CreativeLabRegistry sInstance = null;

    public static final CreativeLabRegistry getInstance(InjectorContext injector) {
        if (sInstance == null) {
            synchronized (CreativeLabRegistry.class) {
                // When ScopeGuard.enter returns null, nothing is created and the method returns
                // the current sInstance, which may still be null.
                ScopeGuard guard = ScopeGuard.enter(sInstance, injector);
                if (guard != null) {
                    try {
                        injector.getApplicationInjector();
                        CreativeLabRegistry instance = new CreativeLabRegistry();
                        sInstance = instance;
                    } finally {
                        // The guard is closed even if construction throws.
                        guard.close();
                    }
                }
            }
        }
        return sInstance;
    }
}
