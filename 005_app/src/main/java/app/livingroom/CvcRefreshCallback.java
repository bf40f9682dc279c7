package app.livingroom;

/**
 * Refreshes a viewer count plugin's total count subscription.
 */
public final class CvcRefreshCallback implements Runnable {
    public final ConcurrentViewCountPlugin plugin;

    public CvcRefreshCallback(ConcurrentViewCountPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void run() {
        ConcurrentViewCountPlugin.fetchSubscription(this.plugin);
    }
}
