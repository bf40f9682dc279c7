/*
 * Drives the loading of search result pages. loadResults uses the three loader-state fields to
 * pick either a single paged request or a two-part streaming batch request, which can reuse an
 * instant-search prefetch. Before a first page it may start a bootstrap lookup of in-memory
 * entities, and it arms a timeout each time. Responses come back through onResultReceived, which
 * stores the cursors and the results model in shared fields and then either parks the response
 * until a listener exists or passes it on. onLoadFinished and onLoadFailed settle loaderState, and
 * reset, resetAll and cancelTasksForType cancel scheduled work by tag and clear the timeout.
 */
package app.livingroom;

import com.google.common.collect.ImmutableSet;

import android.os.Looper;
import android.util.Log;

import com.facebook.graphql.calls.GQLCallInputCInputShape0S0000000;
import com.facebook.graphql.enums.GraphQLGraphSearchResultsDisplayStyle;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.graphservice.interfaces.GraphQLQuery;
import com.facebook.graphservice.interfaces.GraphQLService;
import com.facebook.graphservice.interfaces.Summary;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.search.bootstrap.memorylookup.MemoryLookupManager;
import com.facebook.search.results.model.SearchResultsMutableContext;
import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class SearchResultsLoaderController implements SearchResultsLoader {
    public final FbSharedPreferences prefs;
    /**
     * Filled by onResultReceived while no listener is set and by enqueueResult. resetAll clears
     * it, and this class never removes single entries from it.
     */
    public final ConcurrentLinkedQueue<SearchResultsResponse> pendingResultQueue;
    private final APAProviderShape0S0000000 bemLoaderProvider;
    public final APAProviderShape0S0000000 streamProvider;
    public final QueryFactory queryFactory;
    public final MainThreadExecutor2 sessionManager;
    private final Supplier<LoaderTypeProvider> loaderSupplier;
    public final SearchResultsTtiLogger perfLogger;
    /**
     * Maps each response tag to whether that response came from the network. A null tag is stored
     * under the empty string, so a later untagged response overwrites an earlier one. The map is
     * wrapped as synchronized and is cleared by onLoadFailed and resetAll.
     */
    public final Map<String, Boolean> loadedResults;
    /**
     * Runs the streaming batch request. Its requestHolder is rebuilt on every streaming load and
     * set to null by reset, and setResultListener keeps its listener the same as this
     * controller's.
     */
    private StreamLoaderController streamController;

    public LoaderCallbacks loaderCallbacks;
    public SearchResultsMutableContext currentContext;
    public SearchResultsLoaderListener resultListener;
    public GQLCallInputCInputShape0S0000000 callInput;
    /**
     * Entity ids found by the bootstrap lookup. Both query modes pass them on,
     * updatePreloadedEntityIds merges new ids into them, and once they are non-null
     * requestBootstrapResults returns true at once.
     */
    private ImmutableList preloadedEntityIds;
    /**
     * Taken from the results model on each response and again in onLoadFinished, and used as the
     * cursor of the next single request. resetAll sets it back to null, so the next query starts
     * from the beginning.
     */
    public String endCursor;
    public String pageCursor;
    /**
     * loaderState is the current status: loadResults sets LOAD, and onLoadFinished and
     * onLoadFailed move it to LOAD_MORE or DONE. nextLoaderState is the mode of the request most
     * recently issued. savedLoaderState keeps the mode that came before it so that
     * restoreLoaderState can go back one step.
     */
    public Integer loaderState;
    private Integer savedLoaderState;
    public Integer nextLoaderState;
    /**
     * Replaced on every response, and set to null when the response lacks the nested results
     * model, so the next onLoadFinished then treats the load as DONE.
     */
    public GSTModelShape1S0000000 resultsModel;
    /**
     * Armed by each loadResults call. reset, onLoadFailed and cancelTasksForType remove its
     * pending runnable and set the field to null.
     */
    public LoaderTimeoutTask timeoutTask;
    /**
     * Read once from a gatekeeper in the constructor, so a later change of that gate does not
     * affect this instance.
     */
    public boolean instantSearchEnabled;
    public boolean preferStreaming;
    public int pageSize;
    /**
     * While bootstrapDone is true, requestBootstrapResults returns bootstrapResult without
     * starting any work. resetAll clears both flags.
     */
    public boolean bootstrapDone;
    public boolean bootstrapResult;
    public ScopeSnapshot injectionContext;

    public SearchResultsLoaderController(InjectorContext injector, LoaderCallbacks callbacks) {
        this.loadedResults = Collections.synchronizedMap(new HashMap());
        this.loaderState = VisibilityState2.IDLE;
        this.savedLoaderState = VisibilityState2.IDLE;
        this.nextLoaderState = VisibilityState2.IDLE;
        this.pendingResultQueue = new ConcurrentLinkedQueue<>();
        this.resultListener = null;
        this.currentContext = null;
        this.preferStreaming = false;
        this.pageSize = 15;
        this.bootstrapDone = false;
        this.bootstrapResult = false;
        this.injectionContext = new ScopeSnapshot(10, injector);
        this.prefs = PrefsProvider.getInstance(injector);
        this.bemLoaderProvider = new APAProviderShape0S0000000(injector, 2063);
        this.streamProvider = new APAProviderShape0S0000000(injector, 2062);
        this.queryFactory = new QueryFactory(injector);
        this.perfLogger = SearchResultsTtiLogger.getInstance(injector);
        this.sessionManager = MainThreadExecutor2.getInstance(injector);

        this.loaderCallbacks = callbacks;
        // Memoized, so the LoaderTypeProvider is built on the first get() and every later
        // bootstrap request shares it, including its lazily created BEM loader.
        this.loaderSupplier = Suppliers.memoize(new LoaderSupplierFactory(this));
        // The stream controller receives the same callbacks object as this class, so startLoad
        // calls from both request paths reach one receiver.
        this.streamController = new StreamLoaderController(bemLoaderProvider, loaderCallbacks);
        GatekeeperStore gatekeeperStore = (GatekeeperStore) ServiceLocator.get(1, 41425, injectionContext);
        this.instantSearchEnabled = gatekeeperStore.isEnabled(283820031413312L);
    }

    /**
     * Records the response and updates the cursors and the results model from it. It then either
     * parks the response until a listener exists or delivers it, and bootstrap responses that lack
     * result data are dropped.
     */
    @Override
    public final void onResultReceived(SearchResultsResponse response, boolean fromNetwork) {
        if (response != null) {
            // Recorded before any null checks on the result, so even a response with no data is
            // marked as loaded.
            loadedResults.put(response.tag != null ? response.tag : "", fromNetwork);
            // Walks the nested models one level at a time and yields null if any link is missing.
            // The assignment below then overwrites any earlier model, even with null.
            GSTModelShape1S0000000 resultModel = response.result != null && ((GSTModelShape1S0000000) ((ReactionDataResult) (Object) response.result).value) != null && ((GSTModelShape1S0000000) ((ReactionDataResult) (Object) response.result).value).getModel(1381) != null && ((GSTModelShape1S0000000) ((ReactionDataResult) (Object) response.result).value).getModel(1381).getModel(221) != null ? ((GSTModelShape1S0000000) ((ReactionDataResult) (Object) response.result).value).getModel(1381).getModel(221).getModel(1073) : null;
            this.resultsModel = resultModel;
            // When the model is missing, endCursor keeps its value from the previous response.
            if (resultModel != null) {
                this.endCursor = this.resultsModel.getString(157);
            }

            // pageCursor needs only the first nested level, so it can change even when the deeper
            // results model is absent.
            if (response.result != null && ((GSTModelShape1S0000000) ((ReactionDataResult) (Object) response.result).value) != null
                    && ((GSTModelShape1S0000000) ((ReactionDataResult) (Object) response.result).value).getModel(1381) != null) {
                this.pageCursor = ((GSTModelShape1S0000000) ((ReactionDataResult) (Object) response.result).value).getModel(1381).getString(282);
            }

            // With no listener yet, a performance marker records the tag and the response is
            // queued. The method returns before currentContext is touched, so a load that is still
            // pending keeps blocking a repeat loadResults call.
            if (this.resultListener == null) {
                MarkerBuilder markerBuilder = perfLogger.getMarkerEditor();
                String markerTag = response.tag != null ? response.tag : "";
                markerBuilder.addString("results_before_fragment_ready", markerTag);
                markerBuilder.commit();
                pendingResultQueue.add(response);
                return;
            }

            String tag = response.tag != null ? response.tag : "";
            // Any response not tagged for the bootstrap clears currentContext, so the next
            // loadResults with the same query function is treated as a new request. A bootstrap
            // response keeps the context but is delivered only when its nested result chain is
            // complete.
            if (!"bootstrap_entities".equals(tag)) {
                this.currentContext = null;
            } else if (response.result == null
                    || (GSTModelShape1S0000000) ((ReactionDataResult) (Object) response.result).value == null
                    || ((GSTModelShape1S0000000) ((ReactionDataResult) (Object) response.result).value).getModel(1381) == null
                    || ((GSTModelShape1S0000000) ((ReactionDataResult) (Object) response.result).value).getModel(1381).getModel(221) == null) {
                // Bootstrap responses without result data are dropped
                return;
            }
            if (this.resultListener != null) {
                // An exception thrown by the listener is caught and reported to the listener's
                // result sink, so it never reaches the caller that delivered the response.
                try {
                    this.resultListener.onResult(response);
                } catch (Throwable t) {
                    ResultDispatcher.reportFailure(this.resultListener.resultSink);
                }
            }
        }
    }

    /**
     * Starts a load for the given context and filters unless one for the same query function is
     * already in flight. The branch it takes depends on the mode computed from savedLoaderState.
     */
    @Override
    public final void loadResults(SearchResultsMutableContext context, ImmutableList filters) {
        // Repeat guard: if the current context has the same query function and loaderState is
        // LOAD, the whole call does nothing. For example, two calls in a row for one query issue a
        // single request until a response clears currentContext or the state moves on.
        boolean isPendingMore = currentContext != null
                && currentContext.getQueryFunction().equals(context.getQueryFunction())
                && loaderState == VisibilityState2.LOAD;

        if (!isPendingMore) {
            // A context without a session id throws IllegalStateException before any field
            // changes.
            Preconditions.checkState(context.sessionId != null, "Session id uninitialized in context");
            currentContext = context;
            loaderState = VisibilityState2.LOAD;

            // Cancels the tasks of the previous mode and drops its timeout before the new timeout
            // is armed below.
            cancelTasksForType(this, nextLoaderState);

            savedLoaderState = nextLoaderState;
            // Mode transition: after IDLE the next mode is LOAD if streaming is preferred or
            // instant search is on, and DONE otherwise; after any other mode it is LOAD_MORE. For
            // example, after resetAll with both flags false the first call gets DONE and the
            // second gets LOAD_MORE.
            nextLoaderState = savedLoaderState == VisibilityState2.IDLE
                    ? (preferStreaming || instantSearchEnabled ? VisibilityState2.LOAD : VisibilityState2.DONE)
                    : VisibilityState2.LOAD_MORE;

            LoaderTimeoutTask timeout = new LoaderTimeoutTask(this);
            timeoutTask = timeout;
            // The delay is timeoutSeconds converted to milliseconds, for example 10 seconds
            // becomes 10000 ms.
            timeoutTask.handler.postDelayed(timeoutTask.timeoutRunnable, (long) (timeoutTask.timeoutSeconds * 1000));

            // The bootstrap runs only for first-page modes and a context that is not yet
            // bootstrapped. If it reaches its own loadResults call with this context, the guard
            // above returns at once, because currentContext and loaderState were just set.
            if ((nextLoaderState == VisibilityState2.DONE || nextLoaderState == VisibilityState2.LOAD) && !context.isBootstrapped()) {
                requestBootstrapResults(this, context, filters);
            }

            ImageLoader imageLoader = (ImageLoader) ServiceLocator.get(2, 33717, injectionContext);
            LocationSpec location = imageLoader.createLocationSpec(600000L, Float.MAX_VALUE);
            QueryParamsBuilder qb;
            int[] styleIndices;
            SearchResultsQueryParams queryParams;
            // DONE is mapped to 3, the streaming batch branch. Other states go by their int value,
            // and 1 and 2 take the single paged request.
            switch (nextLoaderState == VisibilityState2.DONE ? 3 : nextLoaderState.intValue()) {
                case 1:
                case 2: {
                    ImmutableList preloaded = preloadedEntityIds;
                    try {
                        TraceSection.begin("%s:start-single-request", "SearchResultsLoaderController");
                        // The tag separates a first page from a follow-up page, and reset and
                        // cancelTasksForType cancel by these same strings.
                        String requestTag = nextLoaderState == VisibilityState2.LOAD ? "search_results_loader_task" : "search_results_loader_more_task";
                        // A scroll query is marked only on follow-up pages, and only when the TTI
                        // logger's current request id, read under the logger's lock, equals the
                        // context's session id.
                        if ("search_results_loader_more_task".equalsIgnoreCase(requestTag) && context.sessionId != null) {
                            SearchResultsTtiLogger ttiLogger = perfLogger;
                            String trackingId;
                            synchronized (ttiLogger) {
                                trackingId = ttiLogger.currentRequestId;
                            }
                            if (context.sessionId.equals(trackingId)) {
                                perfLogger.markQueryStarting(SearchQueryKind.SCROLL_QUERY, true);
                            }
                        }

                        GatekeeperStore gatekeepers = (GatekeeperStore) ServiceLocator.get(1, 41425, injectionContext);
                        boolean streaming = gatekeepers.isEnabled(282716222260969L);
                        String prefetchSid;
                        // When instant search is on and has a cached sid for this session and
                        // query function, that sid becomes both the search token and the session
                        // id. Otherwise a fresh session is prepared for the context.
                        if (!((InstantSearchSession) ServiceLocator.get(8, 41010, injectionContext)).isEnabled(false) ||
                                (prefetchSid = ((InstantSearchSession) ServiceLocator.get(8, 41010, injectionContext))
                                        .getCachedSid(RequestKeyBuilder.build(context.sessionInfo.sid, context.getQueryFunction()))) == null) {
                            ((SearchSessionHelper) ServiceLocator.get(6, 33700, injectionContext)).prepareSession(context);
                        } else {
                            context.searchTsToken = prefetchSid;
                            context.sessionId = prefetchSid;
                        }

                        boolean isBootstrapping = nextLoaderState == VisibilityState2.LOAD || nextLoaderState == VisibilityState2.DONE;
                        loaderCallbacks.startLoad(context, isBootstrapping, ImmutableList.of(requestTag), null);

                        SingleRequestCallback callback = new SingleRequestCallback(this, true, requestTag, context, streaming,
                                true, false);
                        QueryFactory qf = queryFactory;
                        qb = new QueryParamsBuilder(context);
                        // On a follow-up page the cursor saved from the last response picks up
                        // where the previous page ended.
                        qb.cursor = endCursor;
                        qb.filters = filters;
                        qb.cacheKey = context.getCacheKey();
                        qb.preloadedIds = preloaded;
                        qb.extras = context.getFilters();
                        qb.locationSpec = location;
                        qb.isFirstPage = nextLoaderState == VisibilityState2.LOAD;
                        qb.streaming = true;
                        queryParams = new SearchResultsQueryParams(qb);

                        boolean pref = preferStreaming;
                        SearchResultsQueryParams queryParams3 = queryParams;
                        // With preloaded ids present, the params are copied and the limit is set
                        // to the first display-style entry, if there is one.
                        if (queryParams.hasPreloaded) {
                            styleIndices = GraphSearchQueryBuilder.getDisplayStyleIndices(context.getDisplayStyle(), qf.gatekeepers);
                            if (styleIndices != null && styleIndices.length > 0) {
                                qb = new QueryParamsBuilder(queryParams);
                                qb.limit = styleIndices[0];
                                queryParams3 = new SearchResultsQueryParams(qb);
                            }
                        }
                        GQSQStringShape0S0000000_0 query = QueryFactory.createQuery(qf, context, queryParams3, false, false);
                        // Preferring streaming selects a cache-preferred policy with a TTL of
                        // 86400. Otherwise the request goes to the network only, with a TTL of 0.
                        CachePolicy4 policy = pref ? CachePolicy4.CACHE_PREFERRED : CachePolicy4.NETWORK_ONLY;
                        long cacheTtl = pref ? 86400L : 0L;
                        GraphQLRequest request = GraphQLRequest.create(query);
                        request.setCachePolicy(policy);
                        request.setCacheTtl(cacheTtl);
                        request.setRequestTag("pagination_query");
                        qf.requestPreparer.prepare(request);
                        FetchTask fetchTask = qf.fetcher.createFetchTask(request);
                        // A gatekeeper decides whether the fetch goes to the background task
                        // manager or to the search task scheduler, and both are keyed by
                        // requestTag.
                        if (streaming) {
                            ScopeSnapshot schedulerScope = ((SearchTaskScheduler) ServiceLocator.get(0, 41005, injectionContext)).scope;
                            BackgroundTaskManager taskManager = (BackgroundTaskManager) ServiceLocator.get(0, 41280, schedulerScope);
                            taskManager.submit(requestTag, fetchTask, callback);
                        } else {
                            SearchTaskScheduler scheduler = (SearchTaskScheduler) ServiceLocator.get(0, 41005, injectionContext);
                            scheduler.add(requestTag, fetchTask, callback);
                        }
                    } finally {
                        TraceSection.end();
                    }
                    break;
                }
                case 3: {
                    StreamLoaderController sc = streamController;
                    ImmutableList ids = preloadedEntityIds;
                    GQLCallInputCInputShape0S0000000 extFilters = callInput;
                    LoaderTimeoutTask tt = timeoutTask;
                    boolean pref = preferStreaming;

                    // Each streaming load replaces the holder and its callback, so results from
                    // this request go to a callback bound to this context.
                    sc.requestHolder = new StreamingRequestHolder(new StreamingResultCallbackFactory(this), new StreamingOptions(false));
                    sc.requestHolder.callback = new StreamingResultCallback(sc.loaderCallbacks, context);

                    StreamingLoaderTask symbol = new StreamingLoaderTask(sc, tt, this);
                    try {
                        TraceSection.begin("%s:start-batch-request", "SearchResultsStreamController");

                        // This QueryFactory is looked up through the stream controller's injector
                        // instead of the queryFactory field.
                        QueryFactory qf = (QueryFactory) ServiceLocator.getInstance(41383, sc.injector);

                        qb = new QueryParamsBuilder(context);
                        qb.filters = filters;
                        qb.cacheKey = context.getCacheKey();
                        qb.extras = context.getFilters();
                        qb.preloadedIds = ids;
                        qb.callInput = extFilters;
                        qb.locationSpec = location;
                        qb.memoryIndexLoaded = context.memoryIndexLoaded;
                        SearchResultsQueryParams queryParams2 = new SearchResultsQueryParams(qb);

                        LoaderCallbacks lc = sc.loaderCallbacks;
                        GraphQLGraphSearchResultsDisplayStyle style = context.getDisplayStyle();
                        ImmutableList.Builder<String> builder = new ImmutableList.Builder<>();
                        styleIndices = GraphSearchQueryBuilder.getDisplayStyleIndices(style, qf.gatekeepers);
                        // The streaming setup must yield exactly two display-style entries.
                        // Otherwise this throws after loaderState is already LOAD and the timeout
                        // is already armed.
                        int length = styleIndices.length;
                        if (length != 2) {
                            throw new RuntimeException("Streaming Configuration must have 2 entries");
                        }
                        // Builds one request id for each entry, numbered from 1, and startLoad
                        // receives them below.
                        for (int idx = 0; idx < length; idx++) {
                            builder.add(QueryFactory.createRequestId("search_results_loader_task", idx + 1));
                        }

                        // Params for the first chunk: no cursor, the limit taken from the first
                        // entry, and marked as a first, non-continuation page.
                        qb = new QueryParamsBuilder(queryParams2);
                        qb.cursor = null;
                        qb.limit = styleIndices[0];
                        qb.isContinuation = false;
                        qb.isFirstPage = true;
                        qb.streaming = true;
                        queryParams = new SearchResultsQueryParams(qb);

                        GQSQStringShape0S0000000_0 query = QueryFactory.createQuery(qf, context, queryParams, false, false);
                        CachePolicy4 policy = pref ? CachePolicy4.CACHE_PREFERRED : CachePolicy4.NETWORK_ONLY;
                        long cacheTtl = pref ? 86400L : 0L;
                        GraphQLRequest request = GraphQLRequest.create(query);
                        request.setCachePolicy(policy);
                        request.setCacheTtl(cacheTtl);

                        // The query id is registered before any handle or fetch is created from
                        // it.
                        GraphQLQuery2 queryId = (GraphQLQuery2) request.query;
                        QueryRegistry registry = (QueryRegistry) ServiceLocator.get(10, 27320, qf.scope);
                        registry.register(queryId);

                        // The query is only sent when streaming is not preferred. With
                        // preferStreaming set, this branch builds and registers the query and then
                        // issues nothing further.
                        if (!pref) {
                            MarkerBuilder markerBuilder = qf.ttiLogger.getMarkerEditor();
                            boolean hasPreloaded = queryParams2.preloadedIds != null && !queryParams2.preloadedIds.isEmpty();
                            markerBuilder.addBoolean("has_preloaded_entity_ids", hasPreloaded);
                            markerBuilder.commit();
                            lc.startLoad(context, true, builder.build(), ActionPayloadBuilder.create("cis_data_source", ExtrasFactory.create(VisibilityState2.IDLE)));

                            // The query covers both display-style entries under "main_query", and
                            // the handle delivers results through BatchQueryCallback into this
                            // context and callbacks.
                            GraphQLQuery graphQLQuery = ((GraphQLQueryFactory) ServiceLocator.get(9, 27455, qf.scope))
                                    .create(queryId, QueryFactory.buildQuery(qf, styleIndices, "main_query"));
                            QueryHandle handle = ((QueryHandleFactory) ServiceLocator.get(8, 27418, qf.scope))
                                    .createHandle(queryId, new BatchQueryCallback(qf, symbol, context, lc));

                            if (((InstantSearchSession) ServiceLocator.get(5, 41010, qf.scope)).isEnabled(false)) {
                                InstantSearchSession session = (InstantSearchSession) ServiceLocator.get(5, 41010, qf.scope);
                                ImmutableList preloaded = queryParams2.preloadedIds;
                                String sid = context.sessionInfo.sid;
                                String queryFunction = context.getQueryFunction();
                                String encoded;
                                // The key used to look up a cached sid. Depending on a config flag
                                // it is either built from the sid and query function, or encoded
                                // from preloaded ids, ta_sid and query_function, where nulls
                                // become the string "null".
                                if (((InstantSearchConfig) session.config).isEnabled(282716223440627L)) {
                                    encoded = RequestKeyBuilder.build(sid, queryFunction);
                                } else {
                                    HashMap<String, String> keyParams = new HashMap();
                                    addPreloadedEntityIds(preloaded, keyParams);
                                    keyParams.put("ta_sid", sid != null ? sid : "null");
                                    keyParams.put("query_function", queryFunction != null ? queryFunction : "null");
                                    encoded = QueryKeyEncoder.encode(HashMapUtil.copyOf(keyParams));
                                }

                                // A separate prefetch key, built from the context's session id
                                // instead of the typeahead sid.
                                ImmutableList serpPreloaded = queryParams2.preloadedIds;
                                String serpQueryFunction = context.getQueryFunction();
                                String serpSid = context.sessionId;
                                HashMap<String, String> serpParams = new HashMap<>();
                                addPreloadedEntityIds(serpPreloaded, serpParams);
                                serpParams.put("serp_sid", serpSid != null ? serpSid : "null");
                                serpParams.put("query_function", serpQueryFunction != null ? serpQueryFunction : "null");
                                String prefetchKey = QueryKeyEncoder.encode(HashMapUtil.copyOf(serpParams));

                                boolean isPrefetched = ((InstantSearchPrefetcher) ((InstantSearchSession) ServiceLocator.get(5, 41010, qf.scope)).responderProvider.get())
                                        .isPrefetched(InstantSearchSource.CLIENT_INSTANT_SEARCH, prefetchKey);

                                // With a cached sid, the prefetched marker and the lc.prefetched
                                // flag are set while holding lc, then the TTI logger. Other code
                                // that takes both locks should follow this order.
                                if (((InstantSearchSession) ServiceLocator.get(5, 41010, qf.scope)).getCachedSid(encoded) != null) {
                                    synchronized (lc) {
                                        SearchResultsTtiLogger ttiLogger = lc.getTtiLogger();
                                        synchronized (ttiLogger) {
                                            PerformanceMarker mark = ttiLogger.logger;
                                            if (mark != null) {
                                                MarkerBuilder mb = mark.newMarkerBuilder();
                                                mb.addBoolean("cis_query_prefetched", true);
                                                mb.commit();
                                            }
                                        }
                                        lc.prefetched = isPrefetched;
                                    }
                                    // When the responder reports a prefetch, the prefetcher is
                                    // checked again. If it does not hold the prefetch, the query
                                    // runs with a PrefetchResultHandler. If it does, the handle is
                                    // registered for the prefetched data and any cached entries
                                    // are replayed.
                                    if (isPrefetched) {
                                        InstantSearchPrefetcher prefetcher = (InstantSearchPrefetcher) qf.prefetcherProvider.get();
                                        InstantSearchSource source = InstantSearchSource.CLIENT_INSTANT_SEARCH;
                                        BackgroundExecutor2 executor = (BackgroundExecutor2) ServiceLocator.get(7, 33969, qf.scope);
                                        if (!prefetcher.isPrefetched(source, prefetchKey)) {
                                            ((InstantSearchLogger) ServiceLocator.get(3, 41008, prefetcher.scope)).logEvent(source, VisibilityState2.STARTED, ExtrasFactory.create(VisibilityState2.IDLE));
                                            ScopeSnapshot prefetcherScope = prefetcher.scope;
                                            GraphQLService service = (GraphQLService) ServiceLocator.get(1, 34011, prefetcherScope);
                                            PrefetchResultHandler resultHandler = new PrefetchResultHandler(queryId, handle, source, prefetchKey, (InstantSearchLogger) ServiceLocator.get(3, 41008, prefetcherScope));
                                            service.handleQuery(graphQLQuery, resultHandler, executor);
                                        } else {
                                            ((InstantSearchLogger) ServiceLocator.get(3, 41008, prefetcher.scope)).logEvent(source, VisibilityState2.STARTED, ExtrasFactory.create(VisibilityState2.LOAD));
                                            PrefetchRegistry registry2 = (PrefetchRegistry) ServiceLocator.get(2, 41011, prefetcher.scope);
                                            String sourceName = source.name();
                                            PrefetchDataCallback cb = new PrefetchDataCallback(handle);
                                            synchronized (registry2.cache) {
                                                // The pending key joins the fixed strings with the
                                                // source name and the prefetch key, and it is
                                                // written while holding the cache lock.
                                                registry2.pending.put(StringUtil2.concat("type", ":k:", sourceName, ":e:", prefetchKey), cb);
                                                if (registry2.hasPending(sourceName, prefetchKey)) {
                                                    ResultCache cache = registry2.cache.get(sourceName);
                                                    Assertions.assertNotNull(cache);
                                                    List entries = cache.get(prefetchKey);
                                                    Assertions.assertNotNull(entries);
                                                    // Fires one model update with null arguments for
                                                    // each cached entry.
                                                    for (Object entry : entries) {
                                                        cb.listener.onModelUpdate(null, (Summary) null);
                                                    }
                                                }
                                            }
                                        }
                                        // When this config flag is off, break leaves the switch,
                                        // so recordStreamingRequest below is skipped for this
                                        // request; the finally block still ends the trace.
                                        if (!((InstantSearchConfig) ((InstantSearchSession) ServiceLocator.get(5, 41010, qf.scope)).config).isEnabled(282716223112943L)) {
                                            break;
                                        }
                                    } else {
                                        ((InstantSearchPrefetcher) qf.prefetcherProvider.get()).cancel(InstantSearchSource.CLIENT_INSTANT_SEARCH);
                                        GraphQLService service1 = (GraphQLService) ServiceLocator.get(2, 34011, qf.scope);
                                        BackgroundExecutor2 bg = (BackgroundExecutor2) ServiceLocator.get(7, 33969, qf.scope);
                                        service1.handleQuery(graphQLQuery, handle, bg);
                                    }
                                } else {
                                    ((InstantSearchPrefetcher) qf.prefetcherProvider.get()).cancel(InstantSearchSource.CLIENT_INSTANT_SEARCH);
                                    GraphQLService service2 = (GraphQLService) ServiceLocator.get(2, 34011, qf.scope);
                                    BackgroundExecutor2 bg2 = (BackgroundExecutor2) ServiceLocator.get(7, 33969, qf.scope);
                                    service2.handleQuery(graphQLQuery, handle, bg2);
                                }
                            } else {
                                // With instant search off, the query runs directly with the batch
                                // handle.
                                GraphQLService service3 = (GraphQLService) ServiceLocator.get(2, 34011, qf.scope);
                                BackgroundExecutor2 bg3 = (BackgroundExecutor2) ServiceLocator.get(7, 33969, qf.scope);
                                service3.handleQuery(graphQLQuery, handle, bg3);
                            }

                            QueryFactory.recordStreamingRequest(qf, context, queryParams, false, styleIndices);
                        }
                    } finally {
                        TraceSection.end();
                    }
                    break;
                }
                // Other state values issue no request, but loaderState stays LOAD and the timeout
                // armed above stays pending.
                default:
                    return;
            }
        }
    }

    /**
     * Queues the response directly, without recording it in loadedResults or updating the cursors
     * or the model.
     */
    @Override
    public final void enqueueResult(SearchResultsResponse response) {
        pendingResultQueue.add(response);
    }

    /**
     * Calls reset first, to cancel tasks and the timeout, and then returns every loader state to
     * IDLE and clears the paging and bootstrap data. pageCursor, resultsModel and resultListener
     * keep their values.
     */
    @Override
    public final void resetAll() {
        reset();
        loaderState = VisibilityState2.IDLE;
        savedLoaderState = VisibilityState2.IDLE;
        nextLoaderState = VisibilityState2.IDLE;
        endCursor = null;
        preloadedEntityIds = null;
        callInput = null;
        timeoutTask = null;
        bootstrapDone = false;
        bootstrapResult = false;
        loadedResults.clear();
        pendingResultQueue.clear();
    }

    /**
     * Cancels both scheduler tags and the timeout and drops the current context and streaming
     * holder. loaderState is not changed, so the guard in loadResults no longer matches once the
     * context is null.
     */
    @Override
    public final void reset() {
        currentContext = null;
        streamController.requestHolder = null;
        SearchTaskScheduler scheduler = (SearchTaskScheduler) ServiceLocator.get(0, 41005, injectionContext);
        scheduler.cancel("search_results_loader_task");
        SearchTaskScheduler scheduler2 = (SearchTaskScheduler) ServiceLocator.get(0, 41005, injectionContext);
        scheduler2.cancel("search_results_loader_more_task");
        if (timeoutTask != null) {
            timeoutTask.handler.removeCallbacks(timeoutTask.timeoutRunnable);
            timeoutTask = null;
        }
    }

    /**
     * Joins the ids with a comma after each one, so ["a", "b"] becomes "a,b,". For a null or empty
     * list no key is added, which changes the encoded key.
     */
    private static void addPreloadedEntityIds(List<String> ids, Map<String, String> params) {
        if (ids != null && !ids.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            for (String id : ids) {
                sb.append(id).append(",");
            }
            params.put("preloaded_entity_ids", sb.toString());
        }
    }

    /**
     * Logs a load error event whose error text is the throwable's string, a newline, then its
     * stack trace. It also carries the context's search token and page number 0 when the event
     * asks for one.
     */
    public final void logLoadError(Throwable error, SearchResultsMutableContext context) {
        String errorMsg = StringUtil2.join(error.toString(), "\n", Log.getStackTraceString(error));
        SearchLogEvent event = SearchLogger.createEvent((SearchLogger) ServiceLocator.get(5, 33701, injectionContext), StringTable.$const$string(108), context);
        if (event.includePageNumber) {
            event.params.addInt("page_number", 0);
        }
        event.put("search_ts_token", context.searchTsToken);
        event.put("error", errorMsg);
        SearchLogger.logEvent(context, event);
    }

    @Override
    public final void onLoadFailed(Throwable error, LoaderTimeoutTask timeout) {
        loaderState = VisibilityState2.DONE;
        if (timeout != null) {
            timeout.handler.removeCallbacks(timeout.timeoutRunnable);
        }
        loadedResults.clear();
        if (resultListener != null) {
            currentContext = null;
            LoaderCallbacks callbacks = loaderCallbacks;
            callbacks.getTtiLogger().failTti("result_fetch_failed");
            LoaderCallbacks.notifyLoadFailed(callbacks);
            ResultDispatcher.reportFailure(resultListener.resultSink);
        }
        if (timeoutTask != null) {
            timeoutTask.handler.removeCallbacks(timeoutTask.timeoutRunnable);
            timeoutTask = null;
        }
    }

    @Override
    public final void onLoadFinished() {
        Integer newState = VisibilityState2.DONE;
        loaderState = newState;
        if (resultsModel != null) {
            newState = resultsModel.hasBoolean(98) ? VisibilityState2.LOAD_MORE : VisibilityState2.DONE;
            loaderState = newState;
            if (newState == VisibilityState2.DONE) {
                SearchResultsTtiLogger ttiLogger = perfLogger;
                synchronized (ttiLogger) {
                    PerformanceMarker marker = ttiLogger.logger;
                    if (marker != null) {
                        MarkerBuilder markerBuilder = marker.newMarkerBuilder();
                        // The marker records the end reason "end_of_results", while the extra and
                        // finish call use "VIEWPORT_FILLED".
                        markerBuilder.addString("ttrc_end_reason", "end_of_results");
                        markerBuilder.commit();
                        SearchResultsTtiLogger.addExtra(ttiLogger, "ttrc_end_reason", "VIEWPORT_FILLED");
                        SearchResultsTtiLogger.markQueryNotNeeded(ttiLogger, SearchQueryKind.MAIN_QUERY, true);
                        SearchResultsTtiLogger.markQueryNotNeeded(ttiLogger, SearchQueryKind.SCROLL_QUERY, true);
                        if (ttiLogger.logger != null) {
                            String[] taskNames = SearchResultsTtiLogger.loaderTaskNames;
                            // Logs a post-fetch end for each known loader task name before the
                            // marker is finished.
                            for (String taskName : taskNames) {
                                SearchResultsTtiLogger.logQueryEnd(ttiLogger, "post_fetch", taskName, "", null);
                            }
                            ttiLogger.logger.finish("VIEWPORT_FILLED");
                        }
                        ttiLogger.perfLogger.markerEnd(458821, (short) 2);
                        ttiLogger.perfLogger.markerEnd(458822, (short) 2);
                    }
                }
            }
            endCursor = resultsModel.getString(157);
        }
        if (resultListener != null) {
            resultListener.onComplete();
        }
    }

    @Override
    public final void setResultListener(SearchResultsLoaderListener listener) {
        this.resultListener = listener;
        streamController.resultListener = listener;
    }

    @Override
    public final void setPreferStreaming(boolean streaming) {
        this.preferStreaming = streaming;
    }

    @Override
    public final void setPageSize(int size) {
        this.pageSize = size;
    }

    @Override
    public final void restoreLoaderState() {
        Integer stored = this.savedLoaderState;
        if (stored == VisibilityState2.DONE) {
            loaderState = VisibilityState2.IDLE;
        } else {
            loaderState = VisibilityState2.LOAD_MORE;
        }
        nextLoaderState = stored;
    }

    /**
     * Returns false only when the new ids equal the current list. A null or empty input changes
     * nothing and returns true. Merging goes through an ImmutableSet, which keeps the first
     * occurrence of each id: [a, b] merged with [b, c] gives [a, b, c].
     */
    public final boolean updatePreloadedEntityIds(ImmutableList newIds) {
        if (newIds == null || newIds.isEmpty()) {
            return true;
        }
        if (this.preloadedEntityIds == null) {
            this.preloadedEntityIds = newIds;
            return true;
        }
        if (this.preloadedEntityIds.equals(newIds)) {
            return false;
        }
        ImmutableSet.Builder list = ImmutableSet.builder();
        list.addAll(this.preloadedEntityIds);
        list.addAll(newIds);
        this.preloadedEntityIds = list.build().asList();
        return true;
    }

    /**
     * Returns true when ids are already preloaded, and the cached bootstrap outcome once one is
     * recorded. Otherwise it tries the in-memory index path and then starts the asynchronous
     * bootstrap. It returns false when the loader cannot serve the context or the in-memory lookup
     * finds nothing.
     */
    public static boolean requestBootstrapResults(SearchResultsLoaderController controller, SearchResultsMutableContext context, ImmutableList filters) {
        if (controller.preloadedEntityIds != null) {
            return true;
        }
        if (controller.bootstrapDone) {
            return controller.bootstrapResult;
        }
        try {
            TraceSection.begin("%s:start-bem-request", "SearchResultsLoaderController");
            boolean needsRetry = true;
            LoaderTypeProvider typeProvider = controller.loaderSupplier.get();
            int loaderType = 0;
            BootstrapLoader selectedLoader;
            // loaderType is fixed at 0, so the BEM loader is created once on the shared provider
            // and then reused.
            switch (loaderType) {
                case 0:
                    if (typeProvider.bemLoader == null) {
                        typeProvider.bemLoader = new BemLoader(typeProvider.provider, typeProvider.loaderCallbacks);
                    }
                    selectedLoader = typeProvider.bemLoader;
                    break;
                case 1:
                    selectedLoader = LoaderTypeProvider.NO_OP_LOADER;
                    break;
                default:
                    throw new RuntimeException(StringUtil2.concat("Unsupported Loader Type: ",
                            1 - loaderType != 0 ? "BEM_LOADER" : "NO_OP_LOADER"));
            }
            BemLoader loader = (BemLoader) selectedLoader;
            if (loader.canLoadFor(context, filters)) {
                boolean indexLoaded = ((MemoryLookupManager) ServiceLocator.get(7, 27438, controller.injectionContext)).isLoaded();
                // Whether the in-memory index is loaded is recorded on the context, where the
                // streaming query later reads it.
                context.memoryIndexLoaded = indexLoaded;
                if (indexLoaded && ((GatekeeperStore) ServiceLocator.get(1, 41425, controller.injectionContext)).isEnabled(288492953412136L)) {
                    List<String> memEntities = (List<String>) ((Supplier) new EntityIdSupplier(loader, context)).get();

                    ImmutableList memIds;
                    ScopeSnapshot scope = controller.injectionContext;
                    MemoryLookupManager mgr = (MemoryLookupManager) ServiceLocator.get(7, 27438, scope);
                    String query = context.getQueryText();
                    int limit = (int) ((GatekeeperStore) ServiceLocator.get(1, 41425, scope)).getLong(565295005631572L);
                    String function = context.getQueryFunction();
                    synchronized (mgr) {
                        WordBreaker tokenizer = (WordBreaker) ServiceLocator.get(0, 26114, mgr.$ul_mInjectionContext);
                        // Candidates are the ids matched by the normalized tokens of the query
                        // text plus the ids from the entity supplier, added while the manager's
                        // lock is held.
                        Set<String> lookupResults = mgr.getIdsForTokens(WordBreaker.normalizeTokens(tokenizer, tokenizer.conservativelyBreakWords(query)));
                        if (memEntities != null) {
                            lookupResults.addAll(memEntities);
                        }
                        if (mgr.mQueryDataMap.containsKey(function)) {
                            mgr.mQueryDataMap.get(function);
                            long now = System.currentTimeMillis();
                            int timeOrder = 0L < now ? -1 : 0L == now ? 0 : 1;
                        }
                        List<String> ranked = new ArrayList<>();
                        // Only ids with entity data are kept. They are then sorted by
                        // EntityRankComparator and cut to the gatekeeper limit, so 12 matches with
                        // a limit of 5 leave the top 5.
                        for (String id : lookupResults) {
                            if (mgr.mEntitiesDataMap.get(id) != null) {
                                ranked.add(id);
                            }
                        }
                        Collections.sort(ranked, new EntityRankComparator(mgr));
                        if (ranked.size() > limit) {
                            ranked = ranked.subList(0, limit);
                        }
                        memIds = ImmutableList.copyOf(ranked);
                    }
                    // With no in-memory matches, a Looper is prepared if this thread lacks one and
                    // false is returned, without setting a retry callback or starting the
                    // asynchronous bootstrap.
                    if (memIds.isEmpty()) {
                        if (Looper.myLooper() == null) {
                            Looper.prepare();
                        }
                        return false;
                    }
                    if (((GatekeeperStore) ServiceLocator.get(1, 41425, controller.injectionContext)).isEnabled(288492953281062L)) {
                        // Unchanged ids mean nothing new to load, so the method returns true. New
                        // ids are merged in and a load is started with them, and the retry
                        // callback below is skipped.
                        if (!controller.updatePreloadedEntityIds(memIds)) {
                            return true;
                        }
                        MemoryLookupManager mgr2 = (MemoryLookupManager) ServiceLocator.get(7, 27438, controller.injectionContext);
                        synchronized (mgr2) {
                            String firstId = (String) memIds.get(0);
                            if (mgr2.mEntitiesDataMap.containsKey(firstId)) {
                                mgr2.mEntitiesDataMap.get(firstId);
                            }
                        }
                        controller.loadResults(context, filters);
                        needsRetry = false;
                    }
                }
                // The retry callback is set only when the in-memory path did not start a load
                // itself.
                if (needsRetry) {
                    loader.retryCallback = new BemRetryCallback(controller, context, filters);
                }
                BootstrapTaskCallback taskCallback = new BootstrapTaskCallback(controller, context);
                if (loader.canLoadFor(context, filters)) {
                    EntityIdSupplier idSupplier = new EntityIdSupplier(loader, context);
                    ResultsCallbackHandler cb = new ResultsCallbackHandler(loader.provider, context);
                    ScopeSnapshot bScope = loader.scope;
                    BootstrapSuggestionResolver bootstrapFactory = (BootstrapSuggestionResolver) ServiceLocator.get(2, 27435, bScope);
                    String qf = context.getQueryText();
                    int limit = (int) ((GatekeeperStore) ServiceLocator.get(0, 41425, bScope)).getLong(565295005631572L);
                    ListenableFuture<?> future = ((BackgroundExecutor2) ServiceLocator.get(0, 33969, bootstrapFactory.provider)).submit(new EntityQueryCallable(bootstrapFactory, qf, limit, idSupplier, context.getQueryFunction()));
                    SyncHolder syncHolder = new SyncHolder();
                    if (loader.retryCallback != null) {
                        // With a retry callback, an EntitySyncCallback stage runs after the entity
                        // query and before the result stage.
                        future = FutureChain.transform(future, new EntitySyncCallback(loader, syncHolder, context), (BackgroundExecutor2) ServiceLocator.get(8, 33969, loader.scope));
                    }
                    BootstrapLoaderFactory rcf = (BootstrapLoaderFactory) ServiceLocator.get(1, 41389, loader.scope);
                    ListenableFuture<?> chained = FutureChain.transform(future, new BootstrapResultCallback(rcf, cb), (BackgroundExecutor2) ServiceLocator.get(4, 33969, rcf.provider));
                    ((SearchTaskScheduler) ServiceLocator.get(2, 41005, rcf.provider)).add("keyword_search_result_bootstrap_loader_key", chained, taskCallback);
                    SearchResultsTtiLogger bTti = (SearchResultsTtiLogger) ServiceLocator.get(7, 41382, loader.scope);
                    bTti.addAnnotation("in_memory_index_loaded", String.valueOf(indexLoaded));

                    // The "bootstrap_entities" tag given here is the tag onResultReceived checks
                    // to keep the context and drop incomplete bootstrap results.
                    loader.loaderCallbacks.startLoad(context, true, ImmutableList.of("bootstrap_entities"), null);
                    return true;
                }
                return false;
            }
            return false;
        } finally {
            TraceSection.end();
        }
    }

    /**
     * IDLE maps to 0 and cancels nothing, and DONE maps to 3 and shares the first-page tag with
     * LOAD. LOAD_MORE's tag is cancelled for 2. Any other value throws
     * UnsupportedOperationException before the timeout is touched.
     */
    public static void cancelTasksForType(SearchResultsLoaderController controller, Integer requestType) {
        int type = requestType == VisibilityState2.IDLE ? 0 : requestType == VisibilityState2.DONE ? 3 : requestType.intValue();
        switch (type) {
            case 0:
                break;
            case 1:
            case 3:
                SearchTaskScheduler scheduler1 = (SearchTaskScheduler) ServiceLocator.get(0, 41005, controller.injectionContext);
                scheduler1.cancel("search_results_loader_task");
                break;
            case 2:
                SearchTaskScheduler scheduler2 = (SearchTaskScheduler) ServiceLocator.get(0, 41005, controller.injectionContext);
                scheduler2.cancel("search_results_loader_more_task");
                break;
            default:
                String mode;
                switch (type) {
                    case 1:
                        mode = "LOAD";
                        break;
                    case 2:
                        mode = StringConstants2.$const$string(138);
                        break;
                    case 3:
                        mode = "STREAMING";
                        break;
                    default:
                        mode = "UNKNOWN";
                        break;
                }
                throw new UnsupportedOperationException(StringUtil2.concat("Unsupported request type", mode));
        }
        // For every supported type, including IDLE, the pending timeout is removed and the field
        // is set to null.
        if (controller.timeoutTask != null) {
            controller.timeoutTask.handler.removeCallbacks(controller.timeoutTask.timeoutRunnable);
            controller.timeoutTask = null;
        }
    }
}
