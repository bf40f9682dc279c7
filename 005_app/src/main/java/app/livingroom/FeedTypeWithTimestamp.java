/*
 * Pairs a feed type with a long timestamp, both fixed at construction.
 */
package app.livingroom;

import com.facebook.api.feedtype.FeedType;

public final class FeedTypeWithTimestamp extends FeedTypeHolder {
    public final long timestamp;

    public FeedTypeWithTimestamp(FeedType feedType, long timestamp) {
        super(feedType);
        this.timestamp = timestamp;
    }
}
