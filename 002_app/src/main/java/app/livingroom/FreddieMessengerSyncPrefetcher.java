/*
 * Issues fetches for a conversation with a single task slot per registered instance.
 * registerListener stores a SyncFetchState under params.instanceId. fetchMessages builds a query
 * with buildFetchQuery plus a context input from NtContextProvider, submits it, keeps the task in
 * state.task and attaches a FreddieSyncFetchCallback on the shared executor. Only types 1, 2, 3,
 * 8, 4 and 5 issue a query. fetchAndFillLatest runs its own query shape through
 * FreddieSyncFetchRunnable, and unregisterListener cancels the stored task and drops the state.
 */
package app.livingroom;

import android.content.res.Resources;
import android.util.LongSparseArray;

import com.facebook.auth.userscope.UserScoped;
import com.facebook.graphql.calls.GQLCallInputCInputShape0S0000000;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

@UserScoped
public final class FreddieMessengerSyncPrefetcher implements MessengerPrefetchApi {
    /**
     * Built once in the constructor from three locator results, the last one wrapped in a list of
     * one element.
     */
    public final SyncDataFetcher dataFetcher;
    /**
     * Maps params.instanceId to its SyncFetchState, present only between registerListener and
     * unregisterListener.
     */
    public final LongSparseArray pendingRequests = new LongSparseArray();
    /**
     * Executor on which the callback attached in fetchMessages runs.
     */
    public final Executor executor = MainThreadExecutor.get();
    
    public static final FreddieMessengerSyncPrefetcher getInstance(final InjectorContext injectorContext) {
        // Locking on the class serialises every use of the static sScopedHolder.
        synchronized (FreddieMessengerSyncPrefetcher.class) {
            sScopedHolder = UserScopedInjection.obtain(sScopedHolder);
            try {
                // A new instance is built only when enter returns true; otherwise the held value
                // is returned, and release always runs in finally.
                if (sScopedHolder.enter(injectorContext)) {
                    sScopedHolder.value = new FreddieMessengerSyncPrefetcher((InjectorContext)sScopedHolder.getScopeAwareInjector());
                }
                return (FreddieMessengerSyncPrefetcher)sScopedHolder.value;
            } finally {
                sScopedHolder.release();
            }
        }
    }
    
    private FreddieMessengerSyncPrefetcher(final InjectorContext injectorContext) {
        // injector must be set first, because every ServiceLocator call in the next statement
        // reads it.
        injector = new ScopeSnapshot(10, injectorContext);
        dataFetcher = new SyncDataFetcher((APAProviderShape0S0000000)ServiceLocator.get(8, 26857, injector),
                                          (SyncFetchConfig)ServiceLocator.get(9, 25631, injector),
                                          ImmutableList.of((GemstoneXmaMessageFactory)ServiceLocator.get(6, 25614, injector)));
    }
    
    //
    // Utility methods
    //
    
    /**
     * Builds the history input for params in X_MINUTES_HISTORY mode, or null otherwise.
     */
    private static GQLCallInputCInputShape0S0000000 buildMinutesHistoryInput(final FreddieMessengerParams params) {
        GQLCallInputCInputShape0S0000000 minutesHistory;
        // Stays null for any other or missing history mode, and both callers still pass that null
        // into the query.
        minutesHistory = null;
        
        final String replicationId = params.historyMode;
        // The null check comes first so that params without a history mode yield null instead of
        // throwing on equals.
        if ((replicationId != null) && (replicationId.equals("X_MINUTES_HISTORY"))) {
            minutesHistory = new GQLCallInputCInputShape0S0000000(196);
            minutesHistory.setStringField("X_MINUTES_HISTORY", 77);
            minutesHistory.setIntegerField(params.historyMinutes, 6);
        }
        
        return minutesHistory;
    }
    
