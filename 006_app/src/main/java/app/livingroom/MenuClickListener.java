package app.livingroom;

import android.view.MenuItem;

import com.facebook.graphql.model.GraphQLStory;

/**
 * The item that hides a story from the viewer's profile, or shows it there again when it is hidden
 * (isVisible tells which the item offers).
 */
public final class MenuClickListener implements MenuItem.OnMenuItemClickListener {
    private final StoryMenuBuilder2 builder;
    private final boolean isVisible;
    private final GraphQLStory story;

    public MenuClickListener(StoryMenuBuilder2 builder, boolean isVisible, GraphQLStory story) {
        this.builder = builder;
        this.isVisible = isVisible;
        this.story = story;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        StoryMenuMutation.send(this.builder.controller.userContext, this.isVisible ? "story_hide_from_profile" : "story_show_on_profile", "story_id", this.story.getId());
        return true;
    }
}
