/*
 * Links feed story events to a PagesTabContentFragment. It accepts only stories whose first actor
 * matches the id it was built with, and it sends added or changed stories to handleStoryPublish.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLStory;

import java.util.List;

public final class TabStoryCallback implements StoryCallback {
    private final long actorId;
    private final PagesTabContentFragment tabFragment;

    public TabStoryCallback(PagesTabContentFragment fragment, long l) {
        this.tabFragment = fragment;
        this.actorId = l;
    }

    // True when the first actor of the story has the given id.
    public static boolean isStoryByActor(GraphQLStory story, long l) {
        // An empty actor list gives false. Otherwise the first actor's AHn() must equal the
        // decimal form of the id, so 42 matches "42" but not "042".
        List actors = story.AIo();
        if (actors.isEmpty()) {
            return false;
        }
        return ((GraphQLActor) actors.get(0)).AHn().equals(Long.toString(l));
    }

    @Override
    public final boolean shouldHandleStory(long l, GraphQLStory story) {
        // The long argument is ignored, and filtering uses the stored actorId.
        return TabStoryCallback.isStoryByActor(story, this.actorId);
    }

    @Override
    public final void onStoryAdded(GraphQLStory graphQLStory) {
        tabFragment.handleStoryPublish(graphQLStory);
    }

    @Override
    public final void onStoriesLoaded() {
    }

    @Override
    public final void onStoryChanged(GraphQLStory graphQLStory) {
        tabFragment.handleStoryPublish(graphQLStory);
    }
}
