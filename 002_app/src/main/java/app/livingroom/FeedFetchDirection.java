package app.livingroom;

/**
 * Which end of the feed a fetch adds stories to: newer ones at the head, older ones at the tail, or the ads channel.
 */
public enum FeedFetchDirection {
    HEAD,
    TAIL,
    ADS_CHANNEL
}
