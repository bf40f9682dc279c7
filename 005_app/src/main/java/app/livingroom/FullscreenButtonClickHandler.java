package app.livingroom;

import android.view.View;

/** The full screen button of a watch-and-more player: a click expands the player, or collapses it when expanded. */
public final class FullscreenButtonClickHandler implements View.OnClickListener {
    public final WatchAndMoreRichVideoPlayerController controller;

    public FullscreenButtonClickHandler(WatchAndMoreRichVideoPlayerController controller) {
        this.controller = controller;
    }

    public FullscreenButtonClickHandler(WatchAndMoreRootView rootView) {
        this(rootView.player instanceof WatchAndMoreRichVideoPlayerController ? (WatchAndMoreRichVideoPlayerController) rootView.player : null);
    }

    @Override
    public final void onClick(View view) {
        if (this.controller != null && this.controller.isFullscreenAvailable()) {
            this.controller.snapToState(!this.controller.isFullscreen, false);
        }
    }
}
