/*
 * Returns the context-scoped ScopedProvider1466. Under the class lock, getInstance builds an
 * instance when the shared holder's enter call returns true, then returns whatever the holder
 * stores.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ScopedProvider1466 extends ProviderFactory4 {
    /**
     * On each call this is reassigned from obtain, and it is read and written only inside the
     * class lock.
     */
    private static ContextScopedInjection scopedInjection;

    private ScopedProvider1466(final InjectorContext injector) {
        new APAProviderShape0S0000000(injector, 1466);
    }

    public static final ScopedProvider1466 getInstance(final InjectorContext injector) {
        synchronized (ScopedProvider1466.class) {
            scopedInjection = ContextScopedInjection.obtain(scopedInjection);
            try {
                // Construction uses the holder's scope-aware injector, not the raw argument.
                if (ScopedProvider1466.scopedInjection.enter(injector)) {
                    ScopedProvider1466.scopedInjection.value = new ScopedProvider1466((InjectorContext)ScopedProvider1466.scopedInjection.getScopeAwareInjector());
                }
                return (ScopedProvider1466)ScopedProvider1466.scopedInjection.value;
            }
            finally {
                ScopedProvider1466.scopedInjection.release();
            }
        }
    }
}
