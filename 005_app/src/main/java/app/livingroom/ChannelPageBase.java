package app.livingroom;

/**
 * A channel page as the video home logging reads it: its id and display name.
 */
public interface ChannelPageBase {
    String getId();

    String getName();
}
