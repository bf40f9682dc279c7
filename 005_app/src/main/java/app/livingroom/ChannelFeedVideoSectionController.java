/*
 * Loads a video channel's story feed. It builds GraphQL queries for the first load, by channel id
 * or by video id, and for later pages. It starts them either through a query executor or through a
 * streaming request queue, and refuses to start a new fetch while currentFetch or isRefetching
 * marks one in flight. onInitialVideoChannelLoaded and onVideoChannelUpdated take a channel model
 * and result, record the channel id and paging cursor, notify the listener, activate the view and
 * may chain a next-page fetch. finishFetch clears the in-flight state and counts failures, and
 * clampFetchCount bounds each request size.
 */
package app.livingroom;

import com.facebook.common.connectionstatus.FbDataConnectionManager;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLPageInfo;
import com.facebook.graphql.query.GQSQStringShapeGeneric;
import com.facebook.graphservice.interfaces.Summary;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.base.Preconditions;

import java.util.concurrent.Executor;

public final class ChannelFeedVideoSectionController {

    public String channelFilter;
    public final ChannelFeedFunnelLogger analyticsLogger;
    /**
     * Streaming request queue. Its fetches use the key "fetchVideoChannel", which finishFetch
     * cancels while isRefetching is set.
     */
    public final CrfDataStore requestQueue;
    public final WatchEntryPointLogger sectionRegistry;
    public final FbDataConnectionManager connectionManager;
    public final VideoChannelQueryBuilder queryBuilder;
    public final Executor executor;

    public String deviceId;
    public ArrayNode trackingData;
    public final PlayerOrigin playerOrigin;
    public final boolean enableStream;

    public String videoChannelId;

    public final String videoId;

    public final String sessionId;
    public final Clock clock;
    /**
     * -1 means clampFetchCount applies no cap; otherwise this is the most stories the view may
     * hold.
     */
    public final int maxStoryCount;
    public final ChannelFeedViewContext viewContext;

    public String sourceTag;

    public ExperimentsHolder config;

    public ChannelFeedListener listener;
    public FeedScrollListener scrollListener;

    /**
     * Cursor and next-page flag from the last parsed page info. While it is null, fetchNextPage is
     * allowed and sends no cursor.
     */
    public ChannelFeedPageInfo pageInfo;

    /**
     * Set only by fetchNextPage and cleared only by finishFetch; while true it blocks another
     * next-page fetch.
     */
    public boolean isFetching;

    /**
     * Executor task in flight, for first loads and next pages alike. When it is non-null,
     * getFetchLimit returns 0 and fetchNextPage does nothing. Streaming fetches leave it null and
     * set isRefetching instead.
     */
    public FetchTask currentFetch;
    /**
     * Story count from the previous onVideoChannelUpdated call. A value of 0 makes the next update
     * render as a first load, and finishFetch resets it to 0.
     */
    public int storyCount = 0;
    /**
     * Holds the last setScrollListenerEnabled argument; while false, clampFetchCount returns 5.
     */
    private boolean usesStoryCountLimit;
    public boolean isRefetching = false;
    private final ChannelFeedRenderTracker renderTracker;

