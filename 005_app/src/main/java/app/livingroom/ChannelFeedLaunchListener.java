/*
 * Callback told when a channel feed launch starts, before the funnel step is logged and before any
 * player is stopped.
 */
package app.livingroom;

public interface ChannelFeedLaunchListener {
    public void onLaunchStarted();
}
