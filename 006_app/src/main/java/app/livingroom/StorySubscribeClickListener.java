/*
 * Subscribes to a story from its menu by sending the story_subscribe change, keyed by story_id,
 * through the scope of the menu builder's controller.
 */
package app.livingroom;

import android.view.MenuItem;
import android.view.View;

import com.facebook.graphql.model.GraphQLStory;

/** The subscribe item of a story's menu: turns on notifications for the story. */
public final class StorySubscribeClickListener implements MenuItem.OnMenuItemClickListener {
    private final StoryMenuBuilder2 builder;
    private final GraphQLStory story;
    private final View view;
    private final StoryAttachmentHolder holder;

    public StorySubscribeClickListener(StoryMenuBuilder2 builder, GraphQLStory story, View view, StoryAttachmentHolder holder) {
        this.builder = builder;
        this.story = story;
        this.view = view;
        this.holder = holder;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // The change is sent without waiting for its result, so the click is reported as handled
        // whether or not the server applies it.
        StoryMenuMutation.send(this.builder.controller.userContext, "story_subscribe", "story_id", this.story.getId());
        return true;
    }
}
