/*
 * Adds a feed video to the viewer's watch later list from a player's menu by sending the
 * watch_later_add change through the helper's injector scope.
 */
package app.livingroom;

import android.content.Context;
import android.view.MenuItem;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;

/** The watch later item of a feed player's menu: adds the video to the viewer's watch later list. */
public final class SurfaceActionMenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final StoryMenuHelper helper;
    public final Context context;
    public final FeedProps feedProps;

    public SurfaceActionMenuClickListener(StoryMenuHelper helper, Context context, FeedProps feedProps) {
        this.helper = helper;
        this.context = context;
        this.feedProps = feedProps;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // The props must hold a story, or this cast fails.
        GraphQLStory story = (GraphQLStory) this.feedProps.value;
        GraphQLMedia media = BaseFeedStoryMenuHelper.getMedia(story);
        // When the story has no media, the story's own id is sent as video_id instead.
        StoryMenuMutation.send(this.helper.injector, "watch_later_add", "video_id", media != null ? media.getId() : story.getId());
        return true;
    }
}
