package app.livingroom;

import android.graphics.Bitmap;
import android.util.LruCache;

/** The decoded images kept in memory, by key, up to the byte size its params allow. */
public final class ImageMemoryCache extends LruCache<String, Bitmap> {
    public final CacheParams params;

    public ImageMemoryCache(CacheParams params) {
        super(Math.max(1, params.maxCacheSize));
        this.params = params;
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        return value.getByteCount();
    }
}
