/*
 * Wraps a source stream and forwards every call to it, copying each byte read into an in-memory
 * buffer. When a read returns -1 and caching is still on, the buffered bytes go to a
 * CacheWriteTask run on AsyncTask's thread pool, along with this stream's key and cache. Caching
 * is switched off by reset or by a skip that moves forward, so only a single unbroken pass through
 * the data is written. Each read that returns -1 starts its own task, so reading past the end more
 * than once queues the same bytes again.
 */
package app.livingroom;

import android.os.AsyncTask;

import com.facebook.compactdisk.current.FileCacheImpl;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class CachingInputStream extends InputStream {
    private final ByteArrayOutputStream buffer;
    public final FileCacheImpl cache;
    /**
     * This only ever turns false, in reset() or skip(). After a rewind or a gap the copy no longer
     * matches one straight pass.
     */
    public boolean shouldCache = true;
    private final InputStream source;
    /**
     * Key the copied bytes are stored under; CachingWebResponse builds it from the URL path.
     */
    public final String key;

    public CachingInputStream(InputStream source, String key, FileCacheImpl fileCache) {
        super();
        this.source = source;
        this.buffer = new ByteArrayOutputStream();
        this.key = key;
        this.cache = fileCache;
    }

    @Override
    public final int available() throws IOException {
        return this.source.available();
    }

    @Override
    public final void close() throws IOException {
        this.source.close();
        this.buffer.close();
    }

    @Override
    public final void mark(int readLimit) {
        // Marking alone leaves caching on; only a later reset turns it off.
        this.source.mark(readLimit);
    }

    @Override
    public final boolean markSupported() {
        return this.source.markSupported();
    }

    @Override
    public final void reset() throws IOException {
        this.source.reset();
        this.shouldCache = false;
    }

    @Override
    public final long skip(long n) throws IOException {
        long skipped = this.source.skip(n);
        if (skipped > 0) {
            // Skipped bytes never reach the copy, so caching stops for good.
            this.shouldCache = false;
        }
        return skipped;
    }

    @Override
    public final int read() throws IOException {
        int res = this.source.read();
        if (res == -1) {
            this.buffer.flush();
            // toByteArray returns a snapshot of every byte seen so far, so later writes to the
            // buffer don't change the data handed to the task.
            byte[] data = this.buffer.toByteArray();
            if (this.shouldCache) {
                AsyncTaskBase writeTask = new CacheWriteTask(this, data);
                // Empty varargs array, since the task takes no parameters.
                Void[] voidArr = new Void[0];
                writeTask.executeOn(AsyncTask.THREAD_POOL_EXECUTOR, voidArr);
            }
        } else {
            this.buffer.write(res);
        }
        return res;
    }

    @Override
    public final int read(byte[] b) throws IOException {
        // Goes through the three-argument read so the copy and the end-of-stream handling live in
        // one place.
        return read(b, 0, b.length);
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        int res = this.source.read(b, off, len);
        if (res == -1) {
            this.buffer.flush();
            byte[] data = buffer.toByteArray();
            if (shouldCache) {
                AsyncTaskBase writeTask = new CacheWriteTask(this, data);
                Void[] voidArr = new Void[0];
                writeTask.executeOn(AsyncTask.THREAD_POOL_EXECUTOR, voidArr);
            }
        } else {
            // Copies only the res bytes actually filled, starting at off; a zero-length read adds
            // nothing.
            this.buffer.write(b, off, res);
        }
        return res;
    }
}
