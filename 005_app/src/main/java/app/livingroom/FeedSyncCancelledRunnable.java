package app.livingroom;

/** Ends the wait for playback the synchronizer started to refresh the feed; the refresh is dropped. */
public final class FeedSyncCancelledRunnable implements Runnable {
    public final LivingRoomPlayerSynchronizer synchronizer;

    public FeedSyncCancelledRunnable(LivingRoomPlayerSynchronizer synchronizer) {
        this.synchronizer = synchronizer;
    }

    @Override
    public final void run() {
        LivingRoomPlayerController controller = synchronizer.playerController;
        PlayerEventSubscription subscription = controller.secondaryListener;
        if (subscription != null) {
            ((EventBus2) subscription.eventBus).unregister(subscription);
            controller.secondaryListener = null;
        }
    }
}