    /**
     * Fills the arguments shared by every query here: the thread id, the timestamps, the count of
     * 20, the 36 and 108 dp sizes, the media dimensions and the optional history input. It takes
     * no fetch type, so every request built from it sends the count under 54.
     */
    private GQSQStringShape0S0000000_0 buildFetchQuery(final FreddieMessengerParams params, final long syncTimestampMs) {
        final int avatarRadius = DensityUtil.dpToPx((Resources)ServiceLocator.get(2, 25855, injector), 36f);
        final int desiredM4RadiusFallback = DensityUtil.dpToPx((Resources)ServiceLocator.get(2, 25855, injector), 108f);
        
        final GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(383);
        query.putStringArgument(String.valueOf(params.threadKey.getMessengerThreadFbid()), 76);
        query.putLongArgument(syncTimestampMs, 2);
        query.putLongArgument(params.referenceId, 3);
        query.putIntArgument(20, 54);
        query.putIntArgument(avatarRadius, 101);
        query.putIntArgument(avatarRadius, 83);
        query.putIntArgument(((MediaDimensions)ServiceLocator.get(3, 25639, injector)).getWidth(), 24);
        query.putIntArgument(((MediaDimensions)ServiceLocator.get(3, 25639, injector)).getHeight(), 25);
        query.putIntArgument(((MediaDimensions)ServiceLocator.get(3, 25639, injector)).getSize(), 51);
        query.putIntArgument(((MediaDimensions)ServiceLocator.get(3, 25639, injector)).getSize(), 52);
        query.putIntArgument(desiredM4RadiusFallback, 96);
        query.putInputArgument(buildMinutesHistoryInput(params), 7);
        return query;
    }
    
    /**
     * Handles two branches, 1, 2, 3 and 8 without a cursor and 4 and 5 with one. Every other type,
     * including 6, 7 and 9, returns without a request. Both branches leave graphQLRequest set for
     * the shared submit step after the switch.
     */
    private void fetchMessages(final FreddieMessengerParams params, final int fetchType, final long syncTimestampMs, final String cursor) {
        final SyncFetchState state = (SyncFetchState)pendingRequests.get(params.instanceId);
        // No listener is registered for these params.
        if (state == null) {
            return;
        }
        
        GQSQStringShape0S0000000_0 query;
        GraphQLRequest graphQLRequest;
        switch (fetchType) {
        case 1:
        case 2:
        case 3:
        case 8: {
            // Type 8 shares this branch but is never redirected to fetchAndFillLatest, because
            // isPrefetch is false for it.
            final boolean isPrefetch = fetchType == 1 || fetchType == 2 || fetchType == 3;
            final boolean shouldFillLatestSeparately = isPrefetch && ((ExperimentGate8)ServiceLocator.get(4, 25585, injector)).isCoordinatorEnabled(params);
            // Separate fetch and fill goes through fetchAndFillLatest.
            if (shouldFillLatestSeparately && params.fetchAndFillSeparately) {
                fetchAndFillLatest(params, syncTimestampMs);
                return;
            }
            
            query = buildFetchQuery(params, syncTimestampMs);
            // The context input under 8 is added in both branches and in fetchAndFillLatest.
            query.putInputArgument(((NtContextProvider)ServiceLocator.get(7, 26097, injector)).getContextInput(), 8);
            query.putBooleanArgument(((ExperimentGate8)ServiceLocator.get(4, 25585, injector)).getPrimaryQueryFlag(params), 34);
            query.putBooleanArgument(isNetworkFetchType(fetchType), 38);
            
            boolean shouldFetchUsingMessengerSync = false;
            // Only types 2 and 3 read the mobile config flag, so 1 and 8 always send false.
            switch (fetchType) {
            case 2:
            case 3:
                shouldFetchUsingMessengerSync = ((ExperimentGate8)ServiceLocator.get(4, 25585, injector)).mobileConfig.getBoolean(289579580073283L);
                break;
            }
            
            // No secondary flags are sent from this branch, unlike fetchAndFillLatest.
            query.putBooleanArgument(shouldFetchUsingMessengerSync, 37);
            
            graphQLRequest = GraphQLRequest.fromQuery(query);
            // Type 1 uses PREFETCH_TO_DB, while 2, 3 and 8 use FETCH_AND_FILL.
            if (fetchType == 1) {
                graphQLRequest.setFetchPolicy(CachePolicy4.PREFETCH_TO_DB);
            } else {
                graphQLRequest.setFetchPolicy(CachePolicy4.FETCH_AND_FILL);
            }
            graphQLRequest.setTimeout(5L);
            break;
        }
        
        case 4:
        case 5:
            // Both branches share state.task, so a set task of either kind blocks paging. A null
            // cursor, as from prefetchMessages, also skips it.
            if ((state.task != null) || (cursor == null)) {
                return;
            }
            
            query = buildFetchQuery(params, syncTimestampMs);
            query.putInputArgument(((NtContextProvider)ServiceLocator.get(7, 26097, injector)).getContextInput(), 8);
            query.putBooleanArgument(((ExperimentGate8)ServiceLocator.get(4, 25585, injector)).getPrimaryQueryFlag(params), 34);
            query.putBooleanArgument(isNetworkFetchType(fetchType), 38);
            // Paging adds the global flag and the cursor and sets no timeout.
            query.putBooleanArgument(((ExperimentGate8)ServiceLocator.get(4, 25585, injector)).getGlobalQueryFlag(), 33);
            query.putStringArgument(cursor, 17);
            
            graphQLRequest = GraphQLRequest.fromQuery(query);
            graphQLRequest.setFetchPolicy(CachePolicy4.NETWORK_ONLY);
            break;
            
        default:
            return;
        }
        
        // Submitted after the switch, so a task from the 1, 2, 3, 8 branch lands in the same slot
        // that paging checks.
        state.task = ((GraphQLQueryExecutor)ServiceLocator.get(0, 27315, injector)).submit(graphQLRequest);
        FutureCallbacks.addCallback(state.task,
                                    new FreddieSyncFetchCallback(this, params, fetchType),
                                    executor);
    }
    
