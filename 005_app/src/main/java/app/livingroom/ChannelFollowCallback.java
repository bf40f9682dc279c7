package app.livingroom;

/** Launch listener of a channel opened from its follow button; no inline player waits on the launch. */
public final class ChannelFollowCallback implements ChannelFeedLaunchListener {
    @Override
    public void onLaunchStarted() {
    }
}
