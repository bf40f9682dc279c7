/*
 * Completion callback that QueryThrottler.fetch creates for one fetch of one query. On success it
 * wraps the results in a SearchEvent and folds the three remote source kinds into REMOTE. It
 * writes the event into the fetcher's keyword cache when the gatekeeper is on, or into its query
 * cache otherwise. It then passes the event to the fetcher's resultListener, which attachFetcher
 * sets to the throttler. The fetcher returns to IDLE only when nothing is in flight under its
 * current key. Cancellation does only that idle check, and a failure reports the error and sets
 * THROTTLED.
 */
package app.livingroom;

import com.facebook.search.api.GraphSearchQuery;
import com.facebook.search.api.model.GraphSearchKeywordStructuredInfo;
import com.facebook.search.model.KeywordTypeaheadUnit;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CancellationException;

/**
 * Callback for a TypeaheadFetcher's fetch: caches and forwards its result, or reports its failure.
 */
public final class FetchCallback extends FailureHandler {
    public final TypeaheadFetcher fetcher;
    /**
     * The query actually fetched, including the DURATION_MS parameter added by
     * QueryThrottler.fetch; it becomes the event's query.
     */
    public final GraphSearchQuery query;

    public FetchCallback(TypeaheadFetcher fetcher, GraphSearchQuery query) {
        this.fetcher = fetcher;
        this.query = query;
    }

