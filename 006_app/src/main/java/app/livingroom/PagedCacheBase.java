/*
 * Prefetches images for the rows just below the visible window of a list. The constructor
 * registers the object as a scroll listener. Each onScrolled call prefetches uncached images for
 * positions not yet covered and keeps their data sources. release must be called to unregister the
 * listener and close those sources.
 */
package app.livingroom;

import com.facebook.common.callercontext.CallerContext;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the images of the next cacheSize rows below the visible ones warm: as the list scrolls,
 * every row item that names an image (a request, uri or uri string) is prefetched once.
 */
public abstract class PagedCacheBase implements ScrollEventListener {
    private final ImageFetcher fetcher;
    private final CallerContext callerContext;
    private final ListProxy listProxy;
    private final BaseAdapter2 adapter;
    private final int cacheSize;
    private final List<DataSource2> prefetches = new ArrayList<>();
    private int prefetchedUpTo = -1;
    private boolean released;

    public PagedCacheBase(ImageFetcher fetcher, CallerContext callerContext, ListProxy listProxy,
                          BaseAdapter2 adapter, int cacheSize) {
        this.fetcher = fetcher;
        this.callerContext = callerContext;
        this.listProxy = listProxy;
        this.adapter = adapter;
        this.cacheSize = cacheSize;
        listProxy.addScrollListener(this);
    }

    @Override
    public void onScrollStateChanged(ListProxy listProxy, int scrollState) {
    }

    @Override
    public void onScrolled(ListProxy listProxy, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (this.released) {
            return;
        }
        // The window ends cacheSize rows past the last visible row, capped by the smaller of the
        // list's and the adapter's counts. For example, first 10, visible 5, cacheSize 3 and 100
        // items give end 18.
        int end = Math.min(Math.min(totalItemCount, this.adapter.getCount()), firstVisibleItem + visibleItemCount + this.cacheSize);
        // Start past both the visible rows and every position already covered. With the numbers
        // above, the first call visits 15 to 17, and a later call with first 11 visits only 18.
        // Scrolling up visits none.
        for (int position = Math.max(firstVisibleItem + visibleItemCount, this.prefetchedUpTo + 1); position < end; position++) {
            Object item = this.adapter.getItem(position);
            if (ImageFetcher.toUri(item) != null && !this.fetcher.isInCache(item)) {
                this.prefetches.add(this.fetcher.prefetch(item, this.callerContext));
            }
        }
        this.prefetchedUpTo = Math.max(this.prefetchedUpTo, end - 1);
    }

    public void release() {
        this.released = true;
        this.listProxy.removeScrollListener(this);
        for (DataSource2 prefetch : this.prefetches) {
            prefetch.close();
        }
        this.prefetches.clear();
    }
}
