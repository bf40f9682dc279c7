/*
 * Runnable that calls the manager's refresh listener; the poll handler posts it to the main thread
 * executor.
 */
package app.livingroom;

public final class LivingRoomPresenceRefreshTaskAlt implements Runnable {

    public final LivingRoomPresenceManager manager;

    public LivingRoomPresenceRefreshTaskAlt(LivingRoomPresenceManager presenceManager) {
        this.manager = presenceManager;
    }

    @Override
    public void run() {
        manager.refreshListener.refresh();
    }
}
