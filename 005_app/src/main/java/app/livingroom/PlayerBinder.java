package app.livingroom;

/** A full-screen player that can switch to showing a channel feed. */
public interface PlayerBinder {
    void enterChannel(ChannelFeedParams params);
}
