/*
 * Hands out a FooterSelector for each injector context through a static scope holder. The holder
 * is used under a lock on the class.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

/** Picks a story's footer part; one instance per injector context. */
@ContextScoped
public final class FooterSelector {
    private static ContextScopedInjection sScopeHolder;
    public final ScopeSnapshot injectionContext;

    private FooterSelector(InjectorContext injector) {
        this.injectionContext = new ScopeSnapshot(1, injector);
    }

    public static final FooterSelector getInstance(InjectorContext injector) {
        synchronized (FooterSelector.class) {
            sScopeHolder = ContextScopedInjection.obtain(sScopeHolder);
            try {
                // A new selector is built from the scope-aware injector only when enter returns
                // true; otherwise the value the holder already has is returned.
                if (sScopeHolder.enter(injector)) {
                    sScopeHolder.value = new FooterSelector((InjectorContext) sScopeHolder.getScopeAwareInjector());
                }
                return (FooterSelector) sScopeHolder.value;
            } finally {
                // The release runs in finally, so it happens even when construction throws.
                sScopeHolder.release();
            }
        }
    }
}
