/*
 * Context-scoped wrapper that exposes the Resources of an injector's context.
 */
package app.livingroom;

import android.content.res.Resources;

import com.facebook.inject.ContextScoped;

/**
 * Provider of Resources.
 */
@ContextScoped
public final class PagesResources {
    public static ContextScopedInjection scopeProvider;
    public final Resources resources;

    private PagesResources(InjectorLike injector) {
        this.resources = ResourcesProvider.get(injector);
    }

    /**
     * Under the class lock, obtains the scope holder, builds a new instance with the scope-aware
     * injector only when enter returns true, reads the stored value, and releases the holder in
     * finally so the scope is left even on failure.
     */
    public static final PagesResources get(InjectorLike injector) {
        synchronized (PagesResources.class) {
            scopeProvider = ContextScopedInjection.obtain(scopeProvider);
            try {
                if (scopeProvider.enter((InjectorContext) injector)) {
                    scopeProvider.value = new PagesResources((InjectorLike) scopeProvider.getScopeAwareInjector());
                }
                ContextScopedInjection contextScopedInjection = scopeProvider;
                PagesResources pagesResources = (PagesResources) contextScopedInjection.value;
                return pagesResources;
            } finally {
                scopeProvider.release();
            }
        }
    }
}
