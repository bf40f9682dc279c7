package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

/** Whether a component's props hold a story it can render. */
public final class StoryPropsChecker {
    private StoryPropsChecker() {
    }

    public static boolean isValid(FeedProps props) {
        return props != null && props.value instanceof GraphQLStory;
    }
}
