package app.livingroom;

/** Lays the watch-and-more player out again when its slideshow changes. */
public final class SlideshowHost implements Runnable {
    public final WatchAndMoreVideoController controller;

    public SlideshowHost(WatchAndMoreVideoController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        if (this.controller.playerView.view != null) {
            this.controller.playerView.view.requestLayout();
        }
    }
}
