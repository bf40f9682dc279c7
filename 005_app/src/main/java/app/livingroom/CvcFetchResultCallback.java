package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Takes the total viewer count a fetch returns to the plugin and shows it.
 */
public final class CvcFetchResultCallback implements FutureCallback {
    public final ConcurrentViewCountPlugin plugin;

    public CvcFetchResultCallback(ConcurrentViewCountPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void onSuccess(Object result) {
        int total = CvcSubscriptionManager.parseCount(result);
        if (total >= 0) {
            this.plugin.totalCount = total;
            ConcurrentViewCountPlugin.updateDisplay(this.plugin);
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
    }
}
