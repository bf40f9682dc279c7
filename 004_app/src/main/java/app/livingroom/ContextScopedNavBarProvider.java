/*
 * Provides one instance per context scope. getInstance locks on the class and obtains the shared
 * scope holder. Only when enter returns true does it build a new instance with the scope-aware
 * injector. It then returns the stored value, and releases the holder in finally even if
 * construction throws.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ContextScopedNavBarProvider extends InjectorHolder {
    private static ContextScopedInjection scopeHolder;
    public final APAProviderShape0S0000000 provider;

    public static final ContextScopedNavBarProvider getInstance(InjectorContext injector) {
        synchronized (ContextScopedNavBarProvider.class) {
            ContextScopedInjection holder = scopeHolder = ContextScopedInjection.obtain(scopeHolder);
            try {
                if (holder.enter(injector)) {
                    holder.value = new ContextScopedNavBarProvider((InjectorContext) holder.getScopeAwareInjector());
                }
                ContextScopedNavBarProvider contextScopedNavBarProvider = (ContextScopedNavBarProvider) holder.value;
                return contextScopedNavBarProvider;
            } finally {
                holder.release();
            }
        }
    }

    private ContextScopedNavBarProvider(InjectorContext injector) {
        this.provider = new APAProviderShape0S0000000(injector, 1653);
    }
}
