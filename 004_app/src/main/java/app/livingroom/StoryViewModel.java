package app.livingroom;

import com.facebook.graphql.model.FeedUnit;

/**
 * What a story's plugins are shown for: the story's feed props, with the feed units of the story
 * and of the story it shares, either of which may be missing.
 */
public final class StoryViewModel {
    public final FeedProps feedProps;
    public final FeedUnit feedUnit;
    public final FeedUnit sharedFeedUnit;

    public StoryViewModel(FeedProps feedProps, FeedUnit feedUnit, FeedUnit sharedFeedUnit) {
        this.feedProps = feedProps;
        this.feedUnit = feedUnit;
        this.sharedFeedUnit = sharedFeedUnit;
    }
}
