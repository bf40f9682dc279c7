/*
 * User-scoped bucket source for stories notifications. It starts or pages tray fetches through
 * StoryTrayFetchController and serves bucket lists read from the shared TrayBucketDataPublisher. A
 * StatusTracker drops duplicate concurrent refreshes: logLoadEvent takes a request id and tries to
 * start, and onFetchFinished releases it. The constructor records each instance per viewer on the
 * StoryViewerFetchController and reports when one viewer has more than one instance.
 */
package app.livingroom;

import com.google.common.util.concurrent.MoreExecutors;
import app.livingroom.Clock.MonotonicClock;
import android.text.TextUtils;

import com.facebook.auth.userscope.UserScoped;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.interfaces.GraphQLService;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

@UserScoped
public final class StoriesNotificationBucketSource implements BucketListLoadTrace {
    /** The scope the service provider keeps this binding's instances in. */
    public static UserScope sScope;

    public static UserScopedInjection instanceHolder;
    /**
     * Shared by logLoadEvent, setLoadPhase and onFetchFinished, and used as the lock for
     * fetchSessionId.
     */
    public final StatusTracker statusTracker = new StatusTracker();
    public String cursor;
    public String lastQueryReason;
    /**
     * Long.MIN_VALUE marks that no timestamp has been recorded, so any real timestamp compares
     * later.
     */
    public long latestTimestamp = Long.MIN_VALUE;
    public long refreshStartTime = -1L;
    /**
     * A new id is drawn per load unless the query name matches the string-table entry checked in
     * logLoadEvent.
     */
    public String fetchSessionId = UuidGenerator.next().toString();
    public GraphQLResult lastResult;
    public final OptimisticUpdateListener optimisticUpdateListener = new TrayBucketSource(this);
    public final StoryTrayResultApplier resultApplier = new StoryTrayResultApplier(this);
    public ScopeSnapshot injectionScope;

