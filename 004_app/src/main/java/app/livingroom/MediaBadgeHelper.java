package app.livingroom;

import com.facebook.graphql.model.GraphQLMedia;

/** Whether a video's header shows the badge of the show it belongs to. */
public final class MediaBadgeHelper {
    private MediaBadgeHelper() {
    }

    /** An episode of a Watch show carries the show's badge. */
    public static boolean shouldShowBadge(GraphQLMedia media) {
        return media.isWatchEpisode();
    }
}