    public ChannelFeedVideoSectionController(final InjectorContext injectorContext, final String str, final String str2, final String str3, final String str4, final String str5, final boolean z, final PlayerOrigin playerOrigin, final ChannelFeedViewContext channelFeedViewContext, final ChannelFeedListener channelFeedListener, final String str6, final ArrayNode arrayNode, final ExperimentsHolder experimentsHolder, final ScreenMetrics screenMetrics) {
        this.renderTracker = ChannelFeedRenderTracker.getInstance(injectorContext);
        this.clock = ClockProvider.getClock();
        this.queryBuilder = new VideoChannelQueryBuilder(injectorContext);
        this.executor = ExecutorProvider.getExecutor(injectorContext);
        this.connectionManager = FbDataConnectionManager.getInstance(injectorContext);
        ChannelFeedWarmup.init(injectorContext);
        this.requestQueue = CrfDataStore.getInstance(injectorContext);
        this.sectionRegistry = WatchEntryPointLogger.getInstance(injectorContext);
        this.analyticsLogger = ChannelFeedFunnelLogger.getInstance(injectorContext);
        this.videoChannelId = str;
        this.videoId = str2;
        this.sessionId = str3;
        this.channelFilter = str4;
        this.sourceTag = str5;
        this.enableStream = z;
        this.playerOrigin = playerOrigin;
        this.viewContext = channelFeedViewContext;
        this.listener = channelFeedListener;
        this.deviceId = str6;
        this.trackingData = arrayNode;
        this.initialFetchCount = experimentsHolder.initialFetchCount;
        this.maxStoryCount = experimentsHolder.maxStoryCount;
        // A quarter of the screen's longer side by integer shift, e.g. 1920 gives 480.
        this.pageSize = ((ScreenMetrics2) screenMetrics).getSecondaryDimension() >> 2;
        this.failureCount = 0;
        this.lastFetchTimeMs = 0L;
        this.config = experimentsHolder;
    }

    /**
     * Consecutive failures: finishFetch(false) increments it and finishFetch(true) zeroes it.
     */
    public int failureCount;
    private final int initialFetchCount;
    private final int pageSize;
    /**
     * Clock time of the latest failed fetch; a success leaves it unchanged.
     */
    public long lastFetchTimeMs;

    /**
     * Returns 0 while any fetch is in flight, so both first-load methods return without fetching.
     * Otherwise it clamps initialFetchCount. For example, with the limit enabled, maxStoryCount
     * 20, 15 stories shown and initialFetchCount 10, the result is min(5, 10) = 5.
     */
    public static int getFetchLimit(ChannelFeedVideoSectionController channelFeedVideoSectionController) {
        if (channelFeedVideoSectionController.currentFetch != null || channelFeedVideoSectionController.isRefetching) {
            return 0;
        }
        return clampFetchCount(channelFeedVideoSectionController, channelFeedVideoSectionController.initialFetchCount);
    }

    /**
     * Checks run in order. A disabled story-count limit returns 5 before maxStoryCount is looked
     * at, and -1 passes the request through. Otherwise the room left is maxStoryCount minus the
     * stories in view, and it is 0 once the view is full: 20 shown of 20 gives 0.
     */
    public static int clampFetchCount(ChannelFeedVideoSectionController channelFeedVideoSectionController, int i) {
        if (!channelFeedVideoSectionController.usesStoryCountLimit) {
            return 5;
        }
        if (channelFeedVideoSectionController.maxStoryCount == -1) {
            return i;
        }
        int remaining = channelFeedVideoSectionController.maxStoryCount - channelFeedVideoSectionController.viewContext.getStoryCount();
        if (remaining <= 0) {
            return 0;
        }
        return Math.min(remaining, i);
    }

    /**
     * A null model gives a null cursor and no next page. hasNextPage also needs a non-null cursor,
     * so a page flagged as having more but lacking a cursor counts as the last.
     */
    public static ChannelFeedPageInfo parsePageInfo(Object pageInfoModel) {
        ChannelFeedPageInfo channelFeedPageInfo = new ChannelFeedPageInfo();
        channelFeedPageInfo.cursor = pageInfoModel != null ? GSTModelShape1S0000000.A3Q(pageInfoModel, 157, -1121199273) : null;
        channelFeedPageInfo.hasNextPage = pageInfoModel == null ? false : GSTModelShape1S0000000.A44(pageInfoModel, -1121199273, 98) && channelFeedPageInfo.cursor != null;
        return channelFeedPageInfo;
    }

    /**
     * Shows the loading indicator before a fetch starts; finishFetch hides it.
     */
    public static void resetLoadingState(ChannelFeedVideoSectionController channelFeedVideoSectionController) {
        channelFeedVideoSectionController.viewContext.showLoadingIndicator();
    }

