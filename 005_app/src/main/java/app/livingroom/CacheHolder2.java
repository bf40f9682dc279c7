package app.livingroom;

import com.facebook.compactdisk.current.FileCacheImpl;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * A file cache whose entries are written off the calling thread: raw bytes, or the files of a zip
 * unpacked under the entry's directory. A null cache stores nothing.
 */
public final class CacheHolder2 {
    public final FileCacheImpl cache;
    private final ExecutorService executor;

    public CacheHolder2(FileCacheImpl cache, ExecutorService executor) {
        this.cache = cache;
        this.executor = executor;
    }

    public Future<Void> putBytes(String key, byte[] data) {
        return this.executor.submit(new WriteBytesTask(this, key, data));
    }

    public Future<Void> putZip(String key, String zipPath) {
        return this.executor.submit(new UnzipTask(this, key, zipPath));
    }
}
