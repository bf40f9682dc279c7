package app.livingroom;

/**
 * What the social player shows: the story it plays and the video of it, with the tracking code,
 * cache key and up-next flag the story came with.
 */
public final class ContainerState {
    public final StoryInfo storyInfo;
    public final String videoId;
    public final String trackingCode;
    public final String cacheKey;
    public final boolean upNextEnabled;

    public ContainerState(StoryInfo storyInfo, String videoId, String trackingCode, String cacheKey, boolean upNextEnabled) {
        this.storyInfo = storyInfo;
        this.videoId = videoId;
        this.trackingCode = trackingCode;
        this.cacheKey = cacheKey;
        this.upNextEnabled = upNextEnabled;
    }

    /** The played story; isEmpty when the player has no story (a bare video). */
    public static final class StoryInfo {
        public final FeedProps feedProps;
        public final String storyId;
        public final boolean isEmpty;

        public StoryInfo(FeedProps feedProps, String storyId) {
            this.feedProps = feedProps;
            this.storyId = storyId;
            this.isEmpty = feedProps == null;
        }
    }
}
