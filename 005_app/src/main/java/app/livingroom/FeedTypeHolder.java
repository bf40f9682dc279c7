package app.livingroom;

import com.facebook.api.feedtype.FeedType;

/**
 * Something that belongs to one feed type.
 */
public abstract class FeedTypeHolder {
    public final FeedType feedType;

    public FeedTypeHolder(FeedType feedType) {
        this.feedType = feedType;
    }
}
