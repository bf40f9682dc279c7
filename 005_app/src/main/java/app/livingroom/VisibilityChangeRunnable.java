package app.livingroom;

/** Sets whether the carousel is on screen, on the notifier's thread. */
public final class VisibilityChangeRunnable implements Runnable {
    public final CarouselVisibilityNotifier notifier;
    public final boolean visible;

    public VisibilityChangeRunnable(CarouselVisibilityNotifier notifier, boolean visible) {
        this.notifier = notifier;
        this.visible = visible;
    }

    @Override
    public final void run() {
        notifier.visible = visible;
    }
}