    /**
     * Stores the channel id and page info, then brackets the listener call and view activation
     * with the render_video marker. When the experiment flag is on and the returned list is no
     * longer than the configured threshold, it first asks for up to 5 more stories, clamped. A
     * missing channel counts as 0 stories.
     */
    public static void onInitialVideoChannelLoaded(ChannelFeedVideoSectionController channelFeedVideoSectionController, GSTModelShape1S0000000 channelModel, GraphQLResult graphQLResult) {
        String channelId = channelFeedVideoSectionController.videoChannelId = channelModel.getStringValue(231);
        GSTModelShape1S0000000 videoChannel = channelModel.getModelValue(1670);
        channelFeedVideoSectionController.pageInfo = parsePageInfo(videoChannel == null ? null : videoChannel.getObjectValue(131));
        channelFeedVideoSectionController.renderTracker.startMarker("render_video");
        ChannelFeedListener channelFeedListener = channelFeedVideoSectionController.listener;
        if (channelFeedListener != null) {
            channelFeedListener.onSectionUpdated(channelFeedVideoSectionController, channelModel);
        }
        if (((ExperimentConfig) channelFeedVideoSectionController.config.experimentConfig).getBoolean(281857228931753L) && (videoChannel == null ? 0 : videoChannel.getListValue(130).size()) <= ((ExperimentConfig) channelFeedVideoSectionController.config.experimentConfig).getLong(563332205838608L)) {
            channelFeedVideoSectionController.fetchNextPage(clampFetchCount(channelFeedVideoSectionController, 5));
        }
        channelFeedVideoSectionController.viewContext.updateState(FlowState.ACTIVE, channelFeedVideoSectionController.pageSize);
        channelFeedVideoSectionController.renderTracker.annotate("parent_video_channel_id", channelId);
        channelFeedVideoSectionController.renderTracker.endMarker("render_video");
        channelFeedVideoSectionController.renderTracker.onResult(1, graphQLResult);
    }

    /**
     * A storyCount of 0 makes this call render like a first load. Otherwise only the change is
     * reported to onSectionLoaded: a previous count of 4 and a new count of 10 passes 6, and a
     * shrink passes a negative number. Page info is parsed and the fetch finished only once the
     * summary reports the network result complete; a complete result without page info finishes as
     * a failure.
     */
    public static void onVideoChannelUpdated(ChannelFeedVideoSectionController channelFeedVideoSectionController, GSTModelShape1S0000000 channelModel, GraphQLResult graphQLResult) {
        int i;
        String channelId = channelFeedVideoSectionController.videoChannelId = channelModel.getStringValue(231);
        GSTModelShape1S0000000 videoChannel = channelModel.getModelValue(1670);
        if (videoChannel == null) {
            i = 0;
        } else {
            i = videoChannel.getListValue(130).size();
        }
        int i2 = channelFeedVideoSectionController.storyCount;
        if (i2 == 0) {
            channelFeedVideoSectionController.storyCount = i;
            channelFeedVideoSectionController.renderTracker.startMarker("render_video");
            ChannelFeedListener channelFeedListener = channelFeedVideoSectionController.listener;
            if (channelFeedListener != null) {
                channelFeedListener.onSectionUpdated(channelFeedVideoSectionController, channelModel);
            }
            channelFeedVideoSectionController.viewContext.updateState(FlowState.ACTIVE, channelFeedVideoSectionController.pageSize);
            channelFeedVideoSectionController.renderTracker.annotate("parent_video_channel_id", channelId);
            channelFeedVideoSectionController.renderTracker.endMarker("render_video");
            channelFeedVideoSectionController.renderTracker.onResult(1, graphQLResult);
        } else {
            ChannelFeedListener channelFeedListener2 = channelFeedVideoSectionController.listener;
            // No report goes out when the count is unchanged, the channel or its id is missing, or
            // no listener is set; storyCount still takes the new count.
            if (channelFeedListener2 != null && videoChannel != null && channelFeedVideoSectionController.videoChannelId != null && i2 != i) {
                channelFeedListener2.onSectionLoaded(channelFeedVideoSectionController, channelFeedVideoSectionController.videoChannelId, videoChannel, i - i2);
            }
            channelFeedVideoSectionController.storyCount = i;
        }
        Summary summary = ((ReactionDataResult) (Object) graphQLResult).summary;
        // A missing or incomplete summary returns here with currentFetch and the other in-flight
        // flags still set.
        if (summary != null && summary.isNetworkComplete) {
            Object pageInfoModel = videoChannel == null ? null : videoChannel.getObjectValue(131);
            if (pageInfoModel == null) {
                Logger2.logMessage("ChannelFeedVideoSectionController", "Video Channel is network complete but has null pageInfo");
                finishFetch(channelFeedVideoSectionController, false);
                return;
            }
            channelFeedVideoSectionController.pageInfo = parsePageInfo(pageInfoModel);
            // The fetch must be finished before the chained request, because fetchNextPage refuses
            // while currentFetch or isRefetching is set. finishFetch also zeroes storyCount, so
            // the next fetch's first update renders as a first load.
            finishFetch(channelFeedVideoSectionController, true);
            if (((ExperimentConfig) channelFeedVideoSectionController.config.experimentConfig).getBoolean(281857228931753L) && i <= ((ExperimentConfig) channelFeedVideoSectionController.config.experimentConfig).getLong(563332205838608L)) {
                channelFeedVideoSectionController.fetchNextPage(clampFetchCount(channelFeedVideoSectionController, 5));
            }
        }
    }

