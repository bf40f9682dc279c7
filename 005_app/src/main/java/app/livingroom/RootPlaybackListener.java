package app.livingroom;

/** Follows which video of the channel feed plays, keeping the popout button in step. */
public final class RootPlaybackListener {
    public final ChannelFeedRootView rootView;

    public RootPlaybackListener(ChannelFeedRootView rootView) {
        this.rootView = rootView;
    }

    public final void onVideoViewChanged(ChannelVideoView view) {
        ChannelFeedRootView.setAdBreakStateMachineVideoOnDisplay(rootView, view);
        rootView.currentVideoView = view;
        ChannelFeedRootView.updatePopoutButton(rootView);
    }
}
