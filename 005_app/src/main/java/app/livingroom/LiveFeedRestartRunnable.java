package app.livingroom;

/** Starts the feed's live updates again once the feed has settled after a load. */
public final class LiveFeedRestartRunnable implements Runnable {
    public final StateMachineFeedDataLoader loader;

    public LiveFeedRestartRunnable(StateMachineFeedDataLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {
        loader.feedProvider.restartScheduled = false;
        StateMachineFeedDataLoader.maybeInitializeLiveFeed(loader, true);
    }
}
