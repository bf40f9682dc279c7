package com.facebook.compactdisk.current;

import java.io.OutputStream;

/**
 * Implementations write the entry's content to os. DiskCacheImpl may wrap a callback to track disk
 * access.
 */
public interface DiskCache$InsertCallback {
  void insert(OutputStream os, DiskCache.Inserter inserter);
}
