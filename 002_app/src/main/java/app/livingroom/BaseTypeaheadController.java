/*
 * Runs typeahead searches and merges their results before handing them on. An empty query resets
 * both throttlers, sends an empty event to the listener and clears resultCache. A non-empty query
 * is written to the shared TypeaheadSession with its config. A local fetch is throttled only when
 * the query lacks the fields its vertical needs. The remote fetch is throttled at once or
 * scheduled after a delay, depending on the query's length. Results come back through onResult
 * because the constructor makes this controller the session's resultListener. onResult merges them
 * with the cached event and the per-item resultCache, stores the merged event in queryCache and
 * forwards it to listener.
 */
package app.livingroom;

import com.google.common.base.Strings;
import com.facebook.search.api.GraphSearchQuery;
import com.facebook.search.api.SearchConfig;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Iterator;
import java.util.Map;

/**
 * Base typeahead controller: starts local and remote fetches through a {@link TypeaheadSession}
 * and merges, caches and forwards their results in {@link #onResult}.
 */
public abstract class BaseTypeaheadController implements ResultListener, ResultObserver {
    public static final String TAG = BaseTypeaheadController.class.getSimpleName();
    public final TypeaheadSession session;
    public ResultsConsumer listener;
    public final ResultMerger resultMerger;
    /**
     * The latest query passed to search; onResult compares each incoming result's text with it,
     * which may differ from session.query after an empty search.
     */
    public GraphSearchQuery query = GraphSearchQuery.EMPTY;
    public final DebugLogger logger;
    public final DataSourceFactory dataSourceFactory;
    /**
     * Keyed by cacheKey and then by query text; holds the last merged event for each text so later
     * results can be merged onto it.
     */
    public final QueryCache queryCache = new QueryCache();
    /**
     * Maps every item seen in a REMOTE result to itself; later events replace matching items with
     * dataSourceFactory.merge of both, and an empty search clears it.
     */
    public final Map resultCache = ConcurrentMaps.create();

    public BaseTypeaheadController(TypeaheadSession session, DataSourceFactory dataSourceFactory, DebugLogger logger) {
        this.session = session;
        this.dataSourceFactory = dataSourceFactory;
        this.resultMerger = new ResultMerger(dataSourceFactory);
        // QueryThrottler.onResult forwards to its parent session's resultListener, so this
        // assignment is how fetch results reach onResult.
        session.resultListener = this;
        this.logger = logger;
    }

    // Controllers that carry their own provider use it; all others fall back to the default one.
    private final ResultProvider resolveResultSource(SearchEvent result, String queryText) {
        if (this instanceof PrimaryTypeaheadController) {
            return ((PrimaryTypeaheadController) this).resultProvider;
        }
        if (this instanceof SecondaryTypeaheadController) {
            return ((SecondaryTypeaheadController) this).resultProvider;
        }
        return DefaultResultProvider.INSTANCE;
    }

    public final void search(GraphSearchQuery query, SearchConfig searchConfig) {
        this.query = query;
        // Returns before the session's query and config are touched, so the throttlers are only
        // reset and no fetch is started.
        if (StringUtil.isEmpty(query.queryText)) {
            clearCaches(ImmutableMap.builder().build());
            SearchEvent searchEvent = new SearchEvent(GraphSearchQuery.EMPTY, new SearchResults(EmptyImmutableList.EMPTY, 0), ResultSource.NONE, MatchType.EXACT);
            // Stored under the empty query's cacheKey and the current text, so a following
            // onResult for the same text finds this empty event.
            this.queryCache.put(searchEvent.query.cacheKey, this.query.queryText, searchEvent);
            ResultsConsumer resultsConsumer = this.listener;
            if (resultsConsumer != null) {
                resultsConsumer.consume(searchEvent);
            }
            this.resultCache.clear();
            return;
        }
        TypeaheadSession typeaheadSession = this.session;
        typeaheadSession.query = query;
        typeaheadSession.searchConfig = searchConfig;
        TraceSection.begin("local");
        // Local fetching needs both a local fetcher and its throttler; attachFetcher only sets the
        // remote pair.
        boolean hasLocal = typeaheadSession.localFetcher != null && typeaheadSession.localThrottler != null;
        if (hasLocal) {
            GraphSearchQuery localQuery = typeaheadSession.query;
            SearchVerticalType verticalType = localQuery.verticalType;
            boolean incomplete;
            // For ENTITY only a missing entityId makes the query incomplete; for any other
            // vertical a missing keyword, a missing entityId or a null vertical does. For example,
            // a non-entity query with keyword "cat" and no entityId is incomplete and triggers the
            // local throttle.
            if (verticalType == SearchVerticalType.ENTITY) {
                incomplete = Strings.isNullOrEmpty(localQuery.entityId);
            } else {
                incomplete = Strings.isNullOrEmpty(localQuery.keyword)
                        || Strings.isNullOrEmpty(localQuery.entityId)
                        || verticalType == null;
            }
            if (incomplete) {
                QueryThrottler.throttle(typeaheadSession.localThrottler);
            }
        }
        TraceSection.end();
        TraceSection.begin("remote");
        // TypeaheadSession.attachFetcher must run before the first non-empty search, or this
        // throws a NullPointerException with this message.
        Preconditions.checkNotNull(typeaheadSession.remoteFetcher, "Remote Typeahead fetcher hasn't been set yet!");
        String queryText = typeaheadSession.query.queryText;
        // Queries reaching the trigger length go to the throttler at once; shorter ones are delayed.
        if (queryText != null && queryText.codePointCount(0, TextLengthUtil.length(queryText)) >= (int) typeaheadSession.config.getExperiment(846800047046964L).getLong("trigger_count", 3L)) {
            // codePointCount counts a surrogate pair as one character; with the default
            // trigger_count of 3, "abc" is throttled here while "ab" takes the delayed branch.
            QueryThrottler.throttle(typeaheadSession.remoteThrottler);
        } else {
            QueryThrottler queryThrottler = typeaheadSession.remoteThrottler;
            // Read from the same experiment as trigger_count, defaulting to 300 ms.
            int delay = (int) typeaheadSession.config.getExperiment(846800047046964L).getLong("initial_delay", 300L);
            TypeaheadSession throttlerSession = queryThrottler.session;
            GraphSearchQuery delayedQuery = throttlerSession.query;
            // The query is captured now, so the delayed fetch carries the query that was current
            // when it was scheduled.
            throttlerSession.scheduler.postDelayed(new DelayedFetch(queryThrottler, delay, delayedQuery), delay);
        }
        TraceSection.end();
    }

