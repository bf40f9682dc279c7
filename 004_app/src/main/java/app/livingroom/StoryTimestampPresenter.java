package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

/** The timestamp a story's header shows (binding 9303): when the story was posted. */
public final class StoryTimestampPresenter {
    public final ScopeSnapshot injector;

    public StoryTimestampPresenter(InjectorLike injector) {
        this.injector = new ScopeSnapshot(1, injector);
    }

    /** Null when the header shows no timestamp or the story has no creation time. */
    public final CharSequence getTimestampText(FeedProps feedProps, boolean showTimestamp) {
        GraphQLStory story = FeedItemUtils.getStory(feedProps);
        if (!showTimestamp || story == null || story.getCreationTime() <= 0) {
            return null;
        }
        return ((TimeFormatter) ServiceLocator.getService(0, 9086, this.injector)).format(DateFormatStyle.STORY_TIMESTAMP, story.getCreationTime() * 1000L);
    }
}