    /**
     * Ends the current fetch either way: it clears the in-flight fields, hides the loading
     * indicator, resets storyCount and cancels a streaming request by its key. On failure it also
     * records the time and, under the tracker's lock, marks an active render flow failed and sets
     * it back to idle with no flow.
     */
    public static void finishFetch(ChannelFeedVideoSectionController channelFeedVideoSectionController, boolean z) {
        channelFeedVideoSectionController.currentFetch = null;
        channelFeedVideoSectionController.isFetching = false;
        channelFeedVideoSectionController.viewContext.hideLoadingIndicator();
        channelFeedVideoSectionController.storyCount = 0;
        if (channelFeedVideoSectionController.isRefetching) {
            channelFeedVideoSectionController.requestQueue.cancel("fetchVideoChannel");
            channelFeedVideoSectionController.isRefetching = false;
        }
        if (z) {
            channelFeedVideoSectionController.failureCount = 0;
            return;
        }
        channelFeedVideoSectionController.failureCount++;
        channelFeedVideoSectionController.lastFetchTimeMs = channelFeedVideoSectionController.clock.now();
        ChannelFeedRenderTracker tracker = channelFeedVideoSectionController.renderTracker;
        synchronized (tracker) {
            PerfFlow flow = tracker.flow;
            if (flow != null && tracker.flowState == FlowState.ACTIVE) {
                flow.markFailed("data_fetch_failure");
                tracker.flowState = FlowState.IDLE;
                tracker.flow = null;
            }
        }
    }