    @Override
    public final void logLoadEvent(FetchOptions fetchOptions) {
        // A request id is taken even when the start is then rejected, so the tracker's ids advance
        // on every call.
        int requestId = this.statusTracker.nextRequestId();
        CachePolicy3 cachePolicy = fetchOptions.extras;
        String queryName = fetchOptions.queryName;
        String queryId = fetchOptions.queryId;
        // A load is skipped and logged as a duplicate only when tryStart refuses it and the mobile
        // config override is false; with the override set, duplicates run anyway.
        if (!this.statusTracker.tryStart(queryId, queryName, "refresh")
                && !((MobileConfig) ServiceLocator.get(0, 41425, ((AdsFeatureCheck) ServiceLocator.get(5, 49301, this.injectionScope)).gatekeeper)).getBoolean(288836550664979L)) {
            LoggerEventBuilder startMarker = ((StartupPerfLogger) ServiceLocator.get(12, 49335, this.injectionScope)).startMarker("fetch_canceled_due_to_duplicate_task");
            startMarker.setPriority(5);
            startMarker.addAnnotation("query_reason", queryName);
            startMarker.addAnnotation("fetch_surface", queryId);
            startMarker.log();
        } else {
            // A CHECK_SERVER_FOR_NEW_DATA policy resets the client session before the fetch
            // begins.
            if (cachePolicy == CachePolicy3.CHECK_SERVER_FOR_NEW_DATA) {
                ((ClientInfoProvider) ServiceLocator.get(8, 25051, this.injectionScope)).resetSession();
            }
            // The session id is swapped under the tracker's lock so concurrent loads do not
            // interleave their updates.
            synchronized (this.statusTracker) {
                if (!StringTable.getString(131).equalsIgnoreCase(queryName)) {
                    this.fetchSessionId = UuidGenerator.next().toString();
                }
            }
            boolean z = "refresh".equals("refresh") || ((StoryTrayFetchController) ServiceLocator.get(0, 49332, this.injectionScope)).fetchData.connection == null;
            if (z) {
                ((StoryTrayFetchController) ServiceLocator.get(0, 49332, this.injectionScope)).fetch(requestId, cachePolicy, queryName, queryId, null, this.resultApplier);
                return;
            }
            FetchLoggerHolder fetchLoggerHolder = (FetchLoggerHolder) ServiceLocator.get(15, 49333, this.injectionScope);
            PerformanceLoggerHolder performanceLoggerHolder = (PerformanceLoggerHolder) ServiceLocator.get(3, 24592, fetchLoggerHolder.injectionScope);
            // If the marker is still open from an earlier page load, it is annotated and ended
            // first, so the new start does not overlap it.
            if (((QuickPerformanceLogger) ServiceLocator.get(0, 41587, performanceLoggerHolder.injectionScope)).isMarkerOn(13238297)) {
                ((QuickPerformanceLogger) ServiceLocator.get(0, 41587, performanceLoggerHolder.injectionScope))
                        .markerAnnotate(13238297, StringTable.getString(218), StringTable.getString(8));
                ((QuickPerformanceLogger) ServiceLocator.get(0, 41587, performanceLoggerHolder.injectionScope)).markerEnd(13238297, (short) 4);
            }
            ((QuickPerformanceLogger) ServiceLocator.get(0, 41587, performanceLoggerHolder.injectionScope)).markerStart(13238297, 0);
            // Session id, preview type, surface and a fixed column size of 3 are attached to the
            // marker before fetch_begin is marked.
            TrayServiceProvider trayServiceProvider = (TrayServiceProvider) ServiceLocator.get(1, 49337, performanceLoggerHolder.injectionScope);
            ScopeSnapshot trayScope = trayServiceProvider.serviceHolder;
            ((QuickPerformanceLogger) ServiceLocator.get(0, 41587, trayScope))
                    .markerAnnotate(13238297, "tray_session_id", ((ClientInfoProvider) ServiceLocator.get(2, 25051, trayScope)).getSessionId());
            ((QuickPerformanceLogger) ServiceLocator.get(0, 41587, trayServiceProvider.serviceHolder)).markerAnnotate(13238297, "preview_type", "rectangle");
            ((QuickPerformanceLogger) ServiceLocator.get(0, 41587, trayServiceProvider.serviceHolder)).markerAnnotate(13238297, "fetch_surface", queryId);
            ((QuickPerformanceLogger) ServiceLocator.get(0, 41587, trayServiceProvider.serviceHolder))
                    .markerAnnotate(13238297, "grid_layout_column_size", String.valueOf(3));
            ((QuickPerformanceLogger) ServiceLocator.get(0, 41587, ((PerformanceLoggerHolder) ServiceLocator.get(3, 24592, fetchLoggerHolder.injectionScope)).injectionScope))
                    .markerPoint(13238297, "fetch_begin");
            StoryTrayFetchController storyTrayFetchController = (StoryTrayFetchController) ServiceLocator.get(0, 49332, this.injectionScope);
            PaginationErrorCallback paginationErrorCallback = new PaginationErrorCallback(this, queryName);
            BucketsConnection connection = storyTrayFetchController.fetchData.connection;
            // With no connection there is no next page to load, and the method ends without a
            // fetch after the marker has started.
            if (connection != null) {
                connection.fetchNextPage((GraphQLService) ServiceLocator.get(1, 34011, storyTrayFetchController.scopeProvider), requestId, paginationErrorCallback, MoreExecutors.directExecutor());
                return;
            }
        }
    }

