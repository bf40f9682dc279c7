/*
 * Refreshes the channel feed list when playback changes matter: on entering fullscreen, or on
 * certain ad break transitions while a video view is current. The title bar receives every ad
 * state change, repeats included.
 */
package app.livingroom;

public final class ChannelFeedPlaybackListener
    implements ChannelPlaybackListener {
    public final ChannelFeedRootView presenter;

    @Override
    public void onFullscreenChanged(boolean isFullscreen) {
        if (isFullscreen) {
            this.presenter.feedView.notifyDataChanged();
        }
    }

    public ChannelFeedPlaybackListener(ChannelFeedRootView presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onAdStateChanged(AdBreakState oldAdState,
                                 AdBreakState newAdState) {
        presenter.titleBar.setAdBreakState(newAdState);

        if (oldAdState != newAdState &&
                presenter.currentVideoView != null) {
            // Refresh happens for TRANSITION to AD_BREAK, for any old state where isAdBreakNone is
            // false to AD_BREAK_NONE, for AD_BREAK or NON_INTERRUPTIVE_AD to POST_HIDE_AD, and for
            // AD_BREAK_NONE to NON_INTERRUPTIVE_AD. For example, TRANSITION to AD_BREAK refreshes,
            // while AD_BREAK_NONE to TRANSITION does not.
            boolean z =
                (oldAdState == AdBreakState.TRANSITION &&
                    newAdState == AdBreakState.AD_BREAK) ||
                    (newAdState == AdBreakState.AD_BREAK_NONE &&
                        !AdBreakState.isAdBreakNone(oldAdState)) ||
                    (newAdState == AdBreakState.POST_HIDE_AD &&
                        oldAdState == AdBreakState.AD_BREAK) ||
                    (newAdState == AdBreakState.NON_INTERRUPTIVE_AD &&
                        oldAdState == AdBreakState.AD_BREAK_NONE) ||
                    (newAdState == AdBreakState.POST_HIDE_AD &&
                        oldAdState == AdBreakState.NON_INTERRUPTIVE_AD);

            if (z) {
                presenter.feedView.notifyDataChanged();
            }
        }
    }
}
