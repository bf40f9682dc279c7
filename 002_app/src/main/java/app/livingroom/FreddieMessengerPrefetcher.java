/*
 * Issues fetches for a conversation and keeps one state object per registered params instance. A
 * caller first registers a listener, which stores a MessengerPrefetchState under
 * params.instanceId. Each later fetch call looks that state up, builds a query with
 * buildFetchQuery and submits it through the GraphQL executor. It then keeps the returned task in
 * the state and attaches a FreddieFetchCallback that runs on the shared executor. Fetches for an
 * unregistered instance do nothing, unregistering cancels the stored tasks and removes the state,
 * and fetchAndFillLatest runs its own query on an executor service without touching the stored
 * state.
 */
package app.livingroom;

import android.content.res.Resources;
import android.util.LongSparseArray;

import com.facebook.auth.userscope.UserScoped;
import com.facebook.graphql.calls.GQLCallInputCInputShape0S0000000;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.google.common.base.Preconditions;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

@UserScoped
public final class FreddieMessengerPrefetcher implements MessengerPrefetchApi {
    /**
     * Maps params.instanceId to its MessengerPrefetchState. An entry exists only between
     * registerListener and unregisterListener, and it holds one prefetchTask reference and one
     * fetchTask reference.
     */
    public final LongSparseArray pendingRequests = new LongSparseArray();
    /**
     * Executor on which the callback attached in fetchMessages runs.
     */
    public final Executor executor = MainThreadExecutor.get();
    
    //
    // Utility methods
    //
    
    /*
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
            // The minutes value is copied from params.historyMinutes with no range check here.
            minutesHistory.setIntegerField(params.historyMinutes, 6);
        }
        
        return minutesHistory;
    }
    
    /**
     * Fills the arguments common to every fetch type: the thread id as a string, the sync
     * timestamp, the reference id, two sizes converted from 36 and 108 dp, four media dimensions
     * and the optional history input. Callers then add the flags specific to each type.
     */
    private GQSQStringShape0S0000000_0 buildFetchQuery(final FreddieMessengerParams params, final long syncTimestampMs, final int fetchType) {
        final int avatarRadius = DensityUtil.dpToPx((Resources)ServiceLocator.get(2, 25855, injector), 36f);
        final int desiredM4RadiusFallback = DensityUtil.dpToPx((Resources)ServiceLocator.get(2, 25855, injector), 108f);
        
        final GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(381);
        query.putStringArgument(String.valueOf(params.threadKey.getMessengerThreadFbid()), 117);
        query.putLongArgument(syncTimestampMs, 2);
        query.putLongArgument(params.referenceId, 3);
        query.putIntArgument(avatarRadius, 101);
        // The same 36 dp radius is written twice, under 101 and 83.
        query.putIntArgument(avatarRadius, 83);
        query.putIntArgument(((MediaDimensions)ServiceLocator.get(3, 25639, injector)).getWidth(), 24);
        query.putIntArgument(((MediaDimensions)ServiceLocator.get(3, 25639, injector)).getHeight(), 25);
        // getSize is written twice, under 51 and 52.
        query.putIntArgument(((MediaDimensions)ServiceLocator.get(3, 25639, injector)).getSize(), 51);
        query.putIntArgument(((MediaDimensions)ServiceLocator.get(3, 25639, injector)).getSize(), 52);
        query.putIntArgument(desiredM4RadiusFallback, 96);
        // May be null; see buildMinutesHistoryInput.
        query.putInputArgument(buildMinutesHistoryInput(params), 7);
        
        // Types 6 and 7 pass the message count by name, type 9 passes none.
        switch (fetchType) {
        case 6:
        case 7:
            query.putNamedArgument("first_num_messages_to_fetch", 20);
            break;
        case 9:
            break;
        // Any other type, such as 1 to 5 and 8, gets the count of 20 under 54, the same value
        // fetchAndFillLatest sets.
        default:
            query.putIntArgument(20, 54);
        }
        
        return query;
    }
    
