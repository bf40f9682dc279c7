package app.livingroom;

import android.view.MenuItem;

import com.facebook.graphql.model.GraphQLActor;

/**
 * The snooze item of a video's menu: snoozes the story's actor for the viewer, or ends the snooze
 * when the menu was built while the actor was snoozed.
 */
public final class PageMenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final StoryMenuHelper helper;
    /** Whether the actor was snoozed when the menu was built. */
    public final boolean snoozed;
    public final GraphQLActor actor;

    public PageMenuClickListener(StoryMenuHelper helper, boolean snoozed, GraphQLActor actor) {
        this.helper = helper;
        this.snoozed = snoozed;
        this.actor = actor;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        StoryMenuMutation.send(this.helper.injector, this.snoozed ? "actor_unsnooze" : "actor_snooze", "snoozee_id", this.actor.getId());
        return true;
    }
}
