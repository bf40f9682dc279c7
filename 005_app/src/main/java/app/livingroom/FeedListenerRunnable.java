package app.livingroom;

/**
 * Notifies the feed listener once the player has started playing.
 */
public final class FeedListenerRunnable implements Runnable {

    public final LivingRoomPlayerSynchronizer synchronizer;

    public FeedListenerRunnable(LivingRoomPlayerSynchronizer newSynchronizer) {
        this.synchronizer = newSynchronizer;
    }

    @Override
    public void run() {
        // feedListener is read when this runs, not at construction, so it must be set by then.
        synchronizer.feedListener.onFeedRefresh();
    }
}
