/*
 * On click, asks the overlay plugin's AdBreakContextHelper to open watch-and-more for the held
 * story. It passes a new component context built from the plugin's context and the current
 * player's video id.
 */
package app.livingroom;

import android.view.View;
import com.facebook.litho.ComponentContext;

public final class WatchAndMoreClickListener implements View.OnClickListener {
    public final AdBreakContextStoryOverlayPlugin adBreakPlugin;
    public final FeedProps storyProps;

    public WatchAndMoreClickListener(AdBreakContextStoryOverlayPlugin plugin, FeedProps props) {
        this.adBreakPlugin = plugin;
        this.storyProps = props;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AdBreakContextHelper adBreakHelper = this.adBreakPlugin.adBreakHelper;
        AdBreakContextStoryOverlayPlugin adBreakContextStoryOverlayPlugin = this.adBreakPlugin;
        // A fresh ComponentContext is built for each click from the plugin's current Android
        // context.
        ComponentContext componentContext = new ComponentContext(adBreakContextStoryOverlayPlugin.getContext());
        FeedProps feedProps = this.storyProps;
        RichVideoPlayer richVideoPlayer = ((RichVideoPlayerPlugin) adBreakContextStoryOverlayPlugin).richVideoPlayer;
        // The video id is null when no player is attached, and it is passed on as null.
        adBreakHelper.onWatchAndMoreClicked(componentContext, feedProps, richVideoPlayer == null ? null : richVideoPlayer.getVideoId());
    }
}
