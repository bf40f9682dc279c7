/*
 * Supplies a groups section for the search null state. fetch starts one GraphQL request at a time,
 * transforms its result and arms a ten-second cancel timer, while get turns the cached items into
 * a flat list for display. The fetch future and the cached result are shared state guarded by this
 * object's monitor, which the cancel runnable also locks. getFetchState and get both treat a null
 * or empty cache as having nothing to show.
 */
package app.livingroom;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.http.interfaces.RequestPriority;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class GroupsCurationNullStateSupplier extends NullStateSupplierBase
{
    public ScopeSnapshot injector;
    /**
     * Last fetched result; clearResult drops it, and getFetchState and get read it under the lock.
     */
    public CachedNullState cachedResult;
    /**
     * Non-null while a fetch is pending; the cancel runnable nulls it so that a later fetch call
     * can start again.
     */
    public ListenableFuture fetchFuture;
    public ScheduledFuture timeoutFuture;

    public GroupsCurationNullStateSupplier(InjectorContext injectorContext)
    {
        this.injector = new ScopeSnapshot(7, injectorContext);
    }

    @Override
    public final synchronized Integer getFetchState()
    {
        return (this.cachedResult != null && !this.cachedResult.items.isEmpty())
            ? VisibilityState2.HAS_ITEMS
            : VisibilityState2.NONE;
    }

    @Override
    public final synchronized void clearResult()
    {
        this.cachedResult = null;
    }

    @Override
    public final void fetch(CallerContext callerContext, Integer visibilityState)
    {
        synchronized(this)
        {
            // A call made while a fetch is pending does nothing, so at most one request runs per
            // supplier.
            if (this.fetchFuture == null)
            {
                ((NullStateSupplierBase) this).ensureInitialized();
                LazyServiceG groupsGql = (LazyServiceG) ServiceLocator.getService(2, 24669, this.injector);
                // The visibility state passed in decides the request's cache policy.
                CachePolicy4 cachePolicy = NullStateSupplierBase.toFetchPolicy(visibilityState);
                GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(928);
                GraphServiceClient graphService = (GraphServiceClient) ServiceLocator.getService(0, 27315, groupsGql.snapshot);
                GraphQLRequest request = GraphQLRequest.create(query);
                request.setFetchPolicy(cachePolicy);
                request.setPriority(RequestPriority.PREFETCH);
                // Cached responses are kept for 86400 seconds, which is one day.
                request.setCacheTtl(86400L);
                this.fetchFuture = ChainedFutures.transform(graphService.execute(request), new GroupsCurationFetchFunction(groupsGql), (BackgroundExecutor2) ServiceLocator.getService(1, 33949, groupsGql.snapshot));
                // Cancels the fetch if it is still running after ten seconds.
                this.timeoutFuture = ((ScheduledExecutorService) ServiceLocator.getService(5, 33933, this.injector)).schedule(new GroupsCurationCancelRunnable(this), 10, TimeUnit.SECONDS);
                // The callback is attached to the transformed future, so it runs on the service
                // executor only after the transform has finished on the background executor.
                GroupsCurationResultCallback resultCallback = new GroupsCurationResultCallback(this);
                FutureCallbacks.addCallback(this.fetchFuture, resultCallback, (ExecutorService) ServiceLocator.getService(1, 33958, this.injector));
            }
        }
    }

    @Override
    public final boolean isFetchEnabled()
    {
        return true;
    }

    @Override
    public final Object get()
    {
        synchronized(this)
        {
            // Returns an empty list when nothing is cached or the cache holds no items, so neither
            // a title nor a divider appears.
            if (this.cachedResult == null || this.cachedResult.items.isEmpty())
            {
                return EmptyImmutableList.EMPTY;
            }
            NullStateSectionBuilder builder = new NullStateSectionBuilder();
            builder.type = VisibilityState2.GROUPS;
            builder.title = ((ResourceResolver2) ServiceLocator.getService(4, 10520, this.injector)).getString(2131830633);
            builder.items = this.cachedResult.items;
            ImmutableList sections = ImmutableList.of(new NullStateSection(builder));
            ImmutableList.Builder items = ImmutableList.builder();
            // Flattening gives a divider when the resolved title is non-empty, followed by the
            // cached items.
            NullStateItemUtil.addItems(items, sections);
            return items.build();
        }
    }
}
