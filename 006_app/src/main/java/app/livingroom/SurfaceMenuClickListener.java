/*
 * Opens a feed video on its own from a player's menu. The story's media id fills the watch URI,
 * and the view intent is started with the listener's context.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;

/** The watch item of a feed player's menu: opens the video on its own in the video tab. */
public final class SurfaceMenuClickListener implements MenuItem.OnMenuItemClickListener {
    public static final String WATCH_VIDEO_URI = "fb://watch/?video_id=%s";

    public final StoryMenuHelper helper;
    public final Context context;
    public final FeedProps feedProps;

    public SurfaceMenuClickListener(StoryMenuHelper helper, Context context, FeedProps feedProps) {
        this.helper = helper;
        this.context = context;
        this.feedProps = feedProps;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        GraphQLMedia media = BaseFeedStoryMenuHelper.getMedia((GraphQLStory) this.feedProps.value);
        // Without media or a media id there is nothing to open, so returning false leaves the
        // click unhandled.
        if (media == null || media.getId() == null) {
            return false;
        }
        IntentLauncher.launch(new Intent(Intent.ACTION_VIEW, Uri.parse(String.format(WATCH_VIDEO_URI, media.getId()))), this.context);
        return true;
    }
}
