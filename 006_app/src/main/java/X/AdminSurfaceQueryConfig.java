package X;

import app.livingroom.CachePolicy4;

/** The admin surface query's page and the cache policy it is read with. */
public final class AdminSurfaceQueryConfig {
    public final Long pageId;
    public final CachePolicy4 cachePolicy;

    public AdminSurfaceQueryConfig(AdminSurfaceQueryConfigBuilder builder) {
        this.pageId = builder.pageId;
        this.cachePolicy = builder.cachePolicy;
    }
}
