package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryHeader;

/** Whether the see-more-posts part shows: the story's header has a title, on a surface that shows it. */
public final class StoryHeaderChecker {
    private StoryHeaderChecker() {
    }

    public static boolean isHeaderEligible(StoryAttachmentHolder holder, FeedEnvironment environment) {
        GraphQLStoryHeader header = holder != null && holder.model instanceof GraphQLStory ? ((GraphQLStory) holder.model).getStoryHeader() : null;
        return header != null && header.getTitle() != null && SurfaceChecker.isEnabled(environment);
    }
}
