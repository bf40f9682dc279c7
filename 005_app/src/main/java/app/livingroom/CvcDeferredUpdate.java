package app.livingroom;

/**
 * Asks, off the main thread, for the first viewer count of a video that has started playing.
 */
public final class CvcDeferredUpdate implements Runnable {
    public final ConcurrentViewCountPlugin plugin;
    public final String videoId;

    public CvcDeferredUpdate(ConcurrentViewCountPlugin plugin, String videoId) {
        this.plugin = plugin;
        this.videoId = videoId;
    }

    @Override
    public final void run() {
        ConcurrentViewCountPlugin.notifyCvcUpdate(this.plugin, this.videoId, null);
    }
}
