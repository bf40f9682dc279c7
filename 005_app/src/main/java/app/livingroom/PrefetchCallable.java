package app.livingroom;

import com.facebook.browser.lite.ipc.PrefetchCacheEntry;

import java.util.concurrent.Callable;

/** Looks up the page prefetched for a URL the in-app browser is about to open; null when there is none. */
public final class PrefetchCallable implements Callable<PrefetchCacheEntry> {
    public final BrowserLiteIntentHandler handler;
    public final String url;

    public PrefetchCallable(BrowserLiteIntentHandler handler, String url) {
        this.handler = handler;
        this.url = url;
    }

    @Override
    public final PrefetchCacheEntry call() {
        return handler.prefetchStore.get(url);
    }
}
