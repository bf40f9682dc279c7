package app.livingroom;

/** Lays the watch-and-more rich player out again when its slideshow changes. */
public final class ViewportCallback implements Runnable {
    public final WatchAndMoreRichVideoPlayerController controller;

    public ViewportCallback(WatchAndMoreRichVideoPlayerController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        this.controller.playerView.requestLayout();
    }
}
