package X;

import app.livingroom.InjectorLike;

/** The pages whose names this session has seen, by page id, so a page screen can title itself before its query returns. */
public final class PageNameCache extends CacheBase {
    private static volatile PageNameCache sInstance;

    private PageNameCache() {
        super(50);
    }

    public static PageNameCache getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (PageNameCache.class) {
                if (sInstance == null) {
                    sInstance = new PageNameCache();
                }
            }
        }
        return sInstance;
    }

    public final CachedPageName getCachedName(String pageId) {
        return (CachedPageName) getEntry(pageId);
    }

    public final void removeCachedName(String pageId) {
        removeEntry(pageId);
    }
}
