package app.livingroom;

/**
 * The environment of a player in the channel feed, asked to open the channel feed when a plugin
 * of the player requests it.
 */
public interface ChannelFeedHost {
    void onChannelFeedRequested();
}
