/*
 * Carries the injector, the feed type a query is built for and the callback given with it, all
 * fixed at construction.
 */
package app.livingroom;

import com.facebook.api.feedtype.FeedType;

public class FeedQueryBuilder {
    public final InjectorLike injector;
    public final FeedType feedType;
    public final FeedQueryCallback callback;

    public FeedQueryBuilder(InjectorLike injector, FeedType feedType, FeedQueryCallback callback) {
        this.injector = injector;
        this.feedType = feedType;
        this.callback = callback;
    }
}
