package app.livingroom;

/** Starts the swipeable filters query off the main thread. */
public final class SwipeFiltersFetchTask implements Runnable {
    public final SwipeableEffectsFetcherController controller;

    public SwipeFiltersFetchTask(SwipeableEffectsFetcherController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        SwipeableEffectsFetcherController.startSwipeableFiltersQuery(this.controller);
    }
}
