/*
 * Lets a feed unit expose its story so StoryUnitFilter can unwrap it.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

public interface StoryUnitWrapper {
    GraphQLStory getStory();
}
