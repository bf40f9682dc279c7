package app.livingroom;

/**
 * Folds the viewer count's total label away again a while after it appeared.
 */
public final class CvcAppearRunnable implements Runnable {
    public final ConcurrentViewCountPlugin plugin;

    public CvcAppearRunnable(ConcurrentViewCountPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void run() {
        if (this.plugin.expanded) {
            ConcurrentViewCountPlugin.updateDisplay(this.plugin);
        }
    }
}