    /**
     * Routes one request by type: 1, 2, 3 and 8 fetch without a cursor; 4 and 5 page with a cursor
     * into prefetchTask; 6 and 7 page with a cursor into fetchTask; and 9 loads messages around
     * params.centerTimestampMs. Any other type, or an instanceId with no registered state, returns
     * without submitting anything.
     */
    private void fetchMessages(final FreddieMessengerParams params, final int fetchType, final long syncTimestampMs, final String cursor) {
        final MessengerPrefetchState state = (MessengerPrefetchState)pendingRequests.get(params.instanceId);
        // No listener is registered for these params.
        if (state == null) {
            return;
        }
        
        GQSQStringShape0S0000000_0 query;
        GraphQLRequest graphQLRequest;
        FetchTask task;
        switch (fetchType) {
        case 1:
        case 2:
        case 3:
        case 8: {
            // Type 8 shares this branch but is never redirected to fetchAndFillLatest, because
            // isPrefetch is false for it.
            final boolean isPrefetch = fetchType == 1 || fetchType == 2 || fetchType == 3;
            // Because && short-circuits, the gate is not consulted when isPrefetch is false.
            final boolean shouldFillLatestSeparately = isPrefetch && ((ExperimentGate8)ServiceLocator.get(4, 25585, injector)).isCoordinatorEnabled(params);
            // Separate fetch and fill goes through fetchAndFillLatest.
            if (shouldFillLatestSeparately && params.fetchAndFillSeparately) {
                // The redirected call stores no task in state and attaches no
                // FreddieFetchCallback; it runs a FreddieFetchRunnable instead.
                fetchAndFillLatest(params, syncTimestampMs);
                return;
            }
            
            query = buildFetchQuery(params, syncTimestampMs, fetchType);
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
            
            query.putBooleanArgument(shouldFetchUsingMessengerSync, 37);
            // The secondary flag is evaluated twice and sent under both 18 and 15.
            query.putBooleanArgument(((ExperimentGate8)ServiceLocator.get(4, 25585, injector)).getSecondaryQueryFlag(params), 18);
            query.putBooleanArgument(((ExperimentGate8)ServiceLocator.get(4, 25585, injector)).getSecondaryQueryFlag(params), 15);
            
            graphQLRequest = GraphQLRequest.fromQuery(query);
            // Type 1 uses PREFETCH_TO_DB, while 2, 3 and 8 use FETCH_AND_FILL.
            if (fetchType == 1) {
                graphQLRequest.setFetchPolicy(CachePolicy4.PREFETCH_TO_DB);
            } else {
                graphQLRequest.setFetchPolicy(CachePolicy4.FETCH_AND_FILL);
            }
            graphQLRequest.setTimeout(5L);
            graphQLRequest.setViewerContext(params.viewerContext);
            
            task = ((GraphQLQueryExecutor)ServiceLocator.get(0, 27315, injector)).submit(graphQLRequest);
            // Stored so that unregisterListener can cancel it, and so that types 4 and 5 hold off
            // while it is set.
            state.prefetchTask = task;
            break;
        }
        
        case 4:
        case 5:
            // Paging runs only when no prefetchTask is set and a cursor is given. prefetchMessages
            // and prefetchMessagesAt pass a null cursor, so calls through them never reach this
            // query.
            if ((state.prefetchTask != null) || (cursor == null)) {
                return;
            }
            
            query = buildFetchQuery(params, syncTimestampMs, fetchType);
            query.putBooleanArgument(((ExperimentGate8)ServiceLocator.get(4, 25585, injector)).getPrimaryQueryFlag(params), 34);
            query.putBooleanArgument(isNetworkFetchType(fetchType), 38);
            // Unlike the branch for 1, 2, 3 and 8, paging adds the global flag and the cursor and
            // sets no timeout.
            query.putBooleanArgument(((ExperimentGate8)ServiceLocator.get(4, 25585, injector)).getGlobalQueryFlag(), 33);
            query.putStringArgument(cursor, 17);
            
            graphQLRequest = GraphQLRequest.fromQuery(query);
            graphQLRequest.setFetchPolicy(CachePolicy4.NETWORK_ONLY);
            graphQLRequest.setViewerContext(params.viewerContext);
            task = ((GraphQLQueryExecutor)ServiceLocator.get(0, 27315, injector)).submit(graphQLRequest);
            state.prefetchTask = task;
            break;
            
        case 6:
        case 7:
            // Types 6 and 7 check and fill fetchTask instead of prefetchTask, so one of them can
            // run while a prefetchTask request is still set.
            if ((state.fetchTask != null) || (cursor == null)) {
                return;
            }
            
            query = buildFetchQuery(params, syncTimestampMs, fetchType);
            query.putBooleanArgument(((ExperimentGate8)ServiceLocator.get(4, 25585, injector)).getPrimaryQueryFlag(params), 34);
            query.putBooleanArgument(isNetworkFetchType(fetchType), 38);
            query.putBooleanArgument(((ExperimentGate8)ServiceLocator.get(4, 25585, injector)).getGlobalQueryFlag(), 33);
            query.putStringArgument(cursor, 17);
            
            graphQLRequest = GraphQLRequest.fromQuery(query);
            graphQLRequest.setFetchPolicy(CachePolicy4.NETWORK_ONLY);
            task = ((GraphQLQueryExecutor)ServiceLocator.get(0, 27315, injector)).submit(graphQLRequest);
            state.fetchTask = task;
            break;
            
        // Type 9 needs no cursor, so it also runs from prefetchMessages, and it is not gated on an
        // existing task.
        case 9: {
            // Asks for 11 messages on each side of params.centerTimestampMs, with the timestamp
            // sent as a decimal string.
            final GraphQlCallInput closestMessagesParams = new GQLCallInputCInputShape0S0000000(193);
            closestMessagesParams.setNamedStringField("center_timestamp_ms", String.valueOf(params.centerTimestampMs));
            closestMessagesParams.setNamedIntegerField("num_messages_per_side", 11);
            
            query = buildFetchQuery(params, syncTimestampMs, fetchType);
            query.putBooleanArgument(((ExperimentGate8)ServiceLocator.get(4, 25585, injector)).getPrimaryQueryFlag(params), 34);
            query.putBooleanArgument(isNetworkFetchType(fetchType), 38);
            // The messenger sync flag is always false for this type.
            query.putBooleanArgument(false, 37);
            query.putObjectArgument("closest_messages_params", closestMessagesParams);
            
            graphQLRequest = GraphQLRequest.fromQuery(query);
            graphQLRequest.setFetchPolicy(CachePolicy4.NETWORK_ONLY);
            task = ((GraphQLQueryExecutor)ServiceLocator.get(0, 27315, injector)).submit(graphQLRequest);
            state.prefetchTask = task;
            break;
        }
        
        // Unknown types return before the callback step, which needs the task set in one of the
        // cases above.
        default:
            return;
        }
        
        // fetchType is passed along so the callback knows which branch, and so which state slot,
        // the task belongs to.
        FutureCallbacks.addCallback(task,
                                    new FreddieFetchCallback(this, params, fetchType),
                                    executor);
    }
    