    //
    // Static members
    //
    
    private static boolean isNetworkFetchType(final int fetchType) {
        // True for 2, 3, 4, 5 and 8, and false for 1 and for any type this class does not handle,
        // so passing 2 from fetchAndFillLatest always sends true.
        switch (fetchType) {
        case 2:
        case 3:
        case 4:
        case 5:
        case 8:
            return true;
        
        default:
            return false;
        }
    }
    
    //
    // Service Interface
    //
    
    @Override
    public final void fetchAndFillLatest(final FreddieMessengerParams params, final long syncTimestampMs) {
        // Sends every flag of the 1, 2, 3, 8 branch except the messenger sync flag, plus the
        // global and secondary flags, under its own query shape. It never reads pendingRequests,
        // so it runs whether or not params is registered.
        final int avatarRadius = DensityUtil.dpToPx((Resources)ServiceLocator.get(2, 25855, injector), 36f);
        final int desiredM4RadiusFallback = DensityUtil.dpToPx((Resources)ServiceLocator.get(2, 25855, injector), 108f);
        
        final GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(382);
        query.putStringArgument(String.valueOf(params.threadKey.getMessengerThreadFbid()), 76);
        query.putLongArgument(syncTimestampMs, 2);
        query.putLongArgument(params.referenceId, 3);
        query.putIntArgument(20, 54);
        query.putIntArgument(avatarRadius, 101);
        query.putIntArgument(avatarRadius, 83);
        query.putIntArgument(((MediaDimensions)ServiceLocator.get(3, 25639, injector)).getWidth(), 24);
        query.putIntArgument(((MediaDimensions)ServiceLocator.get(3, 25639, injector)).getHeight(), 25);
        query.putIntArgument(((MediaDimensions)ServiceLocator.get(3, 25639, injector)).getSize(), 51);
        query.putIntArgument(((MediaDimensions)ServiceLocator.get(3, 25639, injector)).getSize(), 52);
        query.putIntArgument(desiredM4RadiusFallback, 96);
        query.putInputArgument(buildMinutesHistoryInput(params), 7);
        query.putInputArgument(((NtContextProvider)ServiceLocator.get(7, 26097, injector)).getContextInput(), 8);
        query.putBooleanArgument(isNetworkFetchType(2), 38);
        query.putBooleanArgument(((ExperimentGate8)ServiceLocator.get(4, 25585, injector)).getGlobalQueryFlag(), 33);
        query.putBooleanArgument(((ExperimentGate8)ServiceLocator.get(4, 25585, injector)).getSecondaryQueryFlag(params), 18);
        query.putBooleanArgument(((ExperimentGate8)ServiceLocator.get(4, 25585, injector)).getSecondaryQueryFlag(params), 15);
        query.putBooleanArgument(((ExperimentGate8)ServiceLocator.get(4, 25585, injector)).getPrimaryQueryFlag(params), 34);
        
        // The request goes to an executor service rather than into state.task, so
        // unregisterListener cannot cancel it.
        final GraphQLRequest graphQLRequest = GraphQLRequest.fromQuery(query);
        graphQLRequest.setFetchPolicy(CachePolicy4.FETCH_AND_FILL);
        graphQLRequest.setTimeout(5L);
        
        ((ExecutorService)ServiceLocator.get(5, 33937, injector)).execute(new FreddieSyncFetchRunnable(this, params, graphQLRequest));
    }
    
