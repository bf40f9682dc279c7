package app.livingroom;

import com.facebook.graphql.enums.GraphQLBoostedPostStatus;
import com.facebook.graphql.model.GraphQLStory;

/** The status of a story's boost, as the story carries it; unset for a story that was never boosted. */
public final class PromotionStatusResolver {
    private PromotionStatusResolver() {
    }

    public static GraphQLBoostedPostStatus getStatus(GraphQLStory story) {
        return story.getBoostedPostStatus();
    }

    public static GraphQLBoostedPostStatus resolve(GraphQLStory story) {
        return getStatus(story);
    }
}
