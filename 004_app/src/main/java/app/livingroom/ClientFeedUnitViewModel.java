package app.livingroom;

/**
 * A feed story as feed logging sees it: its props, its tracking data and, for a shared story, the
 * tracking data of the story it shares; either may be null.
 */
public final class ClientFeedUnitViewModel {
    public final FeedProps props;
    public final String storyData;
    public final String rootStoryData;

    public ClientFeedUnitViewModel(FeedProps props, String storyData, String rootStoryData) {
        this.props = props;
        this.storyData = storyData;
        this.rootStoryData = rootStoryData;
    }
}
