/*
 * Opens the channel feed's fullscreen view for a story: it hands the view the story props and,
 * when given, a player, shows the view, and sets the flags on the shared feed controller.
 */
package app.livingroom;

import android.view.View;

/** Opens the channel feed's playing video in its fullscreen view. */
public final class RootPlayerDelegate {
    public final ChannelFeedRootView rootView;

    public RootPlayerDelegate(ChannelFeedRootView rootView) {
        this.rootView = rootView;
    }

    public final boolean launchFullscreen(FeedProps storyProps, RichVideoPlayer player, AttachedVideoPlayer attachedPlayer, boolean fromBackPress) {
        ChannelFullscreenView view = rootView.fullscreenView;
        ChannelFeedController controller = (ChannelFeedController) Injector.getInstance(13, 32794, rootView.injectionContext);
        view.storyProps = storyProps;
        // A null player keeps whatever player the view already held.
        if (player != null) {
            view.player = player;
        }
        view.setVisibility(View.VISIBLE);
        controller.isFullscreen = true;
        // Records whether the launch came from a back press; true is returned on every path.
        controller.exitRequested = fromBackPress;
        return true;
    }
}
