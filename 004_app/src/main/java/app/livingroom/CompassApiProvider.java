/*
 * Gives each injector context one shared instance holding an APAProviderShape built from that
 * context's scope-aware injector. getInstance reuses the static ContextScopedInjection holder
 * under the class lock, builds an instance only when entering the scope calls for one, and
 * releases the holder on success and on error.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape;
import com.facebook.inject.ContextScoped;

@ContextScoped
public final class CompassApiProvider extends InjectorHolder {
    public final APAProviderShape apiProvider;
    private static ContextScopedInjection scopeHolder;

    private CompassApiProvider(InjectorLike injector) {
        this.apiProvider = new APAProviderShape(injector, 1420);
    }

    public static final CompassApiProvider getInstance(InjectorLike injector) {
        synchronized (CompassApiProvider.class) {
            ContextScopedInjection holder = ContextScopedInjection.obtain(scopeHolder);
            scopeHolder = holder;
            ContextScopedInjection current;
            CompassApiProvider instance;
            try {
                // A new instance is built and stored only when enter returns true; otherwise the
                // value already held for this context is returned unchanged.
                if (holder.enter((InjectorContext) injector)) {
                    InjectorLike scopeInjector = (InjectorLike) scopeHolder.getScopeAwareInjector();
                    scopeHolder.value = new CompassApiProvider(scopeInjector);
                }
                current = scopeHolder;
                instance = (CompassApiProvider) current.value;
            } catch (Throwable th) {
                scopeHolder.release();
                throw th;
            }
            current.release();
            return instance;
        }
    }
}
