/*
 * Supplies one instance per injection scope, each holding a provider built from the scope-aware
 * injector with a fixed index. getInstance serializes on the class, builds a new instance only
 * when entering the scope reports that one is needed, and otherwise returns the value already
 * stored in the scope.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ContextScopedProvider extends ProviderFactory4 {

    private static ContextScopedInjection sScope;
    public final APAProviderShape0S0000000 provider;

    private ContextScopedProvider(InjectorContext injector) {
        this.provider = new APAProviderShape0S0000000(injector, 1422);
    }

    public static final ContextScopedProvider getInstance(InjectorContext injector) {
        synchronized(ContextScopedProvider.class) {
            sScope = ContextScopedInjection.obtain(sScope);

            ContextScopedProvider contextScoped;
            try {
                if (sScope.enter(injector)) {
                    InjectorContext scopeAwareInjector = (InjectorContext) sScope.getScopeAwareInjector();
                    sScope.value = new ContextScopedProvider(scopeAwareInjector);
                }
                contextScoped = (ContextScopedProvider) sScope.value;
            } catch (Throwable provider) {
                // The scope is released exactly once on both the failure and success paths, and a
                // failure is rethrown unchanged.
                sScope.release();
                throw provider;
            }
            sScope.release();
            return contextScoped;
        }
    }
}
