/*
 * Opens the cache through CompactDiskManager, passing this object as the Factory, and create
 * builds the cache's config from name and maxSize. store copies a stream into a locked entry and
 * commits the byte count.
 */
package app.livingroom;

import com.facebook.compactdisk.current.CompactDiskManager;
import com.facebook.compactdisk.current.Factory;
import com.facebook.compactdisk.current.FileCacheConfig$Builder;
import com.facebook.compactdisk.current.FileCacheImpl;
import com.facebook.compactdisk.current.FileResource;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import com.facebook.inject.APAProviderShape0S0000000;

/**
 * A named CompactDisk file cache holding at most maxSize bytes. The cache is opened on first use by
 * ensureInitialized and kept between sessions.
 */
public final class DiskResourceCache implements Factory {
    public final ScopeSnapshot serviceLocator;
    public final String name;
    public final long maxSize;
    public FileCacheImpl fileCache;

    public DiskResourceCache(APAProviderShape0S0000000 injector, String name, long maxSize) {
        this.serviceLocator = new ScopeSnapshot(2, injector);
        this.name = name;
        this.maxSize = maxSize;
    }

    public static void ensureInitialized(DiskResourceCache cache) {
        // Locking on the instance lets concurrent first callers open the file cache only once.
        synchronized (cache) {
            if (cache.fileCache == null) {
                cache.fileCache = ((CompactDiskManager) ServiceLocator.get(0, 34000, cache.serviceLocator)).getFileCache(cache.name, cache);
            }
        }
    }

    /**
     * Writes the stream under the key and returns the path of the file that holds it. A failed
     * write leaves nothing under the key and is thrown on, unchecked.
     */
    public String store(String key, InputStream stream) {
        ensureInitialized(this);
        FileResource resource = this.fileCache.insertAndLock(key);
        // When no resource is returned, the exception is thrown before the try, so no unlock or
        // remove runs for the key.
        if (resource == null) {
            throw new UncheckedIOException(new IOException("The cache " + this.name + " can't take " + key));
        }
        boolean committed = false;
        try {
            long size = 0;
            OutputStream out = new FileOutputStream(resource.getPath());
            try {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = stream.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    // size counts only the bytes actually read. For example, a 20,000-byte stream
                    // arrives as 8192 + 8192 + 3616.
                    size += read;
                }
            } finally {
                // The file is closed before commit, so every written byte is on disk when the size
                // is recorded.
                out.close();
            }
            this.fileCache.commit(key, size);
            committed = true;
            return resource.getPath();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } finally {
            // The key is always unlocked. Any exit before committed is set, whether an IOException
            // or a runtime error, also removes the partial entry.
            this.fileCache.unlock(key);
            if (!committed) {
                this.fileCache.remove(key);
            }
        }
    }

    @Override
    public Object create() {
        // The entries live in the cache directory in nested subdirectories, are kept across
        // sessions, and carry the fixed version id 1.0.
        return new FileCacheConfig$Builder()
                .setName(this.name)
                .setMaxSize(this.maxSize)
                .setScope(((CacheScopeProvider) ServiceLocator.get(1, 34003, this.serviceLocator)).getScope())
                .setUseNestedDirStructure(true)
                .setVersionID("1.0")
                .setKeepDataBetweenSessions(true)
                .setStoreInCacheDirectory(true)
                .build();
    }
}
