package X;

import app.livingroom.CachePolicy4;

import java.util.HashSet;
import java.util.Set;

/** Collects the admin surface query's page and cache policy; pass it to AdminSurfaceQueryConfig. */
public final class AdminSurfaceQueryConfigBuilder {
    public Long pageId;
    public CachePolicy4 cachePolicy;
    public final Set<String> setFields = new HashSet<>();
}
