package app.livingroom;

/**
 * LivingRoomPresenceRefreshTask asks the manager's refresh listener to refresh.
 */
public final class LivingRoomPresenceRefreshTask implements Runnable {
    public final LivingRoomPresenceManager manager;

    public LivingRoomPresenceRefreshTask(LivingRoomPresenceManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        // Posted by the update handler to the main-thread executor; refreshListener must be
        // non-null.
        manager.refreshListener.refresh();
    }
}
