/*
 * Opens the edit screen of a story's video by formatting an fb URI from the video id and the
 * story's legacy id, then launching a view intent for it.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;

/** The edit item of the viewer's own video: opens the video's edit screen. */
public final class EditVideoMenuClickListener implements MenuItem.OnMenuItemClickListener {
    public static final String VIDEO_EDIT_URI = "fb://video_edit/%s?story_id=%s";

    public final StoryMenuHelper helper;
    public final FeedProps feedProps;
    public final Context context;

    public EditVideoMenuClickListener(StoryMenuHelper helper, FeedProps feedProps, Context context) {
        this.helper = helper;
        this.feedProps = feedProps;
        this.context = context;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // feedProps must hold a GraphQLStory, or this cast throws ClassCastException.
        GraphQLStory story = (GraphQLStory) this.feedProps.value;
        GraphQLMedia media = BaseFeedStoryMenuHelper.getMedia(story);
        // With no media or no video id, the click is left unconsumed and nothing is launched.
        if (media == null || media.getVideoId() == null) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format(VIDEO_EDIT_URI, media.getVideoId(), story.getLegacyId())));
        IntentLauncher.launch(intent, this.context);
        return true;
    }
}
