/*
 * Passes its arguments straight to PagedCacheBase; FriendListFragment creates it only when caching
 * is enabled with a positive size.
 */
package app.livingroom;

import com.facebook.common.callercontext.CallerContext;

public final class FriendListPager extends PagedCacheBase {
    public FriendListPager(ImageFetcher fetcher, CallerContext context,
                           ListProxy listProxy, BaseAdapter2 adapter, int i) {
        super(fetcher, context, listProxy, adapter, i);
    }
}
