package app.livingroom;

/**
 * What the load of one chunk request measured: bytes read and the time taken, filled in as the
 * request runs.
 */
public final class RequestStats {
    public long bytesLoaded;
    public long loadDurationMs;
    public long timeToFirstByteMs = -1L;
}
