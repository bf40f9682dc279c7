/*
 * Wraps one FileCacheImpl for SingleCacheAssetStorage together with the shared reference through
 * which removal callbacks find that storage. It also holds the capacity and the config used to
 * derive cache keys. Building it on the main thread throws, so any code path that yields a session
 * must run on a background thread.
 */
package app.livingroom;

import android.os.Looper;

import com.facebook.cameracore.fbspecific.ardelivery.cache.FileCacheCompactDiskImpl;
import com.facebook.compactdisk.current.FileCacheImpl;

import java.util.concurrent.atomic.AtomicReference;

public final class DiskCacheSession {
    public final FileCacheCompactDiskImpl fileCache;
    public final AtomicReference storageRefHolder;
    /**
     * The capacity given to the supplier; getAssetCount returns it, and installAsset compares
     * sizes against it.
     */
    public final long sizeLimit;
    public final StorageConfig config;

    public DiskCacheSession(FileCacheImpl cacheImpl, AtomicReference storageRefHolder, long sizeLimit, StorageConfig config) {
        // Throws IllegalStateException, so DiskCacheSupplier.get fails on the main thread whenever
        // the manager returns a cache.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            throw new IllegalStateException("Should not be constructed on main thread");
        }
        this.fileCache = new FileCacheCompactDiskImpl(cacheImpl);
        this.storageRefHolder = storageRefHolder;
        this.sizeLimit = sizeLimit;
        this.config = config;
    }
}
