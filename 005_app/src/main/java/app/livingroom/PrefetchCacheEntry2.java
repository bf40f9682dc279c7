package app.livingroom;

import java.util.List;

/**
 * Times are 0 until set. etag and lastModified default to empty strings rather than null.
 */
public final class PrefetchCacheEntry2 {
    public long expiryTime = 0;
    public long storedTime = 0;
    public String url;
    public List responseHeaders;
    public String etag = "";
    public String lastModified = "";
}
