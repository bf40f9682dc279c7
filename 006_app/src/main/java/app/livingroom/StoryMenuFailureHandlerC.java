package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

/** A failed story menu action: logged, toasted, counted, and the unit removed from the feed. */
public final class StoryMenuFailureHandlerC extends ServiceFailureHandler {
    public final BaseFeedStoryMenuHelper helper;
    public final String actionName;
    public final GraphQLStory story;
    public final Object unit;

    public StoryMenuFailureHandlerC(BaseFeedStoryMenuHelper helper, String actionName, GraphQLStory story, Object unit) {
        this.helper = helper;
        this.actionName = actionName;
        this.story = story;
        this.unit = unit;
    }
}
