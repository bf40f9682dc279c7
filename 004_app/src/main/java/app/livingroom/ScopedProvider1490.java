/*
 * Returns the context-scoped ScopedProvider1490. Under the class lock, getInstance builds an
 * instance when the shared holder's enter call returns true, then returns whatever the holder
 * stores.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ScopedProvider1490 extends ProviderFactory4 {
    /**
     * On each call this is reassigned from obtain, and it is read and written only inside the
     * class lock.
     */
    private static ContextScopedInjection scopedInjection;

    private ScopedProvider1490(final InjectorContext injector) {
        new APAProviderShape0S0000000(injector, 1490);
    }

    public static final ScopedProvider1490 getInstance(final InjectorContext injector) {
        synchronized (ScopedProvider1490.class) {
            scopedInjection = ContextScopedInjection.obtain(scopedInjection);
            try {
                // Construction uses the holder's scope-aware injector, not the raw argument.
                if (ScopedProvider1490.scopedInjection.enter(injector)) {
                    ScopedProvider1490.scopedInjection.value = new ScopedProvider1490((InjectorContext)ScopedProvider1490.scopedInjection.getScopeAwareInjector());
                }
                return (ScopedProvider1490)ScopedProvider1490.scopedInjection.value;
            }
            finally {
                ScopedProvider1490.scopedInjection.release();
            }
        }
    }
}
