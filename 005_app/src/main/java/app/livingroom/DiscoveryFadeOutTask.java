package app.livingroom;

/**
 * Fades the discovery poll pill out after its time on screen.
 */
public final class DiscoveryFadeOutTask implements Runnable {
    public final PollPillPlugin plugin;

    public DiscoveryFadeOutTask(PollPillPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void run() {
        PollPillPlugin.fadeOutPill(this.plugin);
    }
}
