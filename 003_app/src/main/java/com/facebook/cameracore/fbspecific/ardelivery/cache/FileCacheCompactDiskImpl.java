/*
 * Adapts a compact-disk file cache to the ARDFileCache API. Every cache operation is a native
 * method served by a peer built around the cache passed to the constructor.
 */
package com.facebook.cameracore.fbspecific.ardelivery.cache;

import app.livingroom.NativeLoader;

import com.facebook.cameracore.ardelivery.xplatcache.ARDFileCache;
import com.facebook.cameracore.ardelivery.xplatcache.ARDFileCacheEntry;
import com.facebook.cameracore.ardelivery.xplatcache.ARDFileInMemoryStatus;
import com.facebook.compactdisk.current.FileCacheImpl;
import com.facebook.jni.HybridData;

import java.util.Map;

public class FileCacheCompactDiskImpl extends ARDFileCache {
    public final FileCacheImpl mFileCache;

    static {
        // Loading happens in the static initializer so that the native methods, including
        // initHybrid called by the constructor, are bound before their first use.
        NativeLoader.loadLibrary("ardfilecache-jni");
    }

    public FileCacheCompactDiskImpl(FileCacheImpl cache) {
        mFileCache = cache;
        // The native peer is built from the same cache object held in mFileCache, and the returned
        // handle ties this Java object to that peer.
        mHybridData = initHybrid(mFileCache);
    }

    private static native HybridData initHybrid(FileCacheImpl cache);

    @Override
    public native ARDFileCacheEntry getCacheEntry(String cacheKey);
    @Override
    public native ARDFileCacheEntry getCacheEntryWithoutPromotion(String cacheKey);

    @Override
    public native boolean updateExtra(String cacheKey, byte[] newExtra);

    @Override
    public native ARDFileCacheEntry insertAndLock(String cacheKey);
    @Override
    public native void commit(String cacheKey);
    @Override
    public native void unlock(String cacheKey);
    @Override
    public native boolean remove(String cacheKey);

    @Override
    public native void clear();

    @Override
    public native ARDFileInMemoryStatus memContains(String assetId);

    @Override
    public native long getSize();

    @Override
    public native void flush();

    @Override
    public native Map.Entry[] getAllMetas();
}
