package com.facebook.cameracore.xplatardelivery.assetmanager;

import com.facebook.cameracore.fbspecific.xplatardelivery.filedownloader.TigonFileDownloaderJNI;
import com.facebook.common.jniexecutors.AndroidAsyncExecutorFactory;

import java.util.HashMap;

/**
 * The native asset manager: its executors, the cache directory of each native asset type, its
 * downloader, two ids and its cache path. Its native library is not part of this build, so it
 * fetches nothing.
 */
public class AssetManagerJni {
    public final AndroidAsyncExecutorFactory executorFactory;
    public final HashMap assetDirToFileCache;
    public final TigonFileDownloaderJNI downloader;
    public final int firstId;
    public final int secondId;
    public final String cachePath;

    public AssetManagerJni(AndroidAsyncExecutorFactory executorFactory, HashMap assetDirToFileCache, TigonFileDownloaderJNI downloader, int firstId, int secondId, String cachePath) {
        this.executorFactory = executorFactory;
        this.assetDirToFileCache = assetDirToFileCache;
        this.downloader = downloader;
        this.firstId = firstId;
        this.secondId = secondId;
        this.cachePath = cachePath;
    }
}
