/*
 * Supplies one instance per injection scope, each holding a provider with a fixed index and a
 * ProviderHelper, both built from the same scope-aware injector. getInstance locks on the class,
 * creates an instance only when entering the scope asks for one, and returns the value stored in
 * the scope.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ContextScopedProviders extends ProviderFactory4 {

    private static ContextScopedInjection sScope;
    public final APAProviderShape0S0000000 provider;
    public final ProviderHelper helper;

    private ContextScopedProviders(InjectorContext injector) {
        this.provider = new APAProviderShape0S0000000(injector, 1637);
        this.helper = new ProviderHelper(injector);
    }

    public static final ContextScopedProviders getInstance(InjectorContext injector) {
        synchronized(ContextScopedProviders.class) {
            sScope = ContextScopedInjection.obtain(sScope);

            ContextScopedProviders contextScoped;
            try {
                // Construction sits inside the try, so a throwing constructor still releases the
                // scope before the error propagates.
                if (sScope.enter(injector)) {
                    InjectorContext scopeAwareInjector = (InjectorContext) sScope.getScopeAwareInjector();
                    sScope.value = new ContextScopedProviders(scopeAwareInjector);
                }
                contextScoped = (ContextScopedProviders) sScope.value;
            } catch (Throwable provider) {
                sScope.release();
                throw provider;
            }
            sScope.release();
            return contextScoped;
        }
    }
}
