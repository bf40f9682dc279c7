package com.facebook.cameracore.ardelivery.xplatcache;

import com.facebook.jni.HybridData;
import java.util.Map;

/**
 * The AR delivery file cache as the asset stores use it: entries under cache keys, each a file
 * path with an extra (the asset's metadata), inserted locked and committed once written. A
 * native cache implements it through its hybrid peer.
 */
public abstract class ARDFileCache {
    public HybridData mHybridData;

    public abstract ARDFileCacheEntry getCacheEntry(String cacheKey);

    /** Like getCacheEntry, without marking the entry as recently used. */
    public abstract ARDFileCacheEntry getCacheEntryWithoutPromotion(String cacheKey);

    public abstract boolean updateExtra(String cacheKey, byte[] newExtra);

    public abstract ARDFileCacheEntry insertAndLock(String cacheKey);

    public abstract void commit(String cacheKey);

    public abstract void unlock(String cacheKey);

    public abstract boolean remove(String cacheKey);

    public abstract void clear();

    public abstract ARDFileInMemoryStatus memContains(String assetId);

    public abstract long getSize();

    public abstract void flush();

    /** Every entry's cache key with its metadata. */
    public abstract Map.Entry[] getAllMetas();
}
