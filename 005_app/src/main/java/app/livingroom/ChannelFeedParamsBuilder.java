/*
 * A mutable builder for ChannelFeedParams. Callers set the public fields they need, or start from
 * an existing instance with from, then call build, which passes every field to the
 * ChannelFeedParams constructor in that constructor's parameter order. Unset fields keep Java
 * defaults (null, false or 0), except videoChainingCaller, which starts as
 * CHANNEL_VIEW_FROM_NEWSFEED. A builder can be built more than once; each build returns a new
 * instance that shares the same referenced objects.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLImage;
import com.google.common.collect.ImmutableMap;

import java.util.List;

public final class ChannelFeedParamsBuilder {
    public ImmutableMap additionalAnalyticsParams;
    public AudioChannelLayout audioChannelLayout;
    public String overlayTitle;
    public boolean disableCache;
    public String entryPoint;
    public HeaderParams headerParams;
    public boolean isAutoplayEnabled;
    /**
     * Stays 0 unless set; the same holds for seekPositionMs.
     */
    public int lastStartPositionMs;
    public String videoId;
    public PersistentState videoStoryPersistentState;
    public boolean isFromRVC;
    /**
     * The reference is handed to the built params as is, so edits made to the list after build
     * show through both.
     */
    public List prefilledStories;
    /**
     * Set this, videoId, videoChannelId or a chaining target or source id; otherwise
     * getVideoIdentifier on the built params throws IllegalStateException.
     */
    public FeedProps story;
    public GraphQLImage firstVideoThumbnail;
    public String searchQuery;
    public RenderMode renderMode;
    public String sectionTrackingData;
    public String videoChainingContext;
    public String videoChainingOrigin;
    public String videoChainingSourceId;
    public String sourceVideoId;
    public String videoChannelId;
    public String videoChainingTarget;
    /**
     * The only field with a non-default start value; from overwrites it with the source's value,
     * even when that value is null.
     */
    public String videoChainingCaller = "CHANNEL_VIEW_FROM_NEWSFEED";
    public PlayReason originalPlayReason;
    public PlayerOrigin playerOrigin;
    public int seekPositionMs;
    public boolean enableDailyLaughShareSheet;
    public boolean enableNewUFI;
    public boolean shouldFetchMoreVideosForPrefilledStories;
    public String visitationIds;
    public VideoDefinition videoResolution;
    public boolean returnToWatch;
    public boolean showPublisherHeader;
    public String topicTitle;
    public String hashtag;
    public String subtopic;
    public ChainingSessionInfo sessionInfo;
    public ChainingItemInfo itemInfo;
    public String trackingSessionKey;
    public boolean fromWatch;
    public VideoPlaybackState initialPlaybackState;
    public boolean sessionActive;
    public Object session;

    /**
     * Copies each of the source's fields into a fresh builder, so build() on the result gives a
     * new params object with the same values. Reassigning builder fields afterwards leaves the
     * source untouched, but shared objects such as the list are the same instances.
     */
    public static ChannelFeedParamsBuilder from(ChannelFeedParams params) {
        ChannelFeedParamsBuilder builder = new ChannelFeedParamsBuilder();
        // A null source is accepted and yields a builder holding only the defaults,
        // videoChainingCaller included.
        if (params != null) {
            builder.story = params.story;
            builder.videoId = params.videoId;
            builder.prefilledStories = params.prefilledStories;
            builder.shouldFetchMoreVideosForPrefilledStories = params.shouldFetchMoreVideosForPrefilledStories;
            builder.videoChannelId = params.videoChannelId;
            builder.videoChainingOrigin = params.videoChainingOrigin;
            builder.videoChainingSourceId = params.videoChainingSourceId;
            builder.videoChainingTarget = params.videoChainingTarget;
            builder.entryPoint = params.entryPoint;
            builder.videoChainingContext = params.videoChainingContext;
            builder.seekPositionMs = params.seekPositionMs;
            builder.lastStartPositionMs = params.lastStartPositionMs;
            builder.playerOrigin = params.playerOrigin;
            builder.originalPlayReason = params.originalPlayReason;
            builder.disableCache = params.disableCache;
            builder.videoResolution = params.videoResolution;
            builder.headerParams = params.headerParams;
            builder.sectionTrackingData = params.sectionTrackingData;
            builder.overlayTitle = params.overlayTitle;
            builder.renderMode = params.renderMode;
            builder.audioChannelLayout = params.audioChannelLayout;
            builder.videoChainingCaller = params.videoChainingCaller;
            builder.firstVideoThumbnail = params.firstVideoThumbnail;
            builder.sourceVideoId = params.sourceVideoId;
            builder.videoStoryPersistentState = params.videoStoryPersistentState;
            builder.additionalAnalyticsParams = params.additionalAnalyticsParams;
            builder.enableDailyLaughShareSheet = params.enableDailyLaughShareSheet;
            builder.enableNewUFI = params.enableNewUFI;
            builder.visitationIds = params.visitationIds;
            builder.isFromRVC = params.isFromRVC;
            builder.isAutoplayEnabled = params.isAutoplayEnabled;
            builder.searchQuery = params.searchQuery;
            builder.returnToWatch = params.returnToWatch;
            builder.showPublisherHeader = params.showPublisherHeader;
            builder.topicTitle = params.topicTitle;
            builder.hashtag = params.hashtag;
            builder.subtopic = params.subtopic;
            builder.sessionInfo = params.sessionInfo;
            builder.itemInfo = params.itemInfo;
            builder.trackingSessionKey = params.trackingSessionKey;
            builder.fromWatch = params.fromWatch;
            builder.initialPlaybackState = params.initialPlaybackState;
            builder.sessionActive = params.sessionActive;
            builder.session = params.session;
        }
        return builder;
    }

    /**
     * No validation happens here; missing identifiers surface only when getVideoIdentifier is
     * called on the result. Because many adjacent arguments share a type, a wrong order would
     * still compile, so this list must track the constructor's.
     */
    public final ChannelFeedParams build() {
        return new ChannelFeedParams(
                this.story,
                this.videoId,
                this.prefilledStories,
                this.shouldFetchMoreVideosForPrefilledStories,
                this.videoChannelId,
                this.videoChainingOrigin,
                this.videoChainingSourceId,
                this.videoChainingTarget,
                this.entryPoint,
                this.videoChainingContext,
                this.seekPositionMs,
                this.lastStartPositionMs,
                this.playerOrigin,
                this.originalPlayReason,
                this.disableCache,
                this.videoResolution,
                this.headerParams,
                this.sectionTrackingData,
                this.overlayTitle,
                this.renderMode,
                this.audioChannelLayout,
                this.videoChainingCaller,
                this.firstVideoThumbnail,
                this.sourceVideoId,
                this.videoStoryPersistentState,
                this.additionalAnalyticsParams,
                this.enableDailyLaughShareSheet,
                this.enableNewUFI,
                this.visitationIds,
                this.isFromRVC,
                this.isAutoplayEnabled,
                this.searchQuery,
                this.returnToWatch,
                this.showPublisherHeader,
                this.topicTitle,
                this.hashtag,
                this.subtopic,
                this.sessionInfo,
                this.itemInfo,
                this.trackingSessionKey,
                this.fromWatch,
                this.initialPlaybackState,
                this.sessionActive,
                this.session);
    }
}
