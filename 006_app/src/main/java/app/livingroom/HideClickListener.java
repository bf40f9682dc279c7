/*
 * Handles a click on a story menu's hide item. It logs the click through the builder's controller
 * when a menu was given, then sends a story_hide mutation with the story's id through the
 * controller's user context.
 */
package app.livingroom;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

import com.facebook.graphql.model.GraphQLStory;

/** The hide item of a story's menu: hides the story from the viewer's feed. */
public final class HideClickListener implements MenuItem.OnMenuItemClickListener {
    /**
     * The builder supplies the controller that logs the click and sends the mutation.
     */
    private final StoryMenuBuilder2 builder;
    private final FeedProps props;
    private final Menu menu;
    private final String menuString;
    private final GraphQLStory story;
    private final Context context;

    public HideClickListener(StoryMenuBuilder2 builder, FeedProps props, Menu menu, String menuString, GraphQLStory story, Context context) {
        this.builder = builder;
        this.props = props;
        this.menu = menu;
        this.menuString = menuString;
        this.story = story;
        this.context = context;
    }

    /** For a menu that does not log its items. */
    public HideClickListener(StoryMenuBuilder2 builder, GraphQLStory story, Context context) {
        // This constructor leaves props, menu and menuString null.
        this(builder, null, null, null, story, context);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        StoryMenuHost host = this.builder.controller;
        // The menu is null under the short constructor, so no click is logged there.
        if (this.menu != null) {
            // The item's position in the menu is logged with the props and the menu string.
            host.logItemClicked(this.props, StoryMenuHost.getItemIndex(this.menu, item), this.menuString);
        }
        // The mutation is sent whether or not the click was logged.
        StoryMenuMutation.send(host.userContext, "story_hide", "story_id", this.story.getId());
        // Returning true marks the click as consumed.
        return true;
    }
}
