/*
 * Returns the context-scoped ScopedProvider1513. Under the class lock, getInstance builds an
 * instance when the shared holder's enter call returns true, then returns whatever the holder
 * stores.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ScopedProvider1513 extends ProviderFactory4 {
    /**
     * On each call this is reassigned from obtain, and it is read and written only inside the
     * class lock.
     */
    private static ContextScopedInjection scopedInjection;

    private ScopedProvider1513(final InjectorContext injector) {
        new APAProviderShape0S0000000(injector, 1513);
    }

    public static final ScopedProvider1513 getInstance(final InjectorContext injector) {
        synchronized (ScopedProvider1513.class) {
            scopedInjection = ContextScopedInjection.obtain(scopedInjection);
            try {
                // Construction uses the holder's scope-aware injector, not the raw argument.
                if (ScopedProvider1513.scopedInjection.enter(injector)) {
                    ScopedProvider1513.scopedInjection.value = new ScopedProvider1513((InjectorContext)ScopedProvider1513.scopedInjection.getScopeAwareInjector());
                }
                return (ScopedProvider1513)ScopedProvider1513.scopedInjection.value;
            }
            finally {
                ScopedProvider1513.scopedInjection.release();
            }
        }
    }
}
