package app.livingroom;

/** Marks the carousel as no longer on screen, on the notifier's thread. */
public final class CarouselVisibilityResetRunnable implements Runnable {
    public final CarouselVisibilityNotifier notifier;

    public CarouselVisibilityResetRunnable(CarouselVisibilityNotifier notifier) {
        this.notifier = notifier;
    }

    @Override
    public final void run() {
        notifier.visible = false;
    }
}
