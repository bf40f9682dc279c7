package app.livingroom;

import com.facebook.graphql.query.GQSQStringShapeGeneric;

/**
 * Makes the channel feed's video channel queries: the switches and services their variables come
 * from, the channel filter, the request a query goes out in, and the query for the next page of a
 * channel's videos.
 */
public final class VideoChannelQueryBuilder {
    public final ScopeSnapshot injector;
    public final ExperimentsHolder experiments;
    public final GatekeeperStore2 gatekeepers;
    /** Whether the videos' media fields are asked for; a placeholder config id of its own, for no file gives its id. */
    public final ExperimentGate2 mediaSettings;
    /** Whether the stories' shareable urls are asked for; a placeholder config id of its own. */
    public final ExperimentGate2 inlineSettings;
    /** Whether the predicted feed topics are asked for; a placeholder config id of its own. */
    public final ExperimentGate2 liveSettings;
    public final NtContextProvider nativeTemplateContext;
    public final GraphQLQueryExecutor graphQLQueryExecutor;

    public VideoChannelQueryBuilder(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(1, injectorContext);
        this.experiments = ExperimentsHolder.getInstance(injectorContext);
        this.gatekeepers = (GatekeeperStore2) ServiceLocator.get(49377, injectorContext);
        final ExperimentConfig config = (ExperimentConfig) this.experiments.experimentConfig;
        this.mediaSettings = () -> config.getBoolean(288273910000101L);
        this.inlineSettings = () -> config.getBoolean(288273910000102L);
        this.liveSettings = () -> config.getBoolean(288273910000103L);
        this.nativeTemplateContext = NtContextProvider.getInstance(injectorContext);
        this.graphQLQueryExecutor = GraphQLQueryExecutor.getInstance(injectorContext);
    }

    /** Narrows the channel's videos to those of the filter named; no filter leaves them all. */
    public static void applyChannelFilter(VideoChannelQueryBuilder builder, GraphQLQuery2 query, String channelFilter) {
        if (channelFilter != null) {
            query.setString("video_channel_filter", channelFilter);
        }
    }

    /**
     * Whether friends' actions on the videos are asked for; a placeholder config id of its own. The
     * session does not change the answer.
     */
    public static boolean shouldIncludeFriendActions(VideoChannelQueryBuilder builder, String sessionId) {
        return ((ExperimentConfig) builder.experiments.experimentConfig).getBoolean(288273910000104L);
    }

    /** The request a channel query goes out in; a streamed one delivers its result in parts. */
    public static GraphQLRequest buildRequest(VideoChannelQueryBuilder builder, GraphQLQuery2 query, boolean enableStream) {
        GraphQLRequest request = GraphQLRequest.create(query);
        request.useStreaming = enableStream;
        return request;
    }

    /**
     * Starts the query for count more videos of the channel after cursor (its first page when the
     * cursor is null), with the same variables as the channel's first query.
     */
    public final FetchTask fetchMoreVideos(String channelId, String videoId, String cursor, int count, String channelFilter, boolean enableStream, String deviceId, ConnectionQuality connectionQuality, String sessionId) {
        GQSQStringShapeGeneric query = new GQSQStringShapeGeneric(65);
        query.putBooleanFlag(this.mediaSettings.isEnabled(), 8);
        applyChannelFilter(this, query, channelFilter);
        query.setString("video_channel_id", channelId);
        query.setString("video_id", videoId);
        query.setString(ConstantStrings.$const$string(210), sessionId);
        query.setInt("num_stories", count);
        query.setString("device_id", deviceId);
        query.setBoolean(ConstantStrings.$const$string(169), this.inlineSettings.isEnabled());
        query.setBoolean(ConstantStrings.$const$string(168), this.liveSettings.isEnabled());
        query.setBoolean("should_include_friend_actions", shouldIncludeFriendActions(this, sessionId));
        query.setObject("nt_context", this.nativeTemplateContext.getContext());
        if (cursor != null) {
            query.putStringVariable(cursor, 4);
        }
        return this.graphQLQueryExecutor.start(buildRequest(this, query, enableStream));
    }
}
