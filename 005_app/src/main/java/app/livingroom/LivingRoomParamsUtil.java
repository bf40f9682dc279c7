package app.livingroom;

import com.facebook.graphql.enums.GraphQLLivingRoomContentRestrictionReason;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.collect.ImmutableMap;

/**
 * Builds what a living room puts in its player's params: the extras the living room plugins read
 * (under the keys they read them by) and the tracking and source of the video params.
 */
public final class LivingRoomParamsUtil {
    private LivingRoomParamsUtil() {
    }

    /** The extras; a null value is left out. */
    public static ImmutableMap.Builder buildExtras(GSTModelShape1S0000000 livingRoomNode, Object contentData, GraphQLMedia media, Object story, NavBarLabelSize viewSize, LivingRoomRemoteControlListener remoteControlListener, LivingRoomViewerInfo viewerInfo, VideoChainingParams chainingParams, String joinSurface, String upstreamPlayerSource, String feedStoryCacheKey, GraphQLLivingRoomContentRestrictionReason restrictionReason, int coverImageHeight) {
        ImmutableMap.Builder builder = ImmutableMap.builder();
        put(builder, "LivingRoomKey", livingRoomNode);
        put(builder, "LivingRoomContentDataKey", contentData);
        put(builder, "LivingRoomMediaKey", media);
        put(builder, "LivingRoomStoryKey", story);
        put(builder, "VideoPlayerViewSizeKey", viewSize);
        put(builder, "LivingRoomFeedListenerKey", remoteControlListener);
        put(builder, "LivingRoomViewerInfo", viewerInfo);
        put(builder, "VideoChainingParamsKey", chainingParams);
        put(builder, "LivingRoomJoinSurfaceKey", joinSurface);
        put(builder, "LivingRoomUpstreamPlayerSourceKey", upstreamPlayerSource);
        put(builder, "LivingRoomFeedStoryCacheKey", feedStoryCacheKey);
        put(builder, "LivingRoomRestrictionReasonKey", restrictionReason);
        builder.put("LivingRoomCoverImageHeightKey", coverImageHeight);
        return builder;
    }

    private static void put(ImmutableMap.Builder builder, String key, Object value) {
        if (value != null) {
            builder.put(key, value);
        }
    }

    /**
     * Gives the video params the room's tracking codes, when it has any, and names where the
     * player was joined from as their source.
     */
    public static void applyLivingRoomParams(VideoPlayerParamsBuilder builder, GSTModelShape1S0000000 livingRoomNode, ArrayNode trackingCodes, String joinSurface, String upstreamPlayerSource, boolean isPreview) {
        if (trackingCodes != null) {
            builder.trackingNodes = trackingCodes;
        }
        builder.sourceTag = upstreamPlayerSource != null ? upstreamPlayerSource : joinSurface;
        builder.isPreview = isPreview;
    }
}
