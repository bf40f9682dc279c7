package com.facebook.compactdisk.current;

/**
 * A file that a disk cache holds for a key: where it lies and how many bytes it has.
 */
public interface FileResource {
    String getPath();

    long getSize();
}
