package com.facebook.compactdisk.current;

import app.livingroom.JniLibraryLoader;
import com.facebook.compactdisk.common.DependencyManager;
import com.facebook.jni.HybridClassBase;

/**
 * Provides native methods related to the configuration objects available from this jar.
 */
public class StoreDirectoryNameHandler extends HybridClassBase
{

    /**
     * The native peer is created with the dependency manager, and both name lookups rely on it.
     */
    public StoreDirectoryNameHandler(DependencyManager dependencyManager)
    {
        initHybrid(dependencyManager);
    }

    /**
     * Get the directory name that the disk cache store will be inserted into.
     *
     * @param fileCacheConfig the config that will be placed in the disk cache store
     * @return the name of the directory
     */
    public native String fileCacheStoreDirectoryName(FileCacheConfig fileCacheConfig);

    /**
     * Get the directory name that the disk cache store will be inserted into.
     *
     * @param diskCacheConfig the config that will be placed in the disk cache store
     * @return the name of the directory
     */
    public native String diskCacheStoreDirectoryName(DiskCacheConfig diskCacheConfig);

    private native void initHybrid(DependencyManager dependencyManager);

    static {
        JniLibraryLoader.loadLibrary("compactdisk-current-jni");
    }
}
