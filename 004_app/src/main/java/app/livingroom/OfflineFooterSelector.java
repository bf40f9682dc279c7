/*
 * Provides one offline footer group definition per injector context scope, holding a scoped filter
 * and a footer selector; both scoped lookups follow the same obtain, enter, build when needed,
 * read value, release pattern under a class lock.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class OfflineFooterSelector extends BaseMultiRowGroupPartDefinition {
    private static ContextScopedInjection sScopeHolder;
    public static final String __redex_internal_original_name = "com.facebook.feed.rows.sections.offline.OfflineFooterSelector";
    public final OfflineFooterFilter mOfflineFooterFilter;
    public final FooterSelector mFooterSelector;

    private OfflineFooterSelector(InjectorContext injector) {
        OfflineFooterFilter offlineFooterFilter;
        // Resolves the context-scoped filter instance for this injector.
        synchronized (OfflineFooterFilter.class) {
            // The filter class's lock is held, not this class's, because the holder being updated
            // is the filter's static field.
            OfflineFooterFilter.sScopeHolder = ContextScopedInjection.obtain(OfflineFooterFilter.sScopeHolder);
            try {
                if (OfflineFooterFilter.sScopeHolder.enter(injector)) {
                    InjectorContext scopeInjector = (InjectorContext) OfflineFooterFilter.sScopeHolder.getScopeAwareInjector();
                    // The new filter gets the scope-aware injector and a context resolved from
                    // that same injector.
                    OfflineFooterFilter.sScopeHolder.value = new OfflineFooterFilter(scopeInjector, ContextProvider.get(scopeInjector));
                }
                offlineFooterFilter = (OfflineFooterFilter) OfflineFooterFilter.sScopeHolder.value;
            } finally {
                // Release runs in finally, even when construction throws.
                OfflineFooterFilter.sScopeHolder.release();
            }
        }
        this.mOfflineFooterFilter = offlineFooterFilter;
        this.mFooterSelector = FooterSelector.getInstance(injector);
    }

    /**
     * The constructor takes the filter lock while this class lock is held, so the lock order is
     * this class first, then the filter class.
     */
    public static final OfflineFooterSelector getInstance(InjectorContext injector) {
        synchronized (OfflineFooterSelector.class) {
            sScopeHolder = ContextScopedInjection.obtain(sScopeHolder);
            try {
                if (sScopeHolder.enter(injector)) {
                    sScopeHolder.value = new OfflineFooterSelector((InjectorContext) sScopeHolder.getScopeAwareInjector());
                }
                OfflineFooterSelector instance = (OfflineFooterSelector) sScopeHolder.value;
                return instance;
            } finally {
                sScopeHolder.release();
            }
        }
    }

    @Override
    public final boolean isNeeded(Object obj) {
        return true;
    }
}
