/*
 * Returns the context-scoped ScopedProvider1491. Under the class lock, getInstance builds an
 * instance when the shared holder's enter call returns true, then returns whatever the holder
 * stores.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ScopedProvider1491 extends ProviderFactory4 {
    /**
     * On each call this is reassigned from obtain, and it is read and written only inside the
     * class lock.
     */
    private static ContextScopedInjection scopedInjection;

    private ScopedProvider1491(final InjectorContext injector) {
        new APAProviderShape0S0000000(injector, 1491);
    }

    public static final ScopedProvider1491 getInstance(final InjectorContext injector) {
        synchronized (ScopedProvider1491.class) {
            scopedInjection = ContextScopedInjection.obtain(scopedInjection);
            try {
                // Construction uses the holder's scope-aware injector, not the raw argument.
                if (ScopedProvider1491.scopedInjection.enter(injector)) {
                    ScopedProvider1491.scopedInjection.value = new ScopedProvider1491((InjectorContext)ScopedProvider1491.scopedInjection.getScopeAwareInjector());
                }
                return (ScopedProvider1491)ScopedProvider1491.scopedInjection.value;
            }
            finally {
                ScopedProvider1491.scopedInjection.release();
            }
        }
    }
}
