package app.livingroom;

import android.view.View;

/** Handles a click on one of the channel feed's stories. */
public interface ChannelStoryClickHandler {
    void onStoryClicked(FeedProps storyProps, View view);
}
