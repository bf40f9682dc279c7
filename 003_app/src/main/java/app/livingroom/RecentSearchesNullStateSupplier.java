package app.livingroom;

import com.facebook.common.callercontext.CallerContext;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Supplies the recent searches section of the search null state from the last result it was given.
 * A fetch still pending at the timeout is cancelled by RecentSearchesCancelRunnable.
 */
public final class RecentSearchesNullStateSupplier extends NullStateSupplierBase {
    public InjectorContext injector;
    public SearchConfig searchConfig;

    public static volatile RecentSearchesNullStateSupplier instance;

    public CachedNullState cachedResult;
    public ListenableFuture fetchFuture;

    @Override
    public final synchronized Integer getFetchState() {
        return (this.cachedResult != null && !this.cachedResult.items.isEmpty())
            ? VisibilityState2.HAS_ITEMS
            : VisibilityState2.NONE;
    }

    @Override
    public final synchronized void clearResult() {
        this.cachedResult = null;
    }

    /**
     * The recent searches are kept on the device: there is no request to start, only the first
     * fetch's reset of what an earlier session left.
     */
    @Override
    public final void fetch(CallerContext callerContext, Integer visibilityState) {
        ensureInitialized();
    }

    @Override
    public final boolean isFetchEnabled() {
        return true;
    }

    @Override
    public final synchronized Object get() {
        if (this.cachedResult == null || this.cachedResult.items.isEmpty()) {
            return EmptyImmutableList.EMPTY;
        }
        NullStateSectionBuilder builder = new NullStateSectionBuilder();
        builder.type = VisibilityState2.RECENT_SEARCHES;
        builder.items = this.cachedResult.items;
        ImmutableList sections = ImmutableList.of(new NullStateSection(builder));
        ImmutableList.Builder items = ImmutableList.builder();
        NullStateItemUtil.addItems(items, sections);
        return items.build();
    }

    public RecentSearchesNullStateSupplier() {
    }

    public RecentSearchesNullStateSupplier(InjectorContext injector, SearchConfig searchConfig) {
        this.injector = injector;
        this.searchConfig = searchConfig;
    }
}
