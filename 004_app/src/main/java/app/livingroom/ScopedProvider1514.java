/*
 * Returns the context-scoped ScopedProvider1514. Under the class lock, getInstance builds an
 * instance when the shared holder's enter call returns true, then returns whatever the holder
 * stores.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ScopedProvider1514 extends ProviderFactory4 {
    /**
     * On each call this is reassigned from obtain, and it is read and written only inside the
     * class lock.
     */
    private static ContextScopedInjection scopedInjection;

    private ScopedProvider1514(final InjectorContext injector) {
        new APAProviderShape0S0000000(injector, 1514);
    }

    public static final ScopedProvider1514 getInstance(final InjectorContext injector) {
        synchronized (ScopedProvider1514.class) {
            scopedInjection = ContextScopedInjection.obtain(scopedInjection);
            try {
                // Construction uses the holder's scope-aware injector, not the raw argument.
                if (ScopedProvider1514.scopedInjection.enter(injector)) {
                    ScopedProvider1514.scopedInjection.value = new ScopedProvider1514((InjectorContext)ScopedProvider1514.scopedInjection.getScopeAwareInjector());
                }
                return (ScopedProvider1514)ScopedProvider1514.scopedInjection.value;
            }
            finally {
                ScopedProvider1514.scopedInjection.release();
            }
        }
    }
}
