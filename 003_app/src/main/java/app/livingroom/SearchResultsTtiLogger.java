/*
 * Records a time-to-interactive performance marker for search results, holding annotations,
 * per-query states, start and end pairs for named loader queries, and the success, failure or
 * cancel outcome. The active marker is kept in the logger field. Every method writes nothing while
 * it is null, and failTti, endTti and an out-of-order markQueryStarting end both
 * QuickPerformanceLogger markers and then drop it. Progress for each SearchQueryKind lives in
 * mQueryStates and start and end pairing in queryStartedFlags. Instance methods are synchronized
 * and the static helpers lock the instance they are given, so all state changes share one monitor.
 */
package app.livingroom;

import com.facebook.inject.APAProvider;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.inject.Singleton;

@Singleton
public final class SearchResultsTtiLogger {

    private static volatile SearchResultsTtiLogger sInstance;
    private ScopeSnapshot injector;

    public final MarkerRegistry clock;
    public final ErrorReporter7 timeProvider;
    public final GatekeeperStore quickExperiments;
    public final QuickPerformanceLogger perfLogger;

    /**
     * completeTti ends a post_fetch query for each of these names; only those whose start was
     * logged produce an annotation.
     */
    public static final String[] loaderTaskNames = new String[]{
            "bootstrap_entities",
            "search_results_loader_task",
            "search_results_loader_task_2",
            "search_results_loader_more_task"
    };

    /**
     * One state per SearchQueryKind, indexed by ordinal; both start as NOT_STARTED.
     */
    public final QueryState[] mQueryStates = new QueryState[]{
            QueryState.NOT_STARTED,
            QueryState.NOT_STARTED
    };

    public boolean mIsTtiActive;
    public PerformanceMarker logger = null;
    /**
     * Maps a keyword to its result count; getResultCount reads 0 for a missing keyword.
     */
    public final HashMap resultCounts = new HashMap();
    public final HashMap queryStartTimes = new HashMap();
    // false once a query's start was logged, true once its end was logged.
    public final HashMap queryStartedFlags = new HashMap();
    public boolean hasFirstLoad;
    public boolean hasLoggedStart;
    public static boolean sDebugEnabled;
    /**
     * endTti ends the marker only when it is given this id; it is emptied whenever a marker ends.
     */
    public String currentRequestId = "";
    public String currentQueryId = "";

    private SearchResultsTtiLogger(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(1, injectorContext);
        this.clock = MarkerRegistry.getInstance(injectorContext);
        this.timeProvider = LoggerProvider2.getInstance(injectorContext);
        this.quickExperiments = MobileConfigProvider.getInstance(injectorContext);
        this.perfLogger = PerfLoggerProvider2.getInstance(injectorContext);
        new APAProvider(injectorContext, 2056);
        clearQueryId();
        ((APAProvider) ServiceLocator.getService(0, 26991, this.injector))
            .setTimeoutMs(5000);
    }

    /**
     * Creates the singleton from the application injector under a class lock, only when
     * ScopeGuard.enter returns a guard, and exits the guard even if construction throws.
     */
    public static SearchResultsTtiLogger getInstance(InjectorContext injectorContext) {
        if (sInstance == null) {
            synchronized (SearchResultsTtiLogger.class) {
                ScopeGuard guard = ScopeGuard.enter(sInstance, injectorContext);
                if (guard != null) {
                    try {
                        InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                        sInstance = new SearchResultsTtiLogger(applicationInjector);
                    } finally {
                        guard.exit();
                    }
                }
            }
        }
        return sInstance;
    }

    private synchronized void clearQueryId() {
        this.currentRequestId = "";
    }

    /**
     * Only the first call while active writes tti=cancel; later calls find the flag cleared and do
     * nothing.
     */
    public static void cancelTti(SearchResultsTtiLogger logger) {
        synchronized (logger) {
            if (logger.mIsTtiActive) {
                logger.mIsTtiActive = false;
                if (logger.logger != null) {
                    MarkerBuilder builder = logger.logger.newMarkerBuilder();
                    builder.setAnnotation("tti", "cancel");
                    builder.commit();
                }
            }
        }
    }

    /**
     * Here isDone is true for IN_PROGRESS or COMPLETED. Without force, only NOT_STARTED or
     * NOT_NEEDED queries become NOT_NEEDED, and they get a state annotation. With force, an
     * IN_PROGRESS or COMPLETED query is also set to NOT_NEEDED and reported to the marker, but no
     * state annotation is written.
     */
    public static void markQueryNotNeeded(SearchResultsTtiLogger logger, SearchQueryKind queryKind, boolean force) {
        synchronized (logger) {
            if (logger.logger != null) {
                int kindOrdinal = queryKind.ordinal();
                boolean isDone = logger.mQueryStates[kindOrdinal] == QueryState.IN_PROGRESS ||
                                logger.mQueryStates[kindOrdinal] == QueryState.COMPLETED;
                if (force || !isDone) {
                    if (!isDone) {
                        logger.setQueryState(queryKind.toString(), QueryState.NOT_NEEDED.toString());
                    }
                    logger.mQueryStates[kindOrdinal] = QueryState.NOT_NEEDED;
                    logger.logger.markNotNeeded(queryKind.toString());
                }
            }
        }
    }

