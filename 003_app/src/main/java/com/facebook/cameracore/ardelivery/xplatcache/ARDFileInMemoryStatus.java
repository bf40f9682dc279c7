package com.facebook.cameracore.ardelivery.xplatcache;

/**
 * Whether the file cache's in-memory index holds an asset.
 */
public enum ARDFileInMemoryStatus {
    NOT_IN_MEMORY,
    IN_MEMORY
}
