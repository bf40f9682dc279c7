package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Ends one clash unit refresh: clears running so the next trigger can queue another, and on
 * success stamps the time the refresh interval is counted from.
 */
public final class ClashRefreshCallback implements FutureCallback {
    public final ClashUnitDataMaintenanceHelper helper;
    public final CachePolicy4 cachePolicy;

    public ClashRefreshCallback(ClashUnitDataMaintenanceHelper helper, CachePolicy4 cachePolicy) {
        this.helper = helper;
        this.cachePolicy = cachePolicy;
    }

    @Override
    public final void onSuccess(Object result) {
        synchronized (this.helper) {
            this.helper.lastRun = ((Clock) ServiceLocator.get(4, 17468, this.helper.provider)).now();
            this.helper.running = false;
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        Logger2.log("ClashUnitDataMaintenanceHelper", "Clash unit refresh with " + this.cachePolicy + " failed: " + throwable);
        synchronized (this.helper) {
            this.helper.running = false;
        }
    }
}