    /**
     * All entries go into one committed builder, and with a namespace each key becomes
     * namespace:key. Keys and values must be Strings, or the casts throw.
     */
    public static void addExtras(SearchResultsTtiLogger logger, String namespace, ImmutableMap extras) {
        synchronized (logger) {
            if (logger.logger == null) return;

            if (extras != null) {
                MarkerBuilder builder = logger.logger.newMarkerBuilder();
                Iterator iterator = extras.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    String annotationKey = namespace == null ? (String) entry.getKey()
                        : StringFormatter.join(namespace, ":", (String) entry.getKey());
                    builder.putAnnotation(annotationKey, (String) entry.getValue());
                }
                builder.commit();
            }
        }
    }

    /**
     * key and value must be non-null, because ImmutableMap.Builder rejects nulls.
     */
    public static void addExtra(SearchResultsTtiLogger logger, String key, String value) {
        ImmutableMap.Builder builder = ImmutableMap.builder();
        builder.put(key, value);
        addExtras(logger, null, builder.build());
    }

    /**
     * queryStartedFlags is keyed by category and name concatenated with no separator between them.
     */
    public static void logQueryEnd(SearchResultsTtiLogger logger, String category, String name, String status, ImmutableMap extras) {
        synchronized (logger) {
            if (logger.logger == null) return;

            Boolean hasLoggedEnd = (Boolean) logger.queryStartedFlags.get(
                StringFormatter.concat(category, name));
            // Only ends a query whose start was logged and whose end was not yet logged.
            if (hasLoggedEnd != null && !hasLoggedEnd) {
                logger.queryStartedFlags.put(StringFormatter.concat(category, name), true);
                MarkerBuilder builder = logger.logger.newMarkerBuilder();
                // The annotation key is built from category, ':', name, ':' and '_end', and extras
                // then go under the category:name namespace.
                builder.setAnnotation(StringFormatter.join(category, ":", name, ":", "_end"), status);
                builder.commit();
                if (extras != null) {
                    addExtras(logger, StringFormatter.join(category, ":", name), extras);
                }
            }
        }
    }

    public static void logQueryStart(SearchResultsTtiLogger logger, String category, String name, String source, ImmutableMap extras) {
        synchronized (logger) {
            if (logger.logger == null) return;
            // A repeated start for a key already seen is ignored, except a pre_fetch query started
            // again from a pagination source (both compared case-insensitively), which resets its
            // flag to false so that its end can be logged again. Example: pre_fetch with source
            // pagination restarts, while post_fetch with source pagination is ignored.
            if (logger.queryStartedFlags.get(StringFormatter.concat(category, name)) != null &&
                (!"pre_fetch".equalsIgnoreCase(category) ||
                 !"pagination".equalsIgnoreCase(source)))
                return;

            logger.queryStartedFlags.put(StringFormatter.concat(category, name), false);
            MarkerBuilder builder = logger.logger.newMarkerBuilder();
            builder.setAnnotation(StringFormatter.join(category, ":", name, ":", "_start"), source);
            builder.commit();
            if (extras != null) {
                addExtras(logger, StringFormatter.join(category, ":", name), extras);
            }
        }
    }

    /**
     * Writes the state as an annotation named after the query; does nothing without a marker.
     */
    private synchronized void setQueryState(String queryName, String state) {
        if (this.logger != null) {
            MarkerBuilder builder = this.logger.newMarkerBuilder();
            builder.setAnnotation(queryName, state);
            builder.commit();
        }
    }

    /**
     * Falls back to a builder from a new NoOpTtiLogger when no marker is set or the marker yields
     * no builder.
     */
    public synchronized MarkerBuilder getMarkerEditor() {
        PerformanceMarker perfMarker = this.logger;
        if (perfMarker != null) {
            MarkerBuilder markerBuilder = perfMarker.newMarkerBuilder();
            if (markerBuilder != null) return markerBuilder;
        }
        return new NoOpTtiLogger().newMarkerBuilder();
    }

    /**
     * Sets the kind to COMPLETED, annotates it and tells the marker; does nothing while no marker
     * is set.
     */
    public synchronized void markQueryCompleted(SearchQueryKind queryKind) {
        QueryState completedState;
        if (this.logger != null) {
            completedState = QueryState.COMPLETED;
            this.mQueryStates[queryKind.ordinal()] = completedState;
            String queryName = queryKind.toString();
            setQueryState(queryName, completedState.toString());
            this.logger.setQueryCompleted(queryName, true);
        }
    }

    /**
     * NOT_NEEDED kinds are ignored, and NOT_STARTED becomes IN_PROGRESS with an annotation.
     * Starting a kind that is already IN_PROGRESS or COMPLETED without force abandons the whole
     * marker, ending both markers with action 3; with force, the repeated start is ignored.
     */
    public synchronized void markQueryStarting(SearchQueryKind queryKind, boolean force) {
        if (this.logger == null) return;

        int kindOrdinal = queryKind.ordinal();
        if (this.mQueryStates[kindOrdinal] != QueryState.NOT_NEEDED) {
            if (this.mQueryStates[kindOrdinal] != QueryState.NOT_STARTED) {
                if (!force) {
                    this.logger.addNote("Starting " + queryKind + ConstantStrings.getString(219));
                    this.perfLogger.markerEnd(458821, (short) 3);
                    this.perfLogger.markerEnd(458822, (short) 3);
                    clearQueryId();
                    this.logger = null;
                }
            } else {
                this.mQueryStates[kindOrdinal] = QueryState.IN_PROGRESS;
                setQueryState(queryKind.toString(), this.mQueryStates[kindOrdinal].toString());
            }
        }
    }

    /**
     * Writes tti=fail if the marker is still active, then records the reason, which defaults to
     * unknown for null or empty.
     */
    public synchronized void failTti(String reason) {
        if (this.logger != null) {
            synchronized (this) {
                if (this.mIsTtiActive) {
                    this.mIsTtiActive = false;
                    if (this.logger != null) {
                        MarkerBuilder builder = this.logger.newMarkerBuilder();
                        builder.setAnnotation("tti", "fail");
                        builder.commit();
                    }
                }
            }
            String reasonValue = reason;
            if (StringUtil.isNullOrEmpty(reason)) {
                reasonValue = "unknown";
            }
            addExtra(this, "ttrc_end_reason", reasonValue);

            // Collects the names of kinds still IN_PROGRESS for the note.
            String failedQueries = "";
            for (SearchQueryKind queryKind : SearchQueryKind.values()) {
                if (this.mQueryStates[queryKind.ordinal()] == QueryState.IN_PROGRESS) {
                    failedQueries = StringFormatter.join(failedQueries, ",",
                        queryKind.toString());
                }
            }
            clearQueryId();
            // The note is added and both markers end with action 3, as in an abandoned start;
            // endTti uses 4 instead.
            if (this.logger != null) {
                this.logger.addNote(StringFormatter.concat("Failed queries: ", failedQueries));
                this.perfLogger.markerEnd(458821, (short) 3);
                this.perfLogger.markerEnd(458822, (short) 3);
                this.logger = null;
            }
        }
    }

    /**
     * reason must be non-null, because addExtra rejects nulls.
     */
    public synchronized void completeTti(String reason) {
        if (this.logger != null) {
            addExtra(this, "ttrc_end_reason", reason);
            setQueryState("VIEWPORT_FILLED", QueryState.NOT_NEEDED.toString());

            String[] loaders = loaderTaskNames;
            int loaderCount = loaders.length;
            for (int i = 0; i < loaderCount; i++) {
                logQueryEnd(this, "post_fetch", loaders[i], "", null);
            }

            this.logger.finish("VIEWPORT_FILLED");

            // Any kind left NOT_STARTED or IN_PROGRESS is set to NOT_NEEDED, annotated and
            // reported to the marker.
            for (SearchQueryKind queryKind : SearchQueryKind.values()) {
                QueryState currentState = this.mQueryStates[queryKind.ordinal()];
                if (currentState != QueryState.COMPLETED && currentState != QueryState.NOT_NEEDED) {
                    this.mQueryStates[queryKind.ordinal()] = QueryState.NOT_NEEDED;
                    setQueryState(queryKind.toString(), QueryState.NOT_NEEDED.toString());
                    if (this.logger != null) {
                        this.logger.markNotNeeded(queryKind.toString());
                    }
                }
            }
            // Passes the logger's own current request id, so the id check in endTti compares the
            // field with itself.
            endTti(this.currentRequestId, reason);
        }
    }

    public synchronized void addAnnotation(String key, String value) {
        if (this.logger != null) {
            MarkerBuilder builder = this.logger.newMarkerBuilder();
            builder.putAnnotation(key, value);
            builder.commit();
        }
    }

    /**
     * Ends the marker as succeeded only for the current request id; a stale id leaves it running.
     * cancelTti runs first, which clears the active flag and writes tti=cancel if the flag was
     * still set.
     */
    public synchronized void endTti(String requestId, String reason) {
        if (this.logger != null && StringUtil.isEqual(requestId, this.currentRequestId)) {
            cancelTti(this);
            addExtra(this, "ttrc_end_reason", reason);
            clearQueryId();
            this.logger.markSucceeded();
            this.perfLogger.markerEnd(458821, (short) 4);
            this.perfLogger.markerEnd(458822, (short) 4);
            this.logger = null;
        }
    }

    /**
     * True once the scroll query is COMPLETED or NOT_NEEDED; NOT_STARTED and IN_PROGRESS give
     * false.
     */
    public synchronized boolean isScrollQueryFinished() {
        QueryState scrollQueryState = this.mQueryStates[SearchQueryKind.SCROLL_QUERY.ordinal()];
        return scrollQueryState == QueryState.COMPLETED || scrollQueryState == QueryState.NOT_NEEDED;
    }

    public synchronized int getResultCount(String keyword) {
        Integer count = (Integer) this.resultCounts.get(keyword);
        return count != null ? count : 0;
    }

    public static SearchResultsTtiLogger get(InjectorContext injector) {
        return getInstance(injector);
    }
}