    @Override
    public final void prefetchMessages(final FreddieMessengerParams params, final int fetchType) {
        // Uses the sync timestamp in params; with a null cursor, only types 1, 2, 3 and 8 submit
        // anything.
        prefetchMessagesAt(params, fetchType, params.syncTimestampMs);
    }
    
    @Override
    public final void prefetchMessagesWithCursor(final FreddieMessengerParams params, final int fetchType, final String cursor) {
        // The only entry point that passes a cursor, so the only way types 4 and 5 can run.
        fetchMessages(params, fetchType, params.syncTimestampMs, cursor);
    }
    
    @Override
    public final void prefetchMessagesAt(final FreddieMessengerParams params, final int fetchType, final long syncTimestampMs) {
        // The cursor is null, so types 4 and 5 return from here without fetching.
        fetchMessages(params, fetchType, syncTimestampMs, null);
    }
    
    @Override
    public final void registerListener(final FreddieMessengerParams params, final EngineHolder clowderMessengerHubFreddieQuery) {
        final long instanceId = params.instanceId;
        // Registering the same instanceId twice throws IllegalStateException and keeps the
        // existing state.
        Preconditions.checkState(pendingRequests.indexOfKey(instanceId) < 0);
        pendingRequests.put(instanceId, new SyncFetchState(clowderMessengerHubFreddieQuery));
    }
    
    @Override
    public final void unregisterListener(final FreddieMessengerParams params) {
        // An id that was never registered, or is unregistered twice, fails the check below with
        // IllegalStateException.
        final int index = pendingRequests.indexOfKey(params.instanceId);
        Preconditions.checkState(index >= 0);
        
        final FetchTask task = ((SyncFetchState)pendingRequests.valueAt(index)).task;
        if (task != null) {
            // With only one task slot, a single cancel covers whichever branch submitted it.
            task.cancel(false);
        }
        // The gate is read again here, so the coordinator entry keyed by the instanceId string is
        // removed only if the gate is on now.
        if (((ExperimentGate8)ServiceLocator.get(4, 25585, injector)).isCoordinatorEnabled(params)) {
            ((CoordinatorRegistry)ServiceLocator.get(1, 27416, injector)).unregister(String.valueOf(params.instanceId));
        }
        // The index found at the start is still valid, because nothing between changes
        // pendingRequests.
        pendingRequests.removeAt(index);
    }
    
    /**
     * Shared by every getInstance call and used only under the class lock.
     */
    private static UserScopedInjection sScopedHolder;
    /**
     * Injection snapshot that every ServiceLocator lookup in this class reads.
     */
    public ScopeSnapshot injector;
}
