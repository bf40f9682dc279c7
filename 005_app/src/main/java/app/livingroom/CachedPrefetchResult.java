package app.livingroom;

import java.io.File;

/**
 * A prefetched page held in the cache directory: its file, the key it was requested under, the
 * headers kept with it and its link type. It stays valid for MAX_AGE_MS after it was stored, while
 * its file exists.
 */
public final class CachedPrefetchResult {
    public static final long MAX_AGE_MS = 3600000L;

    public final Clock5 clock;
    public final File file;
    public final String cacheKey;
    public final CachedHeaders headers;
    public final int type;

    public CachedPrefetchResult(Clock5 clock, File file, String cacheKey, CachedHeaders headers, int type) {
        this.clock = clock;
        this.file = file;
        this.cacheKey = cacheKey;
        this.headers = headers;
        this.type = type;
    }

    public boolean isValid() {
        if (headers == null || !file.isFile()) {
            return false;
        }
        long age = clock.now() - headers.timestamp;
        return age >= 0 && age < MAX_AGE_MS;
    }

    public long size() {
        return file.length();
    }
}
