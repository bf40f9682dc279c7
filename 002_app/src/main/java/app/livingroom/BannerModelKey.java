/*
 * Tagged event type that BannerRefreshSubscriber listens for to refresh the banner.
 */
package app.livingroom;

public final class BannerModelKey extends QueueTaggedEvent {
    public BannerModelKey(String tag) {
        super(tag);
    }
}
