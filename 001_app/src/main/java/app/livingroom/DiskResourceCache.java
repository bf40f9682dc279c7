package app.livingroom;

import com.facebook.compactdisk.current.CompactDiskManager;
import com.facebook.compactdisk.current.Factory;
import com.facebook.compactdisk.current.FileCacheConfig$Builder;
import com.facebook.compactdisk.current.FileCacheImpl;
import com.facebook.inject.APAProviderShape0S0000000;

/**
 * A named CompactDisk file cache holding at most maxSize bytes. The cache is opened on first use by
 * ensureInitialized and kept between sessions.
 */
public final class DiskResourceCache implements Factory {
    public final ScopeSnapshot serviceLocator;
    public final String name;
    public final long maxSize;
    public FileCacheImpl fileCache;

    public DiskResourceCache(APAProviderShape0S0000000 injector, String name, long maxSize) {
        this.serviceLocator = new ScopeSnapshot(2, injector);
        this.name = name;
        this.maxSize = maxSize;
    }

    public static void ensureInitialized(DiskResourceCache cache) {
        synchronized (cache) {
            if (cache.fileCache == null) {
                cache.fileCache = ((CompactDiskManager) ServiceLocator.get(0, 34000, cache.serviceLocator)).getFileCache(cache.name, cache);
            }
        }
    }

    @Override
    public Object create() {
        return new FileCacheConfig$Builder()
                .setName(this.name)
                .setMaxSize(this.maxSize)
                .setScope(((CacheScopeProvider) ServiceLocator.get(1, 34003, this.serviceLocator)).getScope())
                .setUseNestedDirStructure(true)
                .setVersionID("1.0")
                .setKeepDataBetweenSessions(true)
                .setStoreInCacheDirectory(true)
                .build();
    }
}