    /**
     * Starts a first load by channel id and passes the optional string as variable 11. It returns
     * false when getFetchLimit is 0 and asks for that many stories otherwise. With the streaming
     * experiment on, the request goes to the request queue and sets isRefetching; otherwise the
     * executor task is kept in currentFetch and its callback runs on the executor.
     */
    public final boolean fetchChannelWithQuery(String str) {
        int fetchLimit = getFetchLimit(this);
        if (getFetchLimit(this) <= 0) {
            return false;
        }
        resetLoadingState(this);
        VideoChannelQueryBuilder builder = this.queryBuilder;
        String str2 = this.videoChannelId;
        Preconditions.checkNotNull(str2, "videoChannelId cannot be null");
        String str3 = this.sessionId;
        String str4 = this.channelFilter;
        String str5 = this.sourceTag;
        boolean z = this.enableStream;
        String str6 = this.deviceId;
        this.connectionManager.getConnectionQuality();
        ArrayNode arrayNode = this.trackingData;
        // Tracking data is sent as JSON text; null stays null here, while fetchVideoChannel sends
        // an empty string instead.
        String trackingCode = arrayNode != null ? arrayNode.toString() : null;
        GQSQStringShapeGeneric query = new GQSQStringShapeGeneric(65);
        query.putBooleanFlag(builder.mediaSettings.isEnabled(), 8);
        VideoChannelQueryBuilder.applyChannelFilter(builder, query, str4);
        query.setEnum(ConstantStrings.$const$string(620), GraphQLEnumValues.DEFAULT);
        query.setString("video_channel_id", str2);
        query.setString(ConstantStrings.$const$string(210), str3);
        query.setString(ConstantStrings.$const$string(58), str5);
        query.setInt("num_stories", fetchLimit);
        query.setBoolean(ConstantStrings.$const$string(583), false);
        query.setString("device_id", str6);
        query.setString("tracking_code", trackingCode);
        query.setBoolean(ConstantStrings.$const$string(636), false);
        query.setBoolean(ConstantStrings.$const$string(512), builder.gatekeepers.get(560, false));
        query.setBoolean(ConstantStrings.$const$string(141), true);
        query.setBoolean(ConstantStrings.$const$string(152), ((ExperimentConfig) builder.experiments.experimentConfig).getBooleanOrDefault(284150743043724L, false));
        query.setBoolean(ConstantStrings.$const$string(169), builder.inlineSettings.isEnabled());
        query.setBoolean("enable_video_channel_feed_stream", ((ExperimentConfig) builder.experiments.experimentConfig).getBoolean(288273910013960L));
        query.setBoolean("should_include_friend_actions", VideoChannelQueryBuilder.shouldIncludeFriendActions(builder, str3));
        query.setBoolean(ConstantStrings.$const$string(168), builder.liveSettings.isEnabled());
        query.setObject("nt_context", builder.nativeTemplateContext.getContext());
        if (((ScaleParamGate) ServiceLocator.get(0, 9613, builder.injector)).isEnabled()) {
            query.putDoubleVariable(Double.parseDouble(ScreenScale.current().serverValue), 0);
        }
        if (((ExperimentConfig) builder.experiments.experimentConfig).getBooleanWithOptions(286104951527258L, ConfigDefaults.DEFAULT)) {
            query.putBooleanFlag(true, 9);
        }
        if (str != null) {
            query.putStringVariable(str, 11);
        }
        GraphQLRequest request = VideoChannelQueryBuilder.buildRequest(builder, query, z);
        if (((ExperimentConfig) this.config.experimentConfig).getBoolean(288273910079497L)) {
            this.isRefetching = true;
            request.useStreaming = true;
            this.requestQueue.start("fetchVideoChannel", request, new ChannelFeedResultCallbackA(this), InlineExecutor.INSTANCE);
        } else {
            FetchTask fetchTask = this.queryBuilder.graphQLQueryExecutor.start(request);
            FutureCallbacks.addCallback(fetchTask, new ChannelFeedFetchCallbackC(this, fetchTask), this.executor);
            this.currentFetch = fetchTask;
        }
        return true;
    }

    /**
     * Starts only if no fetch flag is set, the count is positive, and there is no page info, no
     * cursor, or a reported next page. A count of 0 from clampFetchCount, as when the view already
     * holds maxStoryCount stories, makes the call do nothing.
     */
    public final synchronized void fetchNextPage(int i) {
        if (!this.isFetching && i > 0 && this.currentFetch == null && !this.isRefetching && (this.pageInfo == null || this.pageInfo.cursor == null || this.pageInfo.hasNextPage)) {
            this.isFetching = true;
            resetLoadingState(this);
            ChannelFeedPageInfo channelFeedPageInfo = this.pageInfo;
            String cursor = channelFeedPageInfo == null ? null : channelFeedPageInfo.cursor;
            VideoChannelQueryBuilder builder = this.queryBuilder;
            String channelId = this.videoChannelId;
            Preconditions.checkNotNull(channelId, "videoChannelId cannot be null");
            FetchTask fetchMoreVideos = builder.fetchMoreVideos(channelId, this.videoId, cursor, i, this.channelFilter, this.enableStream, this.deviceId, this.connectionManager.getConnectionQuality(), this.sessionId);
            FutureCallbacks.addCallback(fetchMoreVideos, new ChannelFeedFetchCallbackA(this, fetchMoreVideos), this.executor);
            this.currentFetch = fetchMoreVideos;
        }
    }

