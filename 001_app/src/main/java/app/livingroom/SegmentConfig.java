/*
 * An immutable, serializable bundle of ten stream-fetching settings. Every value is fixed once by
 * the constructor and read through public final fields.
 */
package app.livingroom;

import java.io.Serializable;

/** How the player fetches a stream's segments: buffer and chunk sizes, queue, retries, logging. */
public final class SegmentConfig implements Serializable {
    /**
     * The serialized form stays readable after changes to the class only while this value is kept
     * the same.
     */
    private static final long serialVersionUID = 1L;

    public final int maxBufferBytes;
    public final int chunkSizeBytes;
    public final int minChunkBytes;
    public final int maxChunkBytes;
    public final int queueSize;
    public final boolean verboseLogging;
    public final boolean strictMode;
    public final boolean preloadEnabled;
    public final int retryCount;
    public final boolean keepAliveEnabled;

    /**
     * Each argument is stored exactly as given. Nothing here checks ranges or order, so a
     * minChunkBytes above maxChunkBytes is accepted.
     */
    public SegmentConfig(int maxBufferBytes, int chunkSizeBytes, int minChunkBytes, int maxChunkBytes, int queueSize, boolean verboseLogging, boolean strictMode, boolean preloadEnabled, int retryCount, boolean keepAliveEnabled) {
        this.maxBufferBytes = maxBufferBytes;
        this.chunkSizeBytes = chunkSizeBytes;
        this.minChunkBytes = minChunkBytes;
        this.maxChunkBytes = maxChunkBytes;
        this.queueSize = queueSize;
        this.verboseLogging = verboseLogging;
        this.strictMode = strictMode;
        this.preloadEnabled = preloadEnabled;
        this.retryCount = retryCount;
        this.keepAliveEnabled = keepAliveEnabled;
    }
}