    /**
     * Builds the injection scope, then classifies the viewer id. Examples: null gives
     * INVALID_NULL, "" gives INVALID_EMPTY, "0" gives INVALID_ZERO, " 12" gives
     * INVALID_WHITESPACE, and "12" gives VALID.
     */
    public StoriesNotificationBucketSource(InjectorContext injectorLike) {
        ScopeSnapshot scope = new ScopeSnapshot(24, injectorLike);
        this.injectionScope = scope;
        StoryViewerFetchController controller = (StoryViewerFetchController) ServiceLocator.get(20, 25680, scope);
        String viewerId = (String) ServiceLocator.get(18, 17123, scope);
        // Locking the controller keeps the history string, the context-id counter and the instance
        // registry consistent when several instances are built at once.
        synchronized (controller) {
            Preconditions.checkNotNull(this);
            Integer status;
            if (viewerId == null) {
                status = StatusCodes.INVALID_NULL;
            } else if (viewerId.isEmpty()) {
                status = StatusCodes.INVALID_EMPTY;
            } else if (viewerId.equals("0")) {
                status = StatusCodes.INVALID_ZERO;
            } else if (!viewerId.equals(viewerId.trim())) {
                status = StatusCodes.INVALID_WHITESPACE;
            } else {
                status = StatusCodes.VALID;
            }
            // Null or empty ids are replaced by the status name, such as "INVALID_NULL", so the
            // registry below still gets a non-null key.
            if (TextUtils.isEmpty(viewerId) && status != StatusCodes.VALID) {
                viewerId = describeStatus(status);
            }
            // Each construction appends " {label,Nms}" to the history. A valid id unseen before
            // takes the next counter value: if nextContextId was 2 it becomes 3 and the label is
            // vc3. Later instances for the same id reuse vc3.
            StringBuilder history = controller.history.append(" {");
            String label;
            if (status != StatusCodes.VALID) {
                label = describeStatus(status);
            } else {
                Integer contextId = (Integer) controller.viewerContextIds.get(viewerId);
                if (contextId == null) {
                    contextId = ++controller.nextContextId;
                    controller.viewerContextIds.put(viewerId, contextId);
                }
                label = "vc" + contextId;
            }
            history.append(label).append(',').append(((MonotonicClock) ServiceLocator.get(1, 10, controller.injectionScope)).now() - 0L).append("ms}");
            // Records every instance created for this viewer so duplicates of the user-scoped object can be reported.
            Set instances = ((InstanceRegistry) controller.instances).getInstances(viewerId);
            instances.add(InstanceIds.describe(this));
            // More than one instance for a viewer is reported as a soft error with the whole
            // history in the message.
            if (instances.size() > 1) {
                String message = String.format("viewerContextHistory: %s", controller.describeHistory());
                ((SoftErrorReporter) ServiceLocator.get(2, 16967, controller.injectionScope)).report("StoriesDIBugCatcher.twoInstancesOfUserScoped", message, 1000);
            }
        }
    }

    /**
     * Wraps the buckets in a BucketParseTask and runs it either inline or on the scheduled
     * executor. The choice depends on the fetch reason in queryId.
     */
    public static void deliverResult(StoriesNotificationBucketSource source, FetchParams fetchParams, ImmutableList buckets) {
        BucketParseTask task = new BucketParseTask(source, fetchParams, buckets);
        String fetchReason = fetchParams.queryId;
        boolean isAppStart;
        // Matching ignores case. "Warm_Start", "cold_start" or "HOT_START" go to the executor; any
        // other reason, such as "pull_to_refresh", runs the task on the calling thread before
        // returning.
        if (!"cold_start".equalsIgnoreCase(fetchReason) && !"warm_start".equalsIgnoreCase(fetchReason)) {
            isAppStart = "hot_start".equalsIgnoreCase(fetchReason);
        } else {
            isAppStart = true;
        }
        // App start results are handed to the scheduled executor; all others are delivered inline.
        if (isAppStart) {
            ((ScheduledExecutorService) ServiceLocator.get(21, 33933, source.injectionScope)).execute(task);
            return;
        }
        task.run();
    }

    /** Delivers the source's current buckets for the fetch to the callback. */
    public static void handleFetchResult(StoriesNotificationBucketSource source, FetchParams fetchParams, TrayBucketListener callback) {
        callback.onBucketsDelivered(fetchParams, source.getBuckets());
    }

    /**
     * Registers the listener with the shared publisher and makes this source's applier the fetch
     * controller's result applier. It also registers the optimistic-update listener and signals
     * the first UI bind, so every call repeats all four steps.
     */
    @Override
    public final void addListener(TrayBucketListener listener) {
        ((TrayBucketDataPublisher) ServiceLocator.get(14, 49334, this.injectionScope)).addListener(listener);
        ((StoryTrayFetchController) ServiceLocator.get(0, 49332, this.injectionScope)).resultApplier = this.resultApplier;
        ((BucketTypeResolver) ServiceLocator.get(4, 49289, this.injectionScope)).register(this.optimisticUpdateListener);
        ((FirstUiBindHandler) ServiceLocator.get(3, 49288, this.injectionScope)).onFirstUiBound();
    }

