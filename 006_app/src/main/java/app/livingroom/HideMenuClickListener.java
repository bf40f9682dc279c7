package app.livingroom;

import android.content.Context;
import android.view.MenuItem;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;

/** The hide item of a video's menu: hides the video from the viewer and drops it from what is shown. */
public final class HideMenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final StoryMenuHelper helper;
    public final FeedProps feedProps;
    public final Context context;

    public HideMenuClickListener(StoryMenuHelper helper, FeedProps feedProps, Context context) {
        this.helper = helper;
        this.feedProps = feedProps;
        this.context = context;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        GraphQLStory story = (GraphQLStory) this.feedProps.value;
        GraphQLMedia media = BaseFeedStoryMenuHelper.getMedia(story);
        StoryMenuMutation.send(this.helper.injector, "video_hide", "video_id", media != null ? media.getId() : story.getId());
        this.helper.removeUnit(story);
        return true;
    }
}
