/*
 * Handles a tap on a story menu item about an actor: it first logs the click with the item's
 * position in the menu and the menu's tag, then sends the actor_unsee_first mutation keyed by the
 * actor's id. Every field is fixed at construction.
 */
package app.livingroom;

import android.view.Menu;
import android.view.MenuItem;

import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLStory;

/** The see first item of an actor mentioned in a story: the actor's posts stop coming first in the viewer's feed. */
public final class SeeFirstActorClickListener implements MenuItem.OnMenuItemClickListener {
    private final StoryMenuDependencies dependencies;
    private final GraphQLActor actor;
    private final StoryAttachmentHolder holder;
    private final Menu menu;
    private final String menuTag;
    private final GraphQLStory story;

    public SeeFirstActorClickListener(StoryMenuDependencies dependencies, GraphQLActor actor, StoryAttachmentHolder holder, Menu menu, String menuTag, GraphQLStory story) {
        this.dependencies = dependencies;
        this.actor = actor;
        this.holder = holder;
        this.menu = menu;
        this.menuTag = menuTag;
        this.story = story;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // The log call runs before the mutation is sent, so the click is recorded whatever the
        // send does; the index comes from where item sits in menu.
        this.dependencies.logItemClicked(this.holder, StoryMenuHost.getItemIndex(this.menu, item), this.menuTag);
        StoryMenuMutation.send(this.dependencies.injector, "actor_unsee_first", "actor_id", this.actor.getId());
        // Returning true marks the click as handled, so the menu does not go on to other handling
        // of the item.
        return true;
    }
}
