/*
 * Story listener whose callback ignores every story change, null included.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

public final class NoOpStoryListener implements StoryListener {
    @Override
    public final void onStoryChanged(GraphQLStory graphQLStory) {
    }
}
