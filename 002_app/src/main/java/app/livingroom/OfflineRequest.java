package app.livingroom;

/**
 * A request that may wait in the offline queue: the key it is kept under, when it was made and
 * queued, how often it has been tried and why it last failed, what it waits on, and what it sends.
 */
public class OfflineRequest {
    public String cacheKey;
    public String lastError;
    public long createdAt;
    public long queuedAt;
    public int retryCount;
    public String dependsOn;
    public Object payload;
    public Object variables;
    public Object extras;
    public Object options;
}
