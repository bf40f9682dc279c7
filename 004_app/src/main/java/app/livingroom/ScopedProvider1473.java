/*
 * Returns the context-scoped ScopedProvider1473. Under the class lock, getInstance builds an
 * instance when the shared holder's enter call returns true, then returns whatever the holder
 * stores. The instance's provider field wraps the injector it was given with 1473.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ScopedProvider1473 extends ProviderFactory4 {
    private static ContextScopedInjection scopedInjection;
    public final APAProviderShape0S0000000 provider;

    private ScopedProvider1473(final InjectorContext injector) {
        this.provider = new APAProviderShape0S0000000(injector, 1473);
    }

    public static final ScopedProvider1473 getInstance(final InjectorContext injector) {
        synchronized (ScopedProvider1473.class) {
            scopedInjection = ContextScopedInjection.obtain(scopedInjection);
            try {
                // Construction happens only on a true result, and it uses the holder's scope-aware
                // injector rather than the raw argument.
                if (ScopedProvider1473.scopedInjection.enter(injector)) {
                    ScopedProvider1473.scopedInjection.value = new ScopedProvider1473((InjectorContext)ScopedProvider1473.scopedInjection.getScopeAwareInjector());
                }
                return (ScopedProvider1473)ScopedProvider1473.scopedInjection.value;
            }
            finally {
                // The holder is released on a normal return and also when the constructor throws.
                ScopedProvider1473.scopedInjection.release();
            }
        }
    }
}
