/*
 * Carries a caching stream and the bytes it copied into an asynchronous task, which
 * CachingInputStream starts once the stream reaches its end.
 */
package app.livingroom;

public final class CacheWriteTask extends AsyncTaskBase {
    public final CachingInputStream caching;
    public final byte[] data;

    public CacheWriteTask(CachingInputStream cachingStream, byte[] data) {
        this.caching = cachingStream;
        this.data = data;
    }
}
