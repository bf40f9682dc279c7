package app.livingroom;

/**
 * Takes a viewer count for one video to its plugin, while the plugin still shows that video.
 */
public final class CvcResultCallback implements ResultCallback6 {
    public final ConcurrentViewCountPlugin plugin;
    public final String videoId;

    public CvcResultCallback(ConcurrentViewCountPlugin plugin, String videoId) {
        this.plugin = plugin;
        this.videoId = videoId;
    }

    @Override
    public final void onResult(Object result) {
        if (result instanceof Number && this.videoId.equals(this.plugin.videoId)) {
            this.plugin.setCvcCount(((Number) result).intValue());
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
    }
}
