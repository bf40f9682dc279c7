package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

/**
 * Finds the ad story an ad break plays, as the commercial break tracker holds it for the host
 * story's video.
 */
public final class AdBreakStoryHelper {
    private AdBreakStoryHelper() {
    }

    /** The ad story of the host story's video, or null when the host has no video or no ad. */
    public static FeedProps getAdStory(CommercialBreakInfoTracker tracker, FeedProps hostStory) {
        if (hostStory == null || !(hostStory.story instanceof GraphQLStory)) {
            return null;
        }
        String videoId = VideoAdPolicy.getMediaId((GraphQLStory) hostStory.story);
        return videoId == null ? null : tracker.getAdStoryProps(videoId);
    }
}
