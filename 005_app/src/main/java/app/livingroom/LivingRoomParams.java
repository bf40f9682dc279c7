/*
 * Holds everything FullscreenEntryListener needs to start a living-room session, copied field by
 * field from a LivingRoomParamsBuilder. The fields are final, but objects such as seekState and
 * playerConfig are shared and are changed during fullscreen entry. Nothing here checks for null,
 * so each field is only as complete as the builder made it.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.fasterxml.jackson.databind.node.ArrayNode;

public final class LivingRoomParams {

    public final GSTModelShape1S0000000 feedStoryModel;
    public final Object contentItem;
    public final Object videoItem;
    public final PlayerOrigin entryPoint;
    public final PersistentState seekState;
    public final PlaybackEligibilityChecker playerConfig;
    public final LivingRoomFeedListener feedListener;
    public final LivingRoomViewerInfo viewerInfo;
    public final String chainingKey;
    public final String joinSurface;
    public final String upstreamSource;
    public final String feedStoryCacheKey;
    public final ArrayNode contentNode;

    /**
     * The constructor only copies fields; the default contentNode is set in build(), so calling
     * this constructor directly skips that default.
     */
    public LivingRoomParams(LivingRoomParamsBuilder builder) {
        feedStoryModel = builder.feedStoryModel;
        contentItem = builder.contentItem;
        videoItem = builder.videoItem;
        entryPoint = builder.entryPoint;
        seekState = builder.seekState;
        playerConfig = builder.playerConfig;
        feedListener = builder.feedListener;
        viewerInfo = builder.viewerInfo;
        chainingKey = builder.chainingKey;
        joinSurface = builder.joinSurface;
        upstreamSource = builder.upstreamSource;
        contentNode = builder.contentNode;
        feedStoryCacheKey = builder.feedStoryCacheKey;
    }
}
