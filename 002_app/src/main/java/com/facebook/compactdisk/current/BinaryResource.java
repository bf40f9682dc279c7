package com.facebook.compactdisk.current;

import java.io.InputStream;

/**
 * The bytes a disk cache holds under one key.
 */
public interface BinaryResource {
    long getSize();

    InputStream openStream();

    byte[] read();
}
