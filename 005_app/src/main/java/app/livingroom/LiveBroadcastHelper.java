package app.livingroom;

import com.facebook.graphql.enums.GraphQLVideoBroadcastStatus;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLStoryAttachmentStyleInfo;
import com.google.common.collect.ImmutableList;

/** Tells live broadcasts from other videos by their broadcast status. */
public final class LiveBroadcastHelper {
    public final ScopeSnapshot scope;

    private LiveBroadcastHelper() {
        this.scope = null;
    }

    public LiveBroadcastHelper(InjectorLike injector) {
        this.scope = new ScopeSnapshot(1, injector);
    }

    /** True for the statuses of a broadcast that is coming, live, or just stopped streaming. */
    public static boolean isLiveStatus(GraphQLVideoBroadcastStatus status) {
        return isLiveBroadcast(status) || status == GraphQLVideoBroadcastStatus.SEAL_STARTED
                || status == GraphQLVideoBroadcastStatus.UPCOMING || status == GraphQLVideoBroadcastStatus.PREVIEW;
    }

    /** The broadcast of the story's video; null without a video or broadcast. */
    public static GQLTypeModelWTreeShape1S0000000 getBroadcastModel(GraphQLStory story) {
        GraphQLMedia media = StoryAttachmentFinder.findMedia(story);
        return media == null ? null : media.getBroadcast();
    }

    /** The broadcast's scheduled time, in seconds; 0 without a broadcast. */
    public static long getBroadcastTime(LiveBroadcastInfo info) {
        return info.broadcastModel == null ? 0L : info.broadcastModel.getTimestamp();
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
