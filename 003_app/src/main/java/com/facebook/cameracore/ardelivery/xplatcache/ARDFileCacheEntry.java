package com.facebook.cameracore.ardelivery.xplatcache;

/**
 * One entry of the AR delivery file cache: the path of its file.
 */
public final class ARDFileCacheEntry {
    public final String mPath;

    public ARDFileCacheEntry(String path) {
        this.mPath = path;
    }
}
