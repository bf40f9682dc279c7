/*
 * Holds everything needed to open a channel feed in final fields: the starting story or video,
 * chaining ids, playback position and origin, display flags and session data.
 * ChannelFeedParamsBuilder fills it, either from scratch or by copying an existing instance, and
 * passes every value positionally to the single constructor. getVideoIdentifier picks the starting
 * video id, preferring the media id found in the story's attachment over the plain videoId. It
 * fails fast with IllegalStateException when no identifying input was given at all. toString
 * prints most fields on one line for logs.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.util.List;

public final class ChannelFeedParams {
    /**
     * A raw ImmutableMap, so the map itself cannot be modified, but keys and values are unchecked
     * at compile time.
     */
    public final ImmutableMap additionalAnalyticsParams;
    public final AudioChannelLayout audioChannelLayout;
    public final String overlayTitle;
    public final boolean disableCache;
    public final String entryPoint;
    public final HeaderParams headerParams;
    public final boolean isAutoplayEnabled;
    /**
     * A millisecond value that stays 0 when the builder never sets it.
     */
    public final int lastStartPositionMs;
    /**
     * getVideoIdentifier returns this only when no story with a feed unit is present; with a story
     * present it is never consulted.
     */
    public final String videoId;
    public final PersistentState videoStoryPersistentState;
    public final boolean isFromRVC;
    /**
     * The list reference is stored as given, so later edits to the caller's list show through here
     * and in toString.
     */
    public final List prefilledStories;
    /**
     * getVideoIdentifier takes the story path only when both this and its feedUnit are non-null;
     * toString prints only its feedUnit.
     */
    public final FeedProps story;
    public final GraphQLImage firstVideoThumbnail;
    public final String searchQuery;
    public final RenderMode renderMode;
    public final String sectionTrackingData;
    public final String videoChainingContext;
    public final String videoChainingOrigin;
    /**
     * A non-null value here or in videoChainingTarget is enough to pass the check in
     * getVideoIdentifier, although neither is ever returned.
     */
    public final String videoChainingSourceId;
    public final String sourceVideoId;
    /**
     * Counts as identifying input for the getVideoIdentifier check, but that method never returns
     * it.
     */
    public final String videoChannelId;
    public final String videoChainingTarget;
    /**
     * The builder starts this at CHANNEL_VIEW_FROM_NEWSFEED, so it is null only when it is
     * explicitly set or copied as null.
     */
    public final String videoChainingCaller;
    public final PlayReason originalPlayReason;
    public final PlayerOrigin playerOrigin;
    /**
     * A millisecond position, 0 by default; no range is enforced here.
     */
    public final int seekPositionMs;
    public final boolean enableDailyLaughShareSheet;
    public final boolean enableNewUFI;
    public final boolean shouldFetchMoreVideosForPrefilledStories;
    public final String visitationIds;
    public final VideoDefinition videoResolution;
    public final boolean returnToWatch;
    public final boolean showPublisherHeader;
    public final String topicTitle;
    public final String hashtag;
    public final String subtopic;
    public final ChainingSessionInfo sessionInfo;
    public final ChainingItemInfo itemInfo;
    public final String trackingSessionKey;
    public final boolean fromWatch;
    public final VideoPlaybackState initialPlaybackState;
    /** The watching session the feed plays in, and whether it is active. */
    public final boolean sessionActive;
    /**
     * Typed as Object, so this class places no limit on what is stored and only reads it in
     * toString.
     */
    public final Object session;

    /**
     * Assigns each argument unchanged, with no validation or copying. Many neighbouring parameters
     * share a type (Strings, booleans, two ints), so swapping two of them still compiles; the
     * order here must match the one in ChannelFeedParamsBuilder.build.
     */
    public ChannelFeedParams(
            FeedProps props,
            String videoId,
            List list,
            boolean fetchMore,
            String channelId,
            String chainingOrigin,
            String chainingSourceId,
            String chainingTarget,
            String entryPoint,
            String chainingContext,
            int seekPositionMs,
            int lastStartPositionMs,
            PlayerOrigin playerOrigin,
            PlayReason originalPlayReason,
            boolean disableCache,
            VideoDefinition videoResolution,
            HeaderParams headerParams,
            String sectionTrackingData,
            String overlayTitle,
            RenderMode renderMode,
            AudioChannelLayout audioChannelLayout,
            String chainingCaller,
            GraphQLImage firstVideoThumbnail,
            String sourceVideoId,
            PersistentState videoStoryPersistentState,
            ImmutableMap additionalAnalyticsParams,
            boolean enableDailyLaughShareSheet,
            boolean enableNewUFI,
            String visitationIds,
            boolean isFromRVC,
            boolean isAutoplayEnabled,
            String searchQuery,
            boolean returnToWatch,
            boolean showPublisherHeader,
            String topicTitle,
            String hashtag,
            String subtopic,
            ChainingSessionInfo sessionInfo,
            ChainingItemInfo itemInfo,
            String trackingSessionKey,
            boolean fromWatch,
            VideoPlaybackState initialPlaybackState,
            boolean sessionActive,
            Object session) {
        this.story = props;
        this.videoId = videoId;
        this.prefilledStories = list;
        this.shouldFetchMoreVideosForPrefilledStories = fetchMore;
        this.videoChannelId = channelId;
        this.videoChainingOrigin = chainingOrigin;
        this.videoChainingSourceId = chainingSourceId;
        this.videoChainingTarget = chainingTarget;
        this.entryPoint = entryPoint;
        this.videoChainingContext = chainingContext;
        this.seekPositionMs = seekPositionMs;
        this.lastStartPositionMs = lastStartPositionMs;
        this.playerOrigin = playerOrigin;
        this.originalPlayReason = originalPlayReason;
        this.disableCache = disableCache;
        this.videoResolution = videoResolution;
        this.headerParams = headerParams;
        this.sectionTrackingData = sectionTrackingData;
        this.overlayTitle = overlayTitle;
        this.renderMode = renderMode;
        this.audioChannelLayout = audioChannelLayout;
        this.videoChainingCaller = chainingCaller;
        this.firstVideoThumbnail = firstVideoThumbnail;
        this.sourceVideoId = sourceVideoId;
        this.videoStoryPersistentState = videoStoryPersistentState;
        this.additionalAnalyticsParams = additionalAnalyticsParams;
        this.enableDailyLaughShareSheet = enableDailyLaughShareSheet;
        this.enableNewUFI = enableNewUFI;
        this.visitationIds = visitationIds;
        this.isFromRVC = isFromRVC;
        this.isAutoplayEnabled = isAutoplayEnabled;
        this.searchQuery = searchQuery;
        this.returnToWatch = returnToWatch;
        this.showPublisherHeader = showPublisherHeader;
        this.topicTitle = topicTitle;
        this.hashtag = hashtag;
        this.subtopic = subtopic;
        this.sessionInfo = sessionInfo;
        this.itemInfo = itemInfo;
        this.trackingSessionKey = trackingSessionKey;
        this.fromWatch = fromWatch;
        this.initialPlaybackState = initialPlaybackState;
        this.sessionActive = sessionActive;
        this.session = session;
    }

    /**
     * Returns the starting video's id: from the media that AHP returns on the story's attachment
     * when a story is present, otherwise videoId. Example: a story with a feedUnit, videoId "v1"
     * and no attachment found returns null, not "v1", because the story path never falls back.
     */
    public final String getVideoIdentifier() {
        boolean hasStory = this.story != null && this.story.feedUnit != null;
        boolean hasChannel = this.videoChannelId != null;
        boolean hasChain = this.videoChainingTarget != null || this.videoChainingSourceId != null;
        // Throws when story, channel id, chaining target, chaining source and videoId are all
        // absent. Example: only videoChannelId = "c" passes the check but returns videoId, which
        // is null.
        Preconditions.checkState(
                hasChain || hasStory || hasChannel || this.videoId != null,
                "StoryProps, videoChannel IDs or video ID must be provided for non-virtual channels, unless it is Watch subtopic");

        if (hasStory) {
            if (this.story != null) {
                // The feedUnit of the props from FeedItemUtils.getFeedProps is cast to
                // GraphQLStory, so a unit of another type throws ClassCastException here.
                GraphQLStory gqlStory =
                        (GraphQLStory) FeedItemUtils.getFeedProps(this.story).feedUnit;
                GraphQLStoryAttachment attachment = StoryAttachmentFinder.findAttachment(gqlStory);
                if (attachment != null) {
                    GraphQLMedia media = attachment.AHP();
                    if (media != null) {
                        return media.AId();
                    }
                }
            }
            // Reached when the story has no attachment or the attachment has no media; videoId is
            // not consulted on this path.
            return null;
        }

        return this.videoId;
    }

    /**
     * Builds one line for logs. The story prints as its feedUnit or null, the channel id alone is
     * wrapped in single quotes, and the label before renderMode comes from StringTable rather than
     * a literal.
     */
    @Override
    public final String toString() {
        return "ChannelFeedParams{story="
                + ((this.story != null) ? this.story.feedUnit : null)
                + ", videoId="
                + this.videoId
                + ", prefilledStories="
                + this.prefilledStories
                + ", shouldFetchMoreVideosForPrefilledStories="
                + this.shouldFetchMoreVideosForPrefilledStories
                + ", videoChannelId='"
                + this.videoChannelId
                + '\''
                + ", entryPoint="
                + this.entryPoint
                + ", videoChainingContext="
                + this.videoChainingContext
                + ", seekPositionMs="
                + this.seekPositionMs
                + ", lastStartPositionMs="
                + this.lastStartPositionMs
                + ", playerOrigin="
                + this.playerOrigin
                + ", originalPlayReason="
                + this.originalPlayReason
                + ", disableCache="
                + this.disableCache
                + ", videoResolution="
                + this.videoResolution
                + ", headerParams="
                + this.headerParams
                + ", sectionTrackingData="
                + this.sectionTrackingData
                + ", overlayTitle="
                + this.overlayTitle
                + StringTable.$const$string(343)
                + this.renderMode
                + ", audioChannelLayout="
                + this.audioChannelLayout
                + ", videoChainingCaller="
                + this.videoChainingCaller
                + ", firstVideoThumbnail="
                + this.firstVideoThumbnail
                + ", sourceVideoId="
                + this.sourceVideoId
                + ", videoStoryPersistentState="
                + this.videoStoryPersistentState
                + ", additionalAnalyticsParams="
                + this.additionalAnalyticsParams
                + ", enableDailyLaughShareSheet="
                + this.enableDailyLaughShareSheet
                + ", enableNewUFI="
                + this.enableNewUFI
                + ", visitationIds="
                + this.visitationIds
                + ", isFromRVC="
                + this.isFromRVC
                + ", searchQuery="
                + this.searchQuery
                + ", returnToWatch="
                + this.returnToWatch
                + ", showPublisherHeader="
                + this.showPublisherHeader
                + ", topicTitle="
                + this.topicTitle
                + ", hashtag="
                + this.hashtag
                + ", subtopic="
                + this.subtopic
                + ", sessionInfo="
                + this.sessionInfo
                + ", itemInfo="
                + this.itemInfo
                + ", trackingSessionKey="
                + this.trackingSessionKey
                + ", fromWatch="
                + this.fromWatch
                + ", initialPlaybackState="
                + this.initialPlaybackState
                + ", sessionActive="
                + this.sessionActive
                + ", session="
                + this.session
                + '}';
    }
}
