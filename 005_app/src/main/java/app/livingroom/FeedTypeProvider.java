/*
 * Abstraction that reports which FeedType a component works with.
 */
package app.livingroom;

import com.facebook.api.feedtype.FeedType;

public interface FeedTypeProvider {
    FeedType getFeedType();
}