    /**
     * Clears the state slot that fetchMessages filled for fetchType. Types kept in prefetchTask
     * clear it and fall through to clear fetchTask as well, types 6 and 7 clear only fetchTask,
     * and any other type leaves both alone.
     */
    public static void resetRequestState(final MessengerPrefetchState state, final int fetchType) {
        switch (fetchType) {
        case 1:
        case 2:
        case 3:
        case 4:
        case 5:
        case 8:
        case 9:
            state.prefetchTask = null;
            // fall through!
        case 6:
        case 7:
            state.fetchTask = null;
        }
    }
    
    //
    // Static members
    //
    
    private static boolean isNetworkFetchType(final int fetchType) {
        // Every type from 2 to 9 counts as a network fetch, while 1, the PREFETCH_TO_DB type, and
        // any unknown value give false.
        switch (fetchType) {
        case 2:
        case 3:
        case 4:
        case 5:
        case 6:
        case 7:
        case 8:
        case 9:
            return true;
        
        default:
            return false;
        }
    }
    
    //
    // Service Interface
    //
    
    @Override
    public final void fetchAndFillLatest(final FreddieMessengerParams params, long syncTimestampMs) {
        // Builds the same base arguments as buildFetchQuery under another query shape. It adds the
        // global flag and every flag of the 1, 2, 3, 8 branch except the messenger sync flag. It
        // never reads pendingRequests, so it runs whether or not params is registered.
        final int avatarRadius = DensityUtil.dpToPx((Resources)ServiceLocator.get(2, 25855, injector), 36f);
        final int desiredM4RadiusFallback = DensityUtil.dpToPx((Resources)ServiceLocator.get(2, 25855, injector), 108f);
        
        final GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(380);
        query.putStringArgument(String.valueOf(params.threadKey.getMessengerThreadFbid()), 117);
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
        // isNetworkFetchType(2) is always true.
        query.putBooleanArgument(isNetworkFetchType(2), 38);
        query.putBooleanArgument(((ExperimentGate8)ServiceLocator.get(4, 25585, injector)).getGlobalQueryFlag(), 33);
        query.putBooleanArgument(((ExperimentGate8)ServiceLocator.get(4, 25585, injector)).getSecondaryQueryFlag(params), 18);
        query.putBooleanArgument(((ExperimentGate8)ServiceLocator.get(4, 25585, injector)).getSecondaryQueryFlag(params), 15);
        query.putBooleanArgument(((ExperimentGate8)ServiceLocator.get(4, 25585, injector)).getPrimaryQueryFlag(params), 34);
        
        // This request is handed to an executor service rather than stored as a task, so
        // unregisterListener cannot cancel it.
        final GraphQLRequest graphQLRequest = GraphQLRequest.fromQuery(query);
        graphQLRequest.setFetchPolicy(CachePolicy4.FETCH_AND_FILL);
        graphQLRequest.setTimeout(5L);
        graphQLRequest.setViewerContext(params.viewerContext);
        
        ((ExecutorService)ServiceLocator.get(5, 33937, injector)).execute(new FreddieFetchRunnable(this, params, graphQLRequest));
    }
    
