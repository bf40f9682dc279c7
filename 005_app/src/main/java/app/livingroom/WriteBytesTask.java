/*
 * A Callable that stores a byte array in the file cache under a key. It reserves and locks an
 * entry with insertAndLock, writes the bytes to that entry's file, and commits the entry only if
 * the whole write succeeded. It then unlocks the entry whether or not the write succeeded. It does
 * nothing when the holder has no cache or no entry could be locked, and it always returns null.
 */
package app.livingroom;

import com.facebook.compactdisk.current.FileCacheImpl;
import com.facebook.compactdisk.current.FileResource;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

public final class WriteBytesTask implements Callable<Void> {
    public final CacheHolder2 mCacheHolder;
    public final byte[] mData;
    public final String mKey;

    public WriteBytesTask(CacheHolder2 cacheHolder, String key, byte[] data) {
        this.mCacheHolder = cacheHolder;
        this.mKey = key;
        this.mData = data;
    }

    @Override
    public final Void call() {
        FileResource fileResource;
        BufferedOutputStream outputStream = null;
        FileCacheImpl fileCache = this.mCacheHolder.cache;
        if (fileCache != null && (fileResource = fileCache.insertAndLock(this.mKey)) != null) {
            File file = new File(fileResource.getPath());
            boolean written = false;
            try {
                // Buffers 1024 bytes at a time before writing to the file.
                outputStream = new BufferedOutputStream(new FileOutputStream(file), 1024);
                outputStream.write(this.mData);
                outputStream.flush();
                outputStream.close();
                // Set only after write, flush and close all succeed, so a partial file is never
                // committed.
                written = true;
            } catch (IOException ignored) {
                // On failure the stream is closed quietly and the entry stays uncommitted.
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException ignored1) {
                    }
                }
            }
            if (written) {
                this.mCacheHolder.cache.commit(this.mKey, -1L);
            }
            // Runs on both the success and failure paths, so the entry is not left locked after a
            // failed write.
            this.mCacheHolder.cache.unlock(this.mKey);
        }
        return null;
    }
}
