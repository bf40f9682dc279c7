/*
 * Immutable pair of a GraphQLStory and a boolean flag, both set only in the constructor.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

public final class StoryWithFlag {
    public final GraphQLStory story;
    public final boolean flag;

    public StoryWithFlag(GraphQLStory story, boolean flag) {
        this.story = story;
        this.flag = flag;
    }
}
