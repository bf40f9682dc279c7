package app.livingroom;

/**
 * Where the channel feed's frames are read from; a feed state made with it dispatches through it
 * as well.
 */
public class ChannelFeedDataSource extends FeedEventDispatcher {
}
