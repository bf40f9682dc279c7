package app.livingroom;

import com.facebook.api.feedtype.FeedType;
import com.google.common.collect.ImmutableList;

/**
 * Stories to store under a feed type, for one product.
 */
public final class InsertStoriesRequest {
    public final ImmutableList rows;
    public final FeedType feedType;
    public final String productId;

    public InsertStoriesRequest(ImmutableList rows, FeedType feedType, String productId) {
        this.rows = rows;
        this.feedType = feedType;
        this.productId = productId;
    }
}
