/*
 * Coordinates comment prefetching for feedback ids. It holds the fetch client, a scheduled
 * executor, a map from params to sets of pending ids that AdaptivePrefetchRunnable drains, and two
 * registries of in-flight futures. Background prefetches go into mPrefetchFutures, and reads
 * requested through prefetchFeedback go into mFeedbackFutures. prefetchFeedback searches the
 * prefetch registry first; on a hit it waits for that fetch and then reads from the cache, and
 * otherwise it fetches with FETCH_AND_FILL. notifyWhenDone hands a future's result to a callback,
 * either at once or through an attached callback.
 */
package app.livingroom;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.common.perftest.base.PerfTestConfigBase;
import com.facebook.http.interfaces.RequestPriority;
import com.facebook.inject.ContextScoped;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

@ContextScoped
public final class PrefetchController implements CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.api.prefetch.GraphQLPrefetchController";
    public static final CallerContext CALLER_CONTEXT = CallerContext.A05(PrefetchController.class);
    /**
     * Holds the per-scope instance; getInstance replaces and reads it only under the class lock.
     */
    public static ContextScopedInjection sInstanceHolder;
    public ScopeSnapshot mInjector;
    public final GraphServiceClient mCacheManager;
    public final ConcurrentLinkedQueue mAdaptivePrefetchQueue = new ConcurrentLinkedQueue();
    private final Runnable mAdaptiveRunnable = new AdaptivePrefetchRunnable(this);
    public final FutureRegistry mFeedbackFutures = new FutureRegistry();
    public final ScheduledExecutorService mScheduledExecutor;
    private ScheduledFuture mScheduledTask = null;
    /**
     * Maps each PrefetchParams3 to a ConcurrentSkipListSet of ids waiting to be prefetched;
     * AdaptivePrefetchRunnable casts the values to that type.
     */
    public final ConcurrentMap mPendingKeys;
    public final FutureRegistry mPrefetchFutures = new FutureRegistry();

    private PrefetchController(InjectorLike injectorLike, GraphServiceClient cacheManager, ScheduledExecutorService scheduledExecutor) {
        this.mInjector = new ScopeSnapshot(2, injectorLike);
        this.mCacheManager = cacheManager;
        this.mScheduledExecutor = scheduledExecutor;
        ConcurrentMapBuilder mapBuilder = new ConcurrentMapBuilder();
        mapBuilder.setConcurrencyLevel(2);
        mapBuilder.setInitialCapacity(8);
        this.mPendingKeys = mapBuilder.makeMap();
    }

    /**
     * Returns the instance for the injector's scope, building one when enter reports true. The
     * class lock keeps two concurrent callers from both building an instance, and the release in
     * finally always runs, even if construction throws.
     */
    public static final PrefetchController getInstance(InjectorLike injectorLike) {
        PrefetchController prefetchController;
        synchronized (PrefetchController.class) {
            sInstanceHolder = ContextScopedInjection.obtain(sInstanceHolder);
            try {
                if (sInstanceHolder.enter((InjectorContext) injectorLike)) {
                    InjectorLike injectorLike2 = (InjectorLike) sInstanceHolder.getScopeAwareInjector();
                    sInstanceHolder.value = new PrefetchController(injectorLike2, GraphServiceClient.getInstance(injectorLike2), ExecutorProvider.getScheduledExecutorService(injectorLike2));
                }
                prefetchController = (PrefetchController) sInstanceHolder.value;
            } finally {
                sInstanceHolder.release();
            }
        }
        return prefetchController;
    }

    /**
     * Starts from the request the params build for the id. A null cachePolicy or a null
     * viewerContext leaves that setting as the params built it.
     */
    public static GraphQLRequest buildRequest(PrefetchParams3 params, String feedbackId, CachePolicy4 cachePolicy, ViewerContext viewerContext, CallerContext callerContext) {
        GraphQLRequest buildPrefetchRequest = params.buildPrefetchRequest(feedbackId);
        buildPrefetchRequest.setCacheTtlSeconds(params.getCacheTtlSeconds());
        if (cachePolicy != null) {
            buildPrefetchRequest.setCachePolicy(cachePolicy);
        }
        buildPrefetchRequest.setRequestPriority(RequestPriority.A04);
        if (viewerContext != null) {
            buildPrefetchRequest.setViewerContext(viewerContext);
        }
        return buildPrefetchRequest;
    }

    /**
     * feedbackId must be non-null, because equals is called on it during the search.
     */
    public static void prefetchFeedback(PrefetchController controller, PrefetchParams3 params, String feedbackId, ResultCallback6 callback, ViewerContext viewerContext, CallerContext callerContext, Executor executor) {
        FutureRegistry futureRegistry = controller.mPrefetchFutures;
        ListenableFuture listenableFuture = null;
        synchronized (futureRegistry) {
            Iterator it = FutureRegistry.getFutureList(futureRegistry, params).iterator();
            // The labelled break ends both loops at the first registered prefetch whose key list
            // contains the id. The lock is released before any listener is added.
            search:
            while (it.hasNext()) {
                RegisteredFuture registeredFuture = (RegisteredFuture) it.next();
                Iterator it2 = registeredFuture.mKeys.iterator();
                while (it2.hasNext()) {
                    if (feedbackId.equals((String) it2.next())) {
                        listenableFuture = registeredFuture.mFuture;
                        break search;
                    }
                }
            }
        }
        if (listenableFuture != null) {
            // A prefetch for this id is still running; read it from the cache once it lands.
            listenableFuture.addListener(new FullyCachedFetchRunnable(controller, params, feedbackId, callback, viewerContext, callerContext, executor), executor);
            return;
        }
        // No prefetch for this id is in flight, so the request fetches with FETCH_AND_FILL and is
        // tracked in the feedback registry.
        GraphQLRequest graphQLRequest = buildRequest(params, feedbackId, CachePolicy4.FETCH_AND_FILL, viewerContext, callerContext);
        FetchTask fetch = controller.mCacheManager.fetch(graphQLRequest);
        controller.mFeedbackFutures.registerFuture(feedbackId, params, fetch);
        FutureCallbacks.addCallback(FutureChain.transform(fetch, new ResultWrapFunction2(true)), callback, executor);
    }

    /**
     * If the future is already done and the perf-test flag is off, the callback runs on the
     * calling thread rather than on callbackExecutor.
     */
    public static void notifyWhenDone(Executor callbackExecutor, ListenableFuture listenableFuture, ResultCallback6 resultCallback6) {
        if (listenableFuture.isDone() && !PerfTestConfigBase.A06) {
            // A cancelled future that is already done returns without calling either callback
            // method.
            if (!listenableFuture.isCancelled()) {
                try {
                    resultCallback6.onSuccess(listenableFuture.get());
                    return;
                } catch (InterruptedException | ExecutionException e) {
                    // onFailure receives the ExecutionException or InterruptedException itself,
                    // not its cause.
                    resultCallback6.onFailure(e);
                }
            }
            return;
        }
        FutureCallbacks.addCallback(listenableFuture, resultCallback6, callbackExecutor);
    }
}
