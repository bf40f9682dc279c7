package app.livingroom;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.google.common.collect.ImmutableMap;

/**
 * What a rich video player is loaded with: the video's player params and the extra values its
 * plugins read (the story props among them). Each reads under the names its callers use.
 */
public final class RichVideoPlayerParams {
    public final VideoPlayerParams videoPlayerParams;
    public final VideoPlayerParams playerParams;
    public final VideoPlayerParams videoParams;
    public final VideoPlayerParams videoData;
    public final VideoPlayerParams sourceParams;
    public final VideoPlayerParams videoDetails;
    public final ImmutableMap pluginParams;
    public final ImmutableMap extras;
    public final ImmutableMap additionalData;
    public final ImmutableMap extraData;
    public final ImmutableMap extraParams;
    /** Width over height of the video, 0 when not known. */
    public final double aspectRatio;
    /** How much the player's plugins scale their sizes by. */
    public final double scale;
    /** The props of the story the video is in ("GraphQLStoryProps" among the extras), or null. */
    public final FeedProps storyProps;
    public final FeedProps props;
    /** Where the cover image is focused ("CoverImageOffsetKey" among the extras), or null for the centre. */
    public final Object coverOffset;
    /** How much of the player is on screen, from 0 to 1; its visibility tracking updates it. */
    public double visibilityRatio = 1.0d;
    /** How the video is shown ("PlayerDisplayConfigKey" among the extras), or the default. */
    public final PlayerDisplayConfig config;

    public RichVideoPlayerParams(VideoPlayerParams videoPlayerParams, ImmutableMap extras) {
        this(videoPlayerParams, extras, 0.0d, 1.0d);
    }

    public RichVideoPlayerParams(VideoPlayerParams videoPlayerParams, ImmutableMap extras, double aspectRatio, double scale) {
        this.videoPlayerParams = videoPlayerParams;
        this.playerParams = videoPlayerParams;
        this.videoParams = videoPlayerParams;
        this.videoData = videoPlayerParams;
        this.sourceParams = videoPlayerParams;
        this.videoDetails = videoPlayerParams;
        this.pluginParams = extras;
        this.extras = extras;
        this.additionalData = extras;
        this.extraData = extras;
        this.extraParams = extras;
        this.aspectRatio = aspectRatio;
        this.scale = scale;
        Object props = extras == null ? null : extras.get("GraphQLStoryProps");
        this.storyProps = props instanceof FeedProps ? (FeedProps) props : null;
        this.props = this.storyProps;
        this.coverOffset = extras == null ? null : extras.get("CoverImageOffsetKey");
        Object config = extras == null ? null : extras.get("PlayerDisplayConfigKey");
        this.config = config instanceof PlayerDisplayConfig ? (PlayerDisplayConfig) config : PlayerDisplayConfig.DEFAULT;
    }

    public final boolean isCropToFit() {
        return this.config.cropToFit;
    }

    /** The id of the video the plugins are loaded for; null without player params. */
    public final String getPluginId() {
        return videoPlayerParams == null ? null : videoPlayerParams.videoId;
    }

    /** The extra value under the key, or null when there is none. */
    public final Object getParam(String key) {
        return extras == null ? null : extras.get(key);
    }

    public final Object get(String key) {
        return getParam(key);
    }

    public final Object getExtra(String key) {
        return getParam(key);
    }

    public final Object getProp(String key) {
        return getParam(key);
    }

    /** True unless the extras turn the fullscreen toggle off ("IsFullscreenEnabled"). */
    /** Whether the player lays the video out for landscape; false until an extra says so. */
    public final boolean isLandscapeLayout() {
        return Boolean.TRUE.equals(getExtra("IsLandscapeLayout"));
    }

    /** Whether a minimized player anchors overlays to its alternate anchor ("UsesAlternateAnchor"). */
    public final boolean usesAlternateAnchor() {
        return Boolean.TRUE.equals(getExtra("UsesAlternateAnchor"));
    }

    public final boolean isFullscreenEnabled() {
        return !Boolean.FALSE.equals(getParam("IsFullscreenEnabled"));
    }

    public final boolean isSphericalVideo() {
        return videoPlayerParams != null && videoPlayerParams.sphericalParams != null;
    }

