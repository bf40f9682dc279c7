package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

/** Passes the attached stories that are shown: stories with an attached story of their own. */
public class StoryVisibilityFilter {
    public final StoryUtil storyUtils;

    public StoryVisibilityFilter(StoryUtil storyUtils) {
        this.storyUtils = storyUtils;
    }

    public boolean isStoryFiltered(FeedProps feedProps) {
        return feedProps != null && feedProps.value instanceof GraphQLStory && ((GraphQLStory) feedProps.value).getSharedStory() != null;
    }
}
