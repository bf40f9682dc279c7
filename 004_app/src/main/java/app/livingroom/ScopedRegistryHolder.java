/*
 * Creates the context-scoped instance for an injector context while holding a class-wide lock.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ScopedRegistryHolder {
    private static ContextScopedInjection registry;

    public static final void initialize(InjectorContext injectorContext) {
        synchronized (ScopedRegistryHolder.class) {
            registry =
                ContextScopedInjection.obtain(registry);
            try {
                // A new holder is stored only when enter succeeds. release sits in finally, so it
                // runs even if creation throws.
                if (registry.enter(injectorContext)) {
                    registry.getScopeAwareInjector();
                    registry.value = new ScopedRegistryHolder();
                }
            } finally {
                registry.release();
            }
        }
    }
}
