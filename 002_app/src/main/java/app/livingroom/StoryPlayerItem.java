/*
 * Player item that also exposes the story it was built from.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

public interface StoryPlayerItem extends PlayerItem {
    GraphQLStory getStory();
}
