package app.livingroom;

import android.webkit.CookieManager;

/**
 * Warms the web view up before the in-app browser opens: the cookie store is loaded on a
 * background thread, so the first page does not wait for it.
 */
public final class BrowserWarmup {
    public BrowserWarmup(InjectorContext injector) {
        ExecutorProvider.getBackgroundExecutor(injector).execute(new Runnable() {
            @Override
            public void run() {
                try {
                    CookieManager.getInstance();
                } catch (RuntimeException e) {
                    // No web view on this device; the browser loads without the warmup.
                    DebugLog.warn("BrowserWarmup", "Web view unavailable: %s", e.getMessage());
                }
            }
        });
    }
}