    /**
     * Starts a first load by video id, but only when a fetch limit is available and videoId is
     * set. When the flag is false, videoId is also passed as variable 11. It chooses the streaming
     * or executor path the same way as fetchChannelWithQuery.
     */
    public final void fetchVideoChannel(boolean z) {
        int fetchLimit = getFetchLimit(this);
        if (getFetchLimit(this) > 0 && this.videoId != null) {
            resetLoadingState(this);
            String str = this.videoId;
            VideoChannelQueryBuilder builder = this.queryBuilder;
            String str2 = this.sessionId;
            String str3 = this.channelFilter;
            String str4 = this.sourceTag;
            boolean z2 = this.enableStream;
            String str5 = this.deviceId;
            this.connectionManager.getConnectionQuality();
            ArrayNode arrayNode = this.trackingData;
            String string = arrayNode != null ? arrayNode.toString() : null;
            if (string == null) {
                string = "";
            }
            GQSQStringShapeGeneric query = new GQSQStringShapeGeneric(66);
            query.putBooleanFlag(builder.mediaSettings.isEnabled(), 8);
            VideoChannelQueryBuilder.applyChannelFilter(builder, query, str3);
            query.setString("video_id", str);
            query.setString(ConstantStrings.$const$string(210), str2);
            query.setString(ConstantStrings.$const$string(58), str4);
            query.setInt("num_stories", fetchLimit);
            query.setString("device_id", str5);
            query.setBoolean(ConstantStrings.$const$string(141), true);
            query.setBoolean(ConstantStrings.$const$string(152), ((ExperimentConfig) builder.experiments.experimentConfig).getBooleanOrDefault(284150743043724L, false));
            query.setBoolean(ConstantStrings.$const$string(168), builder.liveSettings.isEnabled());
            query.setBoolean(ConstantStrings.$const$string(169), builder.inlineSettings.isEnabled());
            query.setBoolean("enable_video_channel_feed_stream", ((ExperimentConfig) builder.experiments.experimentConfig).getBoolean(288273910013960L));
            query.setBoolean("should_include_friend_actions", VideoChannelQueryBuilder.shouldIncludeFriendActions(builder, str2));
            query.setObject("nt_context", builder.nativeTemplateContext.getContext());
            if (!z) {
                query.putStringVariable(str, 11);
            }
            query.putStringVariable(string, 54);
            GraphQLRequest request = VideoChannelQueryBuilder.buildRequest(builder, query, z2);
            // The funnel log records the query as initiated before either start path runs.
            this.analyticsLogger.funnelLogger.annotate(ChannelFeedFunnelLogger.entryPoint, "rvc_query_initiated");
            if (!((ExperimentConfig) this.config.experimentConfig).getBoolean(288273910079497L)) {
                FetchTask fetchTask = this.queryBuilder.graphQLQueryExecutor.start(request);
                FutureCallbacks.addCallback(fetchTask, new ChannelFeedFetchCallbackB(this, fetchTask), this.executor);
                this.currentFetch = fetchTask;
                return;
            }
            this.isRefetching = true;
            request.useStreaming = true;
            this.requestQueue.start("fetchVideoChannel", request, new ChannelFeedResultCallbackB(this), InlineExecutor.INSTANCE);
        }
    }

    /**
     * Creates the scroll listener the first time it is needed and reuses it; disabling detaches it
     * but keeps the instance. The flag also switches clampFetchCount between its fixed 5 and the
     * limit based on maxStoryCount.
     */
    public final void setScrollListenerEnabled(boolean z) {
        FeedScrollListener feedScrollListener = this.scrollListener;
        if (z) {
            if (feedScrollListener == null) {
                feedScrollListener = new FeedScrollListener(this);
                this.scrollListener = feedScrollListener;
            }
            this.viewContext.addScrollListener(feedScrollListener);
        } else if (feedScrollListener != null) {
            this.viewContext.removeScrollListener(feedScrollListener);
        }
        this.usesStoryCountLimit = z;
    }
}
