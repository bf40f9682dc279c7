package app.livingroom;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLStory;

import X.ProfileUris;

/**
 * The item of a video only the actor's supporters may watch: opens the actor's page, where the
 * viewer can become a supporter.
 */
public final class SupporterMenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final StoryMenuHelper helper;
    public final GraphQLStory story;

    public SupporterMenuClickListener(StoryMenuHelper helper, GraphQLStory story) {
        this.helper = helper;
        this.story = story;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        GraphQLActor actor = StoryAttachmentFinder.findActor(this.story);
        if (actor == null || actor.getId() == null) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format(ProfileUris.PAGE_URI, actor.getId(), "restricted_video_menu")));
        IntentLauncher.launch(intent, (android.content.Context) ServiceLocator.getDirect(25858, this.helper.injector));
        return true;
    }
}