    /** True when the video plays inline in a feed rather than in a player of its own ("IsInline"). */
    public final boolean isInline() {
        return Boolean.TRUE.equals(getParam("IsInline"));
    }

    /** True when the player's controls are locked, so taps don't show them. */
    public final boolean isLocked() {
        return Boolean.TRUE.equals(getParam("IsLocked"));
    }

    /** The size the player view is shown at ("VideoPlayerViewSizeKey" among the extras); DEFAULT without one. */
    public final NavBarLabelSize getNavBarLabelSize() {
        Object size = getParam("VideoPlayerViewSizeKey");
        return size instanceof NavBarLabelSize ? (NavBarLabelSize) size : NavBarLabelSize.DEFAULT;
    }

    public final VideoPlayerParams getVideoParams() {
        return videoPlayerParams;
    }

    public final String getVideoId() {
        return videoPlayerParams == null ? null : videoPlayerParams.videoId;
    }

    public final String getContentId() {
        return getVideoId();
    }

    /** The id of the story the player shows, from the story props among its extras; null without them. */
    public final String getStoryId() {
        Object story = storyProps != null ? storyProps.value : null;
        // A story keeps its id under "id" (3355) in field slot 37.
        return story instanceof BaseModelWithTree ? ((BaseModelWithTree) story).getString2(3355, 37) : null;
    }

    /** The video is a broadcast that is live now. */
    public final boolean isLiveStream() {
        return videoPlayerParams != null && videoPlayerParams.isLiveNow;
    }

    /** The video is a broadcast, live or over, so its inline end screen may show. */
    public final boolean isEndScreenEligible() {
        return videoPlayerParams != null && videoPlayerParams.isBroadcast;
    }

    /** The video is live now, so its concurrent viewer count may show. */
    public final boolean isCvcEligible() {
        return isLiveStream();
    }

    /** What tells one load of a player from another: the video the params are for. */
    public final String getParamsKey() {
        return getVideoId();
    }

    public final String getStringKey() {
        return getParamsKey();
    }

    public final String getKey() {
        return getParamsKey();
    }

    /** Whether the params carry no video any more, so nothing is bound through them. */
    public final boolean isDetached() {
        return videoPlayerParams == null;
    }

    public final boolean is360Video() {
        return isSphericalVideo();
    }

    public final boolean isSpherical() {
        return isSphericalVideo();
    }

    public final boolean isSponsoredVideo() {
        return videoPlayerParams != null && videoPlayerParams.isSponsored;
    }

    public final boolean isBroadcast() {
        return isEndScreenEligible();
    }

    public final boolean isLiveNow() {
        return isLiveStream();
    }

    /** Whether the video may play inline where it is shown ("IsInline" among the extras). */
    public final boolean isInlineEligible() {
        return isInline();
    }

    /** Whether the video is a broadcast whose stream has stopped for now. */
    public final boolean isSuspended() {
        return videoPlayerParams != null && videoPlayerParams.broadcastStatus == com.facebook.graphql.enums.GraphQLVideoBroadcastStatus.LIVE_STOPPED;
    }

    public final boolean supportsFullscreen() {
        return isFullscreenEnabled();
    }

    /** The tag the player's plugins know these params by: the video they are for. */
    public final String getTag() {
        return getParamsKey();
    }

    /** Whether the params carry no video to play. */
    public boolean isEmpty() {
        return videoPlayerParams == null;
    }

    /** The player only prepares the video and keeps it ready ("IsPreloadOnly" among the extras); it does not play it. */
    public final boolean isPreloadOnly() {
        return Boolean.TRUE.equals(getParam("IsPreloadOnly"));
    }

    /** Adds the params' debug rows: those of the video params, then the extras' keys. */
    public final void collectDebugInfo(java.util.List rows, java.util.List headers, java.util.List issues) {
        if (videoPlayerParams != null) {
            videoPlayerParams.collectDebugInfo(rows, headers, issues);
        }
        if (extras != null) {
            rows.add(new DebugInfoEntry("RichVideoPlayerParams", "extras", String.valueOf(extras.keySet())));
        }
    }
}
