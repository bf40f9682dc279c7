/*
 * Tells whether a feed item is sponsored, as FeedItemUtils.isSponsored decides.
 */
package app.livingroom;

public class SponsoredChecker {
    public boolean isSponsored(FeedProps feedProps) {
        return FeedItemUtils.isSponsored(feedProps);
    }
}
