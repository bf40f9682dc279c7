/*
 * Mutable scheduling state for a request, kept in volatile fields so each read sees the latest
 * write from any thread. Priority starts as NON_INTERACTIVE, sort key as 'C', and rank and last
 * sequence as -1.
 */
package app.livingroom;

import com.facebook.http.interfaces.RequestPriority;
import com.google.common.base.Preconditions;

import java.util.Map;

public final class RequestMetadata {
    private volatile Map extras;
    public volatile int lastSequence = -1;
    public volatile int rank = -1;
    public volatile RequestPriority priority;
    public volatile CacheEntry cacheEntry;
    public volatile char sortKey = 'C';

    public RequestMetadata(final String str) {
        Preconditions.checkNotNull(str);
        this.priority = RequestPriority.NON_INTERACTIVE;
    }
}