    @Override
    public final void prefetchMessages(final FreddieMessengerParams params, final int fetchType) {
        // Uses the sync timestamp carried in params, and with no cursor only types 1, 2, 3, 8 and
        // 9 submit anything.
        prefetchMessagesAt(params, fetchType, params.syncTimestampMs);
    }
    
    @Override
    public final void prefetchMessagesWithCursor(final FreddieMessengerParams params, final int fetchType, final String cursor) {
        // The only entry point that passes a cursor, and so the only one through which types 4 to
        // 7 can run.
        fetchMessages(params, fetchType, params.syncTimestampMs, cursor);
    }
    
    @Override
    public final void prefetchMessagesAt(final FreddieMessengerParams params, final int fetchType, final long syncTimestampMs) {
        // The cursor is null, which is why types 4 to 7 return from here without fetching.
        fetchMessages(params, fetchType, syncTimestampMs, null);
    }
    
    @Override
    public final void registerListener(final FreddieMessengerParams params, final EngineHolder clowderMessengerHubFreddieQuery) {
        final long instanceId = params.instanceId;
        // Registering the same instanceId twice throws IllegalStateException and leaves the
        // existing state in place.
        Preconditions.checkState(pendingRequests.indexOfKey(instanceId) < 0);
        pendingRequests.put(instanceId, new MessengerPrefetchState(clowderMessengerHubFreddieQuery));
    }
    
    @Override
    public final void unregisterListener(final FreddieMessengerParams params) {
        // Unregistering an id that was never registered, or unregistering it twice, fails the
        // check below with IllegalStateException.
        final int index = pendingRequests.indexOfKey(params.instanceId);
        Preconditions.checkState(index >= 0);
        
        final MessengerPrefetchState messengerPrefetchState = (MessengerPrefetchState)pendingRequests.valueAt(index);
        // Both task slots are cancelled if set, before the state is removed.
        if (messengerPrefetchState.prefetchTask != null) {
            messengerPrefetchState.prefetchTask.cancel(false);
        }
        if (messengerPrefetchState.fetchTask != null) {
            messengerPrefetchState.fetchTask.cancel(false);
        }
        // The gate is read again at unregister time, so the coordinator entry keyed by the
        // instanceId string is removed only if the gate is on now.
        if (((ExperimentGate8)ServiceLocator.get(4, 25585, injector)).isCoordinatorEnabled(params)) {
            ((CoordinatorRegistry)ServiceLocator.get(1, 27416, injector)).unregister(String.valueOf(params.instanceId));
        }
        // The index found at the start is still valid, because nothing between changes
        // pendingRequests.
        pendingRequests.removeAt(index);
    }
    
    //
    // Injection
    //
    
    private static UserScopedInjection sScopedHolder;
    /**
     * Injection snapshot that every ServiceLocator lookup in this class reads.
     */
    public ScopeSnapshot injector;
    
    private FreddieMessengerPrefetcher(final InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(7, injectorContext);
    }
    
    public static final FreddieMessengerPrefetcher getInstance(final InjectorContext injectorContext) {
        // Locking on the class serialises every use of the static sScopedHolder.
        synchronized (FreddieMessengerPrefetcher.class) {
            sScopedHolder = UserScopedInjection.obtain(sScopedHolder);
            try {
                // A new instance is built only when enter returns true for this context; otherwise
                // the held value is returned. release runs in finally, so it pairs with obtain
                // even if construction throws.
                if (sScopedHolder.enter(injectorContext)) {
                    sScopedHolder.value = new FreddieMessengerPrefetcher((InjectorContext)sScopedHolder.getScopeAwareInjector());
                }
                return (FreddieMessengerPrefetcher)sScopedHolder.value;
            } finally {
                sScopedHolder.release();
            }
        }
    }
}
