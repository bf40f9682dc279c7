package app.livingroom;

import com.google.common.cache.CacheBuilder;

import java.util.concurrent.TimeUnit;

/** Sets up an ExpiringCache: how long entries live after a write or an access, and how many are kept. */
public final class ExpiringCacheBuilder {
    private final CacheBuilder<Object, Object> builder = CacheBuilder.newBuilder();

    public ExpiringCacheBuilder setExpireAfterWrite(long duration, TimeUnit unit) {
        this.builder.expireAfterWrite(duration, unit);
        return this;
    }

    public ExpiringCacheBuilder setExpireAfterAccess(long duration, TimeUnit unit) {
        this.builder.expireAfterAccess(duration, unit);
        return this;
    }

    public ExpiringCacheBuilder setMaxSize(long maxSize) {
        this.builder.maximumSize(maxSize);
        return this;
    }

    public ExpiringCache build() {
        return new ExpiringCache(this.builder.build());
    }
}
