package app.livingroom;

import com.facebook.graphql.enums.GraphQLVideoBroadcastStatus;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLStoryAttachmentStyleInfo;
import com.google.common.collect.ImmutableList;

/** Tells live broadcasts from other videos by their broadcast status. */
public final class LiveBroadcastHelper {
    private LiveBroadcastHelper() {
    }

    /** True while the video is a broadcast that is live or has just stopped streaming. */
    public static boolean isLiveBroadcast(GraphQLVideoBroadcastStatus status) {
        return status == GraphQLVideoBroadcastStatus.LIVE || status == GraphQLVideoBroadcastStatus.LIVE_STOPPED;
    }

    /** True for any broadcast status: a video that is or was live. */
    public static boolean isBroadcast(GraphQLVideoBroadcastStatus status) {
        return status != null && status != GraphQLVideoBroadcastStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

    /** The attachment's first style info, which holds its broadcast texts; null without one. */
    public static GraphQLStoryAttachmentStyleInfo getStyleInfo(GraphQLStoryAttachment attachment) {
        ImmutableList styleInfos = attachment == null ? null : attachment.getStyleInfos();
        return styleInfos == null || styleInfos.isEmpty() ? null : (GraphQLStoryAttachmentStyleInfo) styleInfos.get(0);
    }
}
