/*
 * Handles the video channel menu item. It reads the video channel of the story in the feed props
 * and opens the channel through a view intent built from the channel's id.
 */
package app.livingroom;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

/** The video channel item of a video's menu: opens the channel the story's video belongs to. */
public final class StoryMenuClickListener implements MenuItem.OnMenuItemClickListener {
    public static final String VIDEO_CHANNEL_URI = "fb://video_channel/%s";

    public final StoryMenuHelper helper;
    public final FeedProps feedProps;
    public final View anchorView;

    public StoryMenuClickListener(StoryMenuHelper helper, FeedProps feedProps, View anchorView) {
        this.helper = helper;
        this.feedProps = feedProps;
        this.anchorView = anchorView;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // The props must wrap a GraphQLStory, or this cast throws.
        GraphQLStory story = (GraphQLStory) this.feedProps.value;
        GQLTypeModelWTreeShape1S0000000 channel = story.getVideoChannel();
        // Returning false leaves the click unconsumed when the story has no channel or its channel
        // has no id.
        if (channel == null || channel.getId() == null) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format(VIDEO_CHANNEL_URI, channel.getId())));
        IntentLauncher.launch(intent, this.anchorView.getContext());
        return true;
    }
}
