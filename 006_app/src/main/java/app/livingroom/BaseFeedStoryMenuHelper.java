package app.livingroom;

import javax.inject.Provider;

/**
 * Base of the helpers behind a feed story's menu: the toaster and event bus its actions use, and
 * the removal of a unit from the feed, which each feed's helper does its own way.
 */
public abstract class BaseFeedStoryMenuHelper extends StoryMenuHost {
    public final InjectorLike injector;
    public final Provider toasterProvider;
    public final FeedEventBus eventBus;

    public BaseFeedStoryMenuHelper(InjectorLike injector, Provider toasterProvider, FeedEventBus eventBus) {
        this.injector = injector;
        this.toasterProvider = toasterProvider;
        this.eventBus = eventBus;
    }

    public abstract void removeUnit(Object unit);

    /** The tracking codes the story's events carry. */
    public static String getTrackingCodes(com.facebook.graphql.model.GraphQLStory story) {
        return story.AsJ();
    }

    /** The id the story's chevron tags are fetched and logged for. */
    public static String getTagsSource(com.facebook.graphql.model.GraphQLStory story) {
        return story.getId();
    }

    /** The media of the story's first attachment; null when it has none. */
    public static com.facebook.graphql.model.GraphQLMedia getMedia(com.facebook.graphql.model.GraphQLStory story) {
        return story == null ? null : StoryAttachmentFinder.findMedia(story);
    }

    public static com.facebook.graphql.model.GraphQLMedia getMedia(com.facebook.graphql.model.FeedUnit unit) {
        return unit instanceof com.facebook.graphql.model.GraphQLStory ? getMedia((com.facebook.graphql.model.GraphQLStory) unit) : null;
    }
}
