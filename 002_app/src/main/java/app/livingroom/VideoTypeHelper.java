package app.livingroom;

import com.facebook.graphql.model.GraphQLMedia;

/** The kind of a video as the analytics and the end screens see it. */
public final class VideoTypeHelper {
    private VideoTypeHelper() {
    }

    /** "live" while the video is live now, "vod" after. */
    public static String getVideoType(LiveCommentContext context) {
        return context != null && context.isLiveNow() ? "live" : "vod";
    }

    /** Whether the video is a Watch episode, which plays under the Watch origin. */
    public static boolean isWatchVideo(GraphQLMedia media) {
        return media != null && media.isWatchEpisode();
    }

    /** Whether the player's origin shows the broadcast end screen: the live video surfaces do. */
    public static boolean isEndscreenOrigin(PlayerOrigin origin) {
        return origin == PlayerOrigin.FACECAST;
    }

    /** Whether videos played at the origin may not be popped out: the live broadcast surfaces. */
    public static boolean isBlockedOrigin(PlayerOrigin origin) {
        return isEndscreenOrigin(origin);
    }

    /** Whether plays at the origin are left out of a video's play count: the live broadcast surfaces. */
    public static boolean isExcludedOrigin(PlayerOrigin origin) {
        return isEndscreenOrigin(origin);
    }
}
