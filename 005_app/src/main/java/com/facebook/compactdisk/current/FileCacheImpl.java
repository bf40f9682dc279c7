/*
 * Wraps a native file cache, sending each public operation to a native method inside a trace
 * section and a performance-logger marker tagged with mTraceName. The trace always starts before
 * the try and is stopped in finally, so a throwing native call still closes it. The optional
 * assert checker runs before most operations; getResource skips it, and commit runs it only for a
 * negative size. The public fields are assigned from outside, and mQpl is dereferenced by every
 * operation, so it must be set first.
 */
package com.facebook.compactdisk.current;

import app.livingroom.CacheAsserts;
import app.livingroom.CacheLogger;
import app.livingroom.JniLibraryLoader;
import app.livingroom.PerfMarker;

import com.facebook.common.util.TriState;
import com.facebook.jni.HybridClassBase;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.Map;

/**
 * File based cache implementation.
 */
public class FileCacheImpl extends HybridClassBase {

    static {
        JniLibraryLoader.loadLibrary("compactdisk-current-jni");
    }

    /**
     * Passed as the "name" annotation on every logger marker.
     */
    public String mTraceName;
    public QuickPerformanceLogger mQpl;
    /**
     * May be null, and each check is skipped then.
     */
    public CacheAsserts mAsserts;

    /**
     * Ends the trace section that each operation opens with the same id.
     */
    public static void traceStop()
    {
        PerfMarker.stop(4294967296L);
    }

    public void clear()
    {
        if (mAsserts != null) {
            mAsserts.verify();
        }
        // Started before the try so the finally always pairs it with traceStop.
        PerfMarker.start(4294967296L, "CD.FileCache.clear");
        try {
            mQpl.markerStart(10420290, "name", mTraceName);
            native_clear();
        } finally {
            // Status 2 is written in finally, whether native_clear returns or throws.
            mQpl.markerEnd(10420290, (short) 2);
            traceStop();
        }
    }

    /**
     * Commit files to the disk cache.
     *
     * @param key the key that was used to insert into the cache
     * @param size the size of data to commit
     */
    public void commit(String key, long size)
    {
        // Asserts are verified here only when size is negative; other sizes go straight to the
        // native commit.
        if (size < 0) {
            if (mAsserts != null) {
                mAsserts.verify();
            }
        }
        PerfMarker.start(4294967296L, "CD.FileCache.commit");
        try {
            mQpl.markerStart(10420263, "name", mTraceName);
            native_commit(key, size);
        } finally {
            mQpl.markerEnd(10420263, (short) 2);
            traceStop();
        }

    }

    /**
     * Get all of the resource metas from the file cache
     *
     * @return the resource meta list
     */
    public Map.Entry[] getAllMetas()
    {
        if (mAsserts != null) {
            mAsserts.verify();
        }
        PerfMarker.start(4294967296L, "CD.FileCache.getAllMetas");
        try {
            mQpl.markerStart(10420282, "name", mTraceName);
            return native_getAllMetas();
        } finally {
            mQpl.markerEnd(10420282, (short) 2);
            traceStop();
        }
    }

    public FileResource getResource(String key)
    {
        // Unlike the other operations, this runs no assert check before the lookup.
        PerfMarker.start(4294967296L, "CD.FileCache.getResource");
        try {
            mQpl.markerStart(10420284, "name", mTraceName);
            return native_getResource(key);
        } finally {
            mQpl.markerEnd(10420284, (short) 2);
            traceStop();
        }
    }

    public FileResource insertAndLock(String key)
    {
        if (mAsserts != null) {
            mAsserts.verify();
        }
        // Only logs a warning; a key of 300 characters is still passed on to native_insertAndLock.
        if (key.length() > 255) {
            CacheLogger.warn("FileCache", "Key length should be less than file system path length restriction of 255");
        }
        PerfMarker.start(4294967296L, "CD.FileCache.insertAndLock");
        try {
            mQpl.markerStart(10420267, "name", mTraceName);
            final FileResource result = native_insertAndLock(key);
            // The marker status records the outcome: 2 when a resource came back, 3 when the
            // native call returned null.
            if (result != null) {
                mQpl.markerEnd(10420267, (short) 2);
            } else {
                mQpl.markerEnd(10420267, (short) 3);
            }
            return result;
        } finally {
            traceStop();
        }
    }

    public boolean remove(String key)
    {
        if (mAsserts != null) {
            mAsserts.verify();
        }
        PerfMarker.start(4294967296L, "CD.FileCache.remove");
        try {
            mQpl.markerStart(10420281, "name", mTraceName);
            // Removes by key alone, passing 0 as the size argument.
            return native_remove(key, 0L);
        } finally {
            mQpl.markerEnd(10420281, (short) 2);
            traceStop();
        }
    }

    public void unlock(String key)
    {
        if (mAsserts != null) {
            mAsserts.verify();
        }
        PerfMarker.start(4294967296L, "CD.FileCache.unlock");
        try {
            mQpl.markerStart(10420265, "name", mTraceName);
            native_unlock(key);
        } finally {
            mQpl.markerEnd(10420265, (short) 2);
            traceStop();
        }
    }

    private native TriState native_memContains(String key);

    private native FileResource native_getResource(String key);

    private native FileResource native_getResourceWithoutPromotion(String key);

    private native ResourceMeta native_getResourceMeta(String key);

    private native Map.Entry[] native_getAllMetas();

    private native FileResource native_insertAndLock(String key);

    private native boolean native_updateExtra(String key, byte[] extra);

    private native void native_commit(String key, long size);

    private native void native_unlock(String key);

    private native void native_unlockAll();

    private native void native_lock(String key);

    private native boolean native_remove(String key, long size);

    private native void native_clear();

    private native void native_flush();

    private native long native_getSize();

    private native void native_setMaxSize(long maxSize);

    private native KeyStatsLogger native_getKeyStatsLogger();

    private native void native_registerEvents(DiskCacheEvents diskCacheEvents, int executorId);
}
