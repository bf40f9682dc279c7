/*
 * Passes one prefetched cache entry to the browser helper's HTML extraction when run.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.browser.lite.ipc.PrefetchCacheEntry;

/** Hands a newly cached page to the in-app browser off the prefetching thread. */
public final class CachePersistTask implements Runnable {
    private final BrowserPrefetcher prefetcher;
    private final PrefetchCacheEntry entry;

    public CachePersistTask(BrowserPrefetcher prefetcher, PrefetchCacheEntry entry) {
        this.prefetcher = prefetcher;
        this.entry = entry;
    }

    /**
     * Both the helper and the Context are looked up through the prefetcher's service context at
     * run time, not when the task is made.
     */
    @Override
    public void run() {
        ((BrowserLiteIntentHelper) ServiceLocator.getService(11, 33567, prefetcher.serviceContext))
                .extractHtmlResource((Context) ServiceLocator.getService(0, 41360, prefetcher.serviceContext), entry);
    }
}
