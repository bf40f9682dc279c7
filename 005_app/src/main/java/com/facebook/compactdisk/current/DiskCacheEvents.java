package com.facebook.compactdisk.current;

/**
 * The listener a disk cache is given for its events; it is handed to the native cache, which
 * reports through it.
 */
public interface DiskCacheEvents {
}