    public final void onSuccess(Object item) {
        SearchResults results = (SearchResults) item;
        TypeaheadFetcher searchFetcher = this.fetcher;
        ResultSource source = searchFetcher.source();
        boolean z = false;
        // REMOTE_ENTITY and REMOTE_KEYWORD are reported as REMOTE so the controller's onResult
        // treats them like any remote answer.
        if (source == ResultSource.REMOTE || source == ResultSource.REMOTE_ENTITY || source == ResultSource.REMOTE_KEYWORD) {
            z = true;
        }
        if (z) {
            source = ResultSource.REMOTE;
        }
        SearchEvent searchEvent = new SearchEvent(this.query, results, source, MatchType.EXACT);
        String currentQueryText = searchEvent.query.queryText;
        ResultCacheEntry forKey;
        // With a null query text nothing is cached, but the event is still delivered below.
        if (currentQueryText != null) {
            // The gatekeeper chooses between the keyword cache and the query cache; only one of
            // them is written per result.
            if (searchFetcher.gatekeeper.isEnabled(283854388595785L)) {
                if (searchFetcher.cache != null) {
                    KeywordResultCache resultCache = searchFetcher.cache;
                    String str = searchEvent.query.cacheKey;
                    if (str == null) {
                        str = "";
                    }
                    Object obj;
                    // When the entry for this text already has results, it is written back under
                    // the key and this fetch's items are not added; only an empty or missing entry
                    // is filled below.
                    if (resultCache.entries.containsKey(str)) {
                        forKey = ((ResultCacheEntry) resultCache.entries.get(str)).forKey(currentQueryText);
                        if (ImmutableList.copyOf(forKey.results.values()).isEmpty()) {
                            obj = null;
                        } else {
                            resultCache.entries.put(str, forKey);
                            obj = forKey;
                        }
                    } else {
                        obj = null;
                    }
                    if (obj == null) {
                        resultCache = searchFetcher.cache;
                        String str2 = searchEvent.query.cacheKey;
                        if (str2 == null) {
                            str2 = "";
                        }
                        // Creates the entry for this cacheKey on first use so forKey has somewhere
                        // to attach the text.
                        if (!resultCache.entries.containsKey(str2)) {
                            resultCache.entries.put(str2, new ResultCacheEntry());
                        }
                        if (resultCache.entries.containsKey(str2)) {
                            forKey = ((ResultCacheEntry) resultCache.entries.get(str2)).forKey(currentQueryText);
                            GraphSearchQuery graphSearchQuery = forKey.query;
                            // The first writer fixes the entry's query; checkArgument then
                            // requires this event's query to equal it, and throws
                            // IllegalArgumentException otherwise.
                            if (graphSearchQuery == null) {
                                graphSearchQuery = searchEvent.query;
                            }
                            forKey.query = graphSearchQuery;
                            Preconditions.checkArgument(graphSearchQuery.equals(searchEvent.query));
                            Iterator it = ((ImmutableList) searchEvent.results.items).iterator();
                            while (it.hasNext()) {
                                Object next = it.next();
                                // Items are matched by their string form; a cached value that is
                                // not yet a KeywordTypeaheadUnit is rebuilt as one from its string
                                // with source QUERY_CACHE.
                                Object cached = forKey.results.get(next.toString());
                                KeywordTypeaheadUnit cachedUnit;
                                if (cached == null) {
                                    cachedUnit = null;
                                } else {
                                    cachedUnit = cached instanceof KeywordTypeaheadUnit
                                            ? (KeywordTypeaheadUnit) cached
                                            : new KeywordTypeaheadUnit(KeywordTypeaheadUnitBuilder.of(cached.toString(), KeywordSource.QUERY_CACHE));
                                }
                                // Each fetched item becomes a fresh unit built from its string
                                // with source QUERY_CACHE, whatever type it had.
                                KeywordTypeaheadUnit unit = new KeywordTypeaheadUnit(KeywordTypeaheadUnitBuilder.of(String.valueOf(next), KeywordSource.QUERY_CACHE));
                                if (cachedUnit != null) {
                                    KeywordSource cachedSource = cachedUnit.source;
                                    // Units from recent searches are kept exactly as cached and
                                    // the fetched one is dropped.
                                    if (cachedSource != KeywordSource.RECENT_SEARCHES_SUPPLIER && cachedSource != KeywordSource.RECENT_SEARCHES_CLICK) {
                                        // A unit cached from ENTITY_BOOTSTRAP turns the fetched
                                        // unit into a flagged ENT_CONVERT unit. It takes the
                                        // cached entityRef and records both units as sources.
                                        if (cachedSource == KeywordSource.ENTITY_BOOTSTRAP) {
                                            KeywordTypeaheadUnitBuilder builder = KeywordTypeaheadUnitBuilder.from(unit);
                                            builder.flagged = true;
                                            builder.entityRef = cachedUnit.entityRef;
                                            builder.source = KeywordSource.ENT_CONVERT;
                                            builder.sources = ImmutableList.of(cachedUnit, unit);
                                            unit = new KeywordTypeaheadUnit(builder);
                                        } else if (cachedSource == KeywordSource.ENTITY_REMOTE) {
                                            KeywordTypeaheadUnitBuilder builder = KeywordTypeaheadUnitBuilder.from(unit);
                                            builder.source = KeywordSource.ENT_CONVERT;
                                            builder.sources = ImmutableList.of(cachedUnit, unit);
                                            unit = new KeywordTypeaheadUnit(builder);
                                        } else {
                                            // Any other cached source starts from the cached unit
                                            // and prefers the fetched unit's structured info when
                                            // present. The flag and entityRef come from the
                                            // fetched unit first and the cached unit second; with
                                            // neither flagged, the result is unflagged.
                                            KeywordTypeaheadUnitBuilder builder = KeywordTypeaheadUnitBuilder.from(cachedUnit);
                                            builder.source = KeywordSource.ENT_CONVERT;
                                            builder.sources = ImmutableList.of(cachedUnit, unit);
                                            GraphSearchKeywordStructuredInfo structuredInfo = unit.structuredInfo;
                                            if (structuredInfo == null) {
                                                structuredInfo = cachedUnit.structuredInfo;
                                            }
                                            builder.structuredInfo = structuredInfo;
                                            if (unit.flagged) {
                                                builder.flagged = true;
                                                builder.entityRef = unit.entityRef;
                                            } else if (cachedUnit.flagged) {
                                                builder.flagged = true;
                                                builder.entityRef = cachedUnit.entityRef;
                                            } else {
                                                builder.flagged = false;
                                            }
                                            unit = new KeywordTypeaheadUnit(builder);
                                        }
                                    } else {
                                        unit = cachedUnit;
                                    }
                                }
                                // The merged unit is stored under its own string form, replacing
                                // what was cached there.
                                forKey.results.put(unit.toString(), unit);
                            }
                        }
                    }
                }
            } else if (searchFetcher.queryCache != null) {
                QueryCache queryCache = searchFetcher.queryCache;
                String str3 = searchEvent.query.cacheKey;
                if (str3 == null) {
                    str3 = "";
                }
                boolean cachedAlready;
                // Only the first event for a cacheKey and text is stored; a later result for the
                // same text leaves the cached event as it was.
                if (queryCache.entries.get(str3) != null) {
                    cachedAlready = ((Map) queryCache.entries.get(str3)).containsKey(currentQueryText);
                } else {
                    cachedAlready = false;
                }
                if (!cachedAlready) {
                    searchFetcher.queryCache.put(searchEvent.query.cacheKey, currentQueryText, searchEvent);
                }
            }
        }
        // Caching happens first, so the listener runs after the cache already holds this result.
        if (searchFetcher.resultListener != null) {
            searchFetcher.resultListener.onResult(searchEvent);
        }
        // A newer fetch may be tracked under the same key, and in that case the fetcher stays in
        // its current state instead of going IDLE.
        if (!searchFetcher.tracker.isInFlight(searchFetcher.currentKey())) {
            searchFetcher.setState(FetchState.IDLE);
        }
    }

    public final void onCancellation(CancellationException e) {
        if (!this.fetcher.tracker.isInFlight(this.fetcher.currentKey())) {
            this.fetcher.setState(FetchState.IDLE);
        }
    }

    /**
     * The failed query is reported before the state changes to THROTTLED.
     */
    public final void handleFailure(Throwable error) {
        this.fetcher.reportFailure(this.query, error);
        this.fetcher.setState(FetchState.THROTTLED);
    }
}