    /**
     * Returns the publisher's latest buckets. If those are empty and the cached list is not, it
     * returns the cached list parsed through the model factory instead. Example: latest empty and
     * cached holding 4 entries gives the parsed cache; latest with 2 entries gives those 2, and
     * the cache is ignored.
     */
    public final ImmutableList getBuckets() {
        BucketSourceBase publisher = (TrayBucketDataPublisher) ServiceLocator.get(14, 49334, this.injectionScope);
        ImmutableList buckets;
        // The publisher's lock is taken for each read, so each read sees a value set by
        // publishResult. The reads are separate, so the list can change between them.
        synchronized (publisher) {
            buckets = publisher.latestBuckets;
        }
        publisher = (TrayBucketDataPublisher) ServiceLocator.get(14, 49334, this.injectionScope);
        ImmutableList latest;
        synchronized (publisher) {
            latest = publisher.latestBuckets;
        }
        boolean useCached;
        if (latest.isEmpty()) {
            publisher = (TrayBucketDataPublisher) ServiceLocator.get(14, 49334, this.injectionScope);
            ImmutableList cached;
            synchronized (publisher) {
                cached = publisher.cachedBuckets;
            }
            useCached = !cached.isEmpty();
        } else {
            useCached = false;
        }
        if (useCached) {
            ScopeSnapshot scope = this.injectionScope;
            StoriesClientModelFactory modelFactory = (StoriesClientModelFactory) ServiceLocator.get(13, 49298, scope);
            publisher = (TrayBucketDataPublisher) ServiceLocator.get(14, 49334, scope);
            ImmutableList cached;
            synchronized (publisher) {
                cached = publisher.cachedBuckets;
            }
            buckets = modelFactory.parseBuckets(cached);
        }
        return buckets;
    }

    public final synchronized long getLatestTimestamp() {
        return this.latestTimestamp;
    }

    /**
     * Reports more pages when no connection exists yet, and otherwise follows the connection's
     * hasNextPage flag.
     */
    public final boolean hasNextPage() {
        BucketsConnection connection = ((StoryTrayFetchController) ServiceLocator.get(0, 49332, this.injectionScope)).fetchData.connection;
        if (connection != null) {
            if (!connection.hasNextPage) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void setLoadPhase(int phase) {
        this.statusTracker.setPhase(phase);
    }

    /** The tray's current page is the one the story viewer reads now. */
    @Override
    public final boolean isSessionActive() {
        BucketsConnection connection = ((StoryTrayFetchController) ServiceLocator.get(0, 49332, this.injectionScope)).fetchData.connection;
        return connection != null && connection.active;
    }

    @Override
    public final boolean isTrackingEnabled() {
        // This source always reports tracking as disabled.
        return false;
    }

    /** When the last fetch result was applied to the tray, or -1 before the first. */
    @Override
    public final synchronized long getLoadStartTime() {
        return this.refreshStartTime;
    }

    public final boolean isFetchBlocked() {
        // Fetches are never reported as blocked here.
        return false;
    }

    public final void onFetchFinished(int requestId) {
        // Releases the request id taken in logLoadEvent, so a later refresh with the same query is
        // no longer treated as a duplicate.
        this.statusTracker.finish(requestId);
    }

    /**
     * Maps codes 1 to 4 to their invalid-status names and anything else to "VALID". The Integer is
     * unboxed by the switch.
     */
    private static String describeStatus(Integer status) {
        switch (status) {
            case 1:
                return "INVALID_EMPTY";
            case 2:
                return "INVALID_NULL";
            case 3:
                return "INVALID_WHITESPACE";
            case 4:
                return "INVALID_ZERO";
            default:
                return "VALID";
        }
    }
}
