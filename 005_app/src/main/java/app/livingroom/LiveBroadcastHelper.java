package app.livingroom;

import com.facebook.graphql.enums.GraphQLVideoBroadcastStatus;

/** Tells live broadcasts from other videos by their broadcast status. */
public final class LiveBroadcastHelper {
    private LiveBroadcastHelper() {
    }

    /** True while the video is a broadcast that is live or has just stopped streaming. */
    public static boolean isLiveBroadcast(GraphQLVideoBroadcastStatus status) {
        return status == GraphQLVideoBroadcastStatus.LIVE || status == GraphQLVideoBroadcastStatus.LIVE_STOPPED;
    }
}
