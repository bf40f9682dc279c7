/*
 * When the menu item is tapped, this reads the story from feedProps and sends a video_save
 * mutation through the helper's injector. It passes the story's media id as video_id, or the
 * story's own id when the story has no media.
 */
package app.livingroom;

import android.content.Context;
import android.view.MenuItem;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;

/** The save item of a video's menu: saves the video to the viewer's saved items. */
public final class OptionMenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final StoryMenuHelper helper;
    public final FeedProps feedProps;
    public final Context context;

    public OptionMenuClickListener(StoryMenuHelper helper, FeedProps feedProps, Context context) {
        this.helper = helper;
        this.feedProps = feedProps;
        this.context = context;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        GraphQLStory story = (GraphQLStory) this.feedProps.value;
        GraphQLMedia media = BaseFeedStoryMenuHelper.getMedia(story);
        // A null from getMedia makes the story id the fallback; a feedProps value that is not a
        // GraphQLStory fails the cast above.
        StoryMenuMutation.send(this.helper.injector, "video_save", "video_id", media != null ? media.getId() : story.getId());
        // Returning true marks the click as handled.
        return true;
    }
}
