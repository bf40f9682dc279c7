/*
 * Returns the context-scoped ScopedProvider1474. Under the class lock, getInstance builds an
 * instance when the shared holder's enter call returns true, then returns whatever the holder
 * stores. The instance's provider field wraps the injector it was given with 1474.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ScopedProvider1474 extends ProviderFactory4 {
    private static ContextScopedInjection scopedInjection;
    public final APAProviderShape0S0000000 provider;

    private ScopedProvider1474(final InjectorContext injector) {
        this.provider = new APAProviderShape0S0000000(injector, 1474);
    }

    public static final ScopedProvider1474 getInstance(final InjectorContext injector) {
        synchronized (ScopedProvider1474.class) {
            scopedInjection = ContextScopedInjection.obtain(scopedInjection);
            try {
                // Construction happens only on a true result, and it uses the holder's scope-aware
                // injector rather than the raw argument.
                if (ScopedProvider1474.scopedInjection.enter(injector)) {
                    ScopedProvider1474.scopedInjection.value = new ScopedProvider1474((InjectorContext)ScopedProvider1474.scopedInjection.getScopeAwareInjector());
                }
                return (ScopedProvider1474)ScopedProvider1474.scopedInjection.value;
            }
            finally {
                // The holder is released on a normal return and also when the constructor throws.
                ScopedProvider1474.scopedInjection.release();
            }
        }
    }
}
