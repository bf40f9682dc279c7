package app.livingroom;

/**
 * A plugin environment that can launch a video's call to action.
 */
public interface ClickHandlerProvider {
    ChannelFeedVideoLauncher getCtaActionHandler();
}
