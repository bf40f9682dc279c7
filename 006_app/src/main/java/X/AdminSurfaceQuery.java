package X;

import app.livingroom.CachePolicy4;

import com.facebook.inject.MergedAPAProvider;

/** The admin surface query of one page, with the cache policy and freshness it is read with. */
public final class AdminSurfaceQuery {
    public final MergedAPAProvider provider;
    public final AdminSurfaceQueryParams params = new AdminSurfaceQueryParams();
    public final Long pageId;
    public final CachePolicy4 cachePolicy;
    /** How long a cached admin surface stays fresh, in seconds. */
    public final long freshness = 3600L;

    public AdminSurfaceQuery(MergedAPAProvider provider, AdminSurfaceQueryConfig config) {
        this.provider = provider;
        this.pageId = config.pageId;
        this.cachePolicy = config.cachePolicy;
    }
}
