package app.livingroom;

import java.util.concurrent.atomic.AtomicReference;

/**
 * One launch of a channel feed: its params, the reference to the callback told of the full-screen
 * transition, the listener told when the launch starts and the inline video host, if any.
 */
public final class SubscribeRequest {
    public final ChannelFeedParams params;
    public final AtomicReference transitionCallback;
    public final ChannelFeedLaunchListener launchListener;
    public final ChannelFeedVideoHost videoHost;

    public SubscribeRequest(ChannelFeedParams params, AtomicReference transitionCallback, ChannelFeedLaunchListener launchListener, ChannelFeedVideoHost videoHost) {
        this.params = params;
        this.transitionCallback = transitionCallback;
        this.launchListener = launchListener;
        this.videoHost = videoHost;
    }
}
