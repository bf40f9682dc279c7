package app.livingroom;

/** Where a business composer post goes out; sent by name, which ChannelInputFactory matches. */
public enum PublishChannel {
    FACEBOOK_NEWS_FEED,
    INSTAGRAM_POST
}
