/*
 * Returns the arcade logger kept in a context-scoped slot. Under a lock on the ArcadeLogger class
 * it obtains the shared holder and clears its value when enter reports a new scope. It then reads
 * and returns that value, and always releases the holder in finally.
 */
package app.livingroom;

import com.facebook.inject.InjectorModule;

@InjectorModule
public final class ArcadeModule extends InjectorModuleBase {
    private static ContextScopedInjection arcadeSessionHolder;

    public static final ArcadeLogger getArcadeSession(InjectorContext injector) {
        synchronized (ArcadeLogger.class) {
            arcadeSessionHolder = ContextScopedInjection.obtain(arcadeSessionHolder);
            try {
                if (arcadeSessionHolder.enter(injector)) {
                    arcadeSessionHolder.getScopeAwareInjector();
                    arcadeSessionHolder.value = null;
                }
                ArcadeLogger arcadeLogger = (ArcadeLogger) arcadeSessionHolder.value;
                return arcadeLogger;
            } finally {
                arcadeSessionHolder.release();
            }
        }
    }
}
