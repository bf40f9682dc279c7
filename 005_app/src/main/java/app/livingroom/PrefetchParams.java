/*
 * Holds the arguments of one prefetchDocument call. It is built after the gate services are looked
 * up and then read back field by field before the fetch starts.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.common.callercontext.CallerContext;

public final class PrefetchParams {
    public final Context context;
    public final ArticlePrefetchManager manager;
    /**
     * Decides both whether the request may use the cache and whether attachment media is
     * prefetched.
     */
    public final boolean cacheable;
    public final CallerContext callerContext;
    public final String docId;
    public final String cacheKey;
    public final String tag;
    public final String label;
    public final SwappableCancellable cancellable;

    public PrefetchParams(ArticlePrefetchManager instantArticlePrefetchManager, Context context, String cacheKey, String docId, CallerContext callerContext, String tag, String label, boolean cacheable, SwappableCancellable cancellable) {
        this.manager = instantArticlePrefetchManager;
        this.context = context;
        this.cacheKey = cacheKey;
        this.docId = docId;
        this.callerContext = callerContext;
        this.tag = tag;
        this.label = label;
        this.cacheable = cacheable;
        this.cancellable = cancellable;
    }
}
