package app.livingroom;

import android.view.MenuItem;

import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLStory;

/**
 * The follow item of a video's menu: follows the story's actor, or unfollows it when the menu was
 * built while the viewer followed it.
 */
public final class ActorMenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final StoryMenuHelper helper;
    public final GraphQLActor actor;
    public final GraphQLStory story;
    /** Whether the viewer followed the actor when the menu was built. */
    public final boolean subscribed;

    public ActorMenuClickListener(StoryMenuHelper helper, GraphQLActor actor, GraphQLStory story, boolean subscribed) {
        this.helper = helper;
        this.actor = actor;
        this.story = story;
        this.subscribed = subscribed;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        StoryMenuMutation.send(this.helper.injector, this.subscribed ? "actor_unsubscribe" : "actor_subscribe", "subscribee_id", this.actor.getId());
        return true;
    }
}