    /**
     * Both resets clear the fetcher's tracker and in-flight counts and set the state to IDLE; the
     * local one runs only when a local pair is configured.
     */
    public final void clearCaches(ImmutableMap hints) {
        TypeaheadSession typeaheadSession = this.session;
        if (typeaheadSession.localFetcher != null && typeaheadSession.localThrottler != null) {
            QueryThrottler.reset(typeaheadSession.localThrottler);
        }
        QueryThrottler.reset(typeaheadSession.remoteThrottler);
    }

    public final void onResultsChanged(ResultsEvent resultsEvent) {
    }

    @Override
    public final void onResult(SearchEvent result) {
        // A result may be merged and forwarded only while there is a current query. REMOTE and
        // MEMORY_CACHE results always qualify, LOCAL results only when their text equals the
        // current one, and any other source never does.
        boolean shouldAttemptMerge = true;
        if (!result.results.items.isEmpty()) {
            String sourceStr = result.source.toString();
            int size = result.results.items.size();
            this.logger.log(TAG, 8, StringConcat.concat("Source: ", sourceStr, ", Num: ", size));
        }
        String currentQueryText = this.query.queryText;
        if (Strings.isNullOrEmpty(currentQueryText)) {
            shouldAttemptMerge = false;
        } else if (!(result.source == ResultSource.REMOTE || result.source == ResultSource.MEMORY_CACHE)) {
            if (result.source != ResultSource.LOCAL) {
                shouldAttemptMerge = false;
            } else if (result.query.queryText.equals(currentQueryText)) {
                shouldAttemptMerge = true;
            } else {
                shouldAttemptMerge = false;
            }
        }
        if (shouldAttemptMerge) {
            // A null cacheKey maps to "", matching how events are stored.
            String cacheKey = result.query.cacheKey;
            if (cacheKey == null) {
                cacheKey = "";
            }
            SearchEvent cachedEvent;
            if (this.queryCache.entries.containsKey(cacheKey)) {
                cachedEvent = (SearchEvent) ((Map) this.queryCache.entries.get(cacheKey)).get(currentQueryText);
            } else {
                cachedEvent = null;
            }
            // Skips the merge only when the result is for an older text and the cache already
            // holds a non-empty exact REMOTE event for the current text, so a stale answer cannot
            // replace a good remote one.
            if (this.query.queryText.equals(result.query.queryText) || cachedEvent == null || cachedEvent.results.items.isEmpty() || cachedEvent.source != ResultSource.REMOTE || cachedEvent.matchType != MatchType.EXACT) {
                String queryText = this.query.queryText;
                ImmutableList filteredResults = this.resolveResultSource(result, queryText).getResults(result, queryText);
                SearchEvent newResult = new SearchEvent(result.query, new SearchResults(filteredResults, result.results.metadata), result.source, MatchType.EXACT);
                SearchResults remoteResults = newResult.results;
                SearchResults cachedResults = cachedEvent != null ? cachedEvent.results : SearchResults.EMPTY;
                // Cached items form the base and the filtered new items are merged in, tagged
                // MEMORY_CACHE.
                SearchResults mergedResults = this.resultMerger.merge(cachedResults, remoteResults, ResultSource.MEMORY_CACHE);
                // Re-tagged with the current query, so the cache entry and the consumer see the
                // text the user typed now even when the result was fetched for an earlier one.
                SearchEvent searchEvent = new SearchEvent(this.query, mergedResults, result.source, MatchType.EXACT);
                this.queryCache.put(searchEvent.query.cacheKey, this.query.queryText, searchEvent);
                SearchResults searchResults = searchEvent.results;
                ImmutableList.Builder resultBuilder = new ImmutableList.Builder();
                Iterator it = ((ImmutableList) searchResults.items).iterator();
                // Items already seen in a remote result are replaced by dataSourceFactory.merge of
                // the new item and the stored one, and unseen items pass through unchanged.
                while (it.hasNext()) {
                    Object newItem = it.next();
                    Object value = this.resultCache.get(newItem);
                    if (value == null) {
                        resultBuilder.add(newItem);
                    } else {
                        resultBuilder.add(dataSourceFactory.merge(newItem, value, ResultSource.MEMORY_CACHE));
                    }
                }
                SearchEvent mergedResult = new SearchEvent(searchEvent.query, new SearchResults(resultBuilder.build(), searchResults.metadata), searchEvent.source, searchEvent.matchType);
                ResultsConsumer resultsConsumer = this.listener;
                if (resultsConsumer != null) {
                    resultsConsumer.consume(mergedResult);
                }
            }
        }
        // Runs after forwarding, so an item first seen in this remote result is not merged with
        // itself in this call, only in later ones.
        if (result.source == ResultSource.REMOTE) {
            Iterator cacheEntry = ((ImmutableList) result.results.items).iterator();
            while (cacheEntry.hasNext()) {
                Object item = cacheEntry.next();
                this.resultCache.put(item, item);
            }
        }
    }
}
