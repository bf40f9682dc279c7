package app.livingroom;

/** Told when one of the channel feed's stories takes the focus, as its video starts to play. */
public interface ChannelStoryFocusHandler {
    void onStoryFocused(FeedProps storyProps);
}
