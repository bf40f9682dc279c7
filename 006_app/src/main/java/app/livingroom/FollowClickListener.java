/*
 * Sends a story_actor_follow mutation keyed by the story's id through the builder's controller
 * user context, and consumes the menu tap.
 */
package app.livingroom;

import android.content.Context;
import android.view.MenuItem;

import com.facebook.graphql.model.GraphQLStory;

/** The follow item of a story's menu: follows the story's author. */
public final class FollowClickListener implements MenuItem.OnMenuItemClickListener {
    private final StoryMenuBuilder2 builder;
    private final GraphQLStory story;
    private final Context context;

    public FollowClickListener(StoryMenuBuilder2 builder, GraphQLStory story, Context context) {
        this.builder = builder;
        this.story = story;
        this.context = context;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        StoryMenuMutation.send(this.builder.controller.userContext, "story_actor_follow", "story_id", this.story.getId());
        // True marks the click as handled, so the menu does not pass it on.
        return true;
    }
}
