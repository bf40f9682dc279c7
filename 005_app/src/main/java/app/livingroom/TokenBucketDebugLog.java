package app.livingroom;

import java.util.LinkedList;

// Shared buffer of the most recent debug lines.
public final class TokenBucketDebugLog {
    /**
     * Lock instance before touching entries; LinkedList does no synchronization itself.
     */
    public static final TokenBucketDebugLog instance = new TokenBucketDebugLog();
    public final LinkedList entries = new LinkedList();
}
