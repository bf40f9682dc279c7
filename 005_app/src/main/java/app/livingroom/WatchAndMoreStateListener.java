package app.livingroom;

/**
 * Follows the watch-and-more player for its root view: with the first flag the view closes when
 * the video ends, with the second its panel goes home when the video is paused.
 */
public final class WatchAndMoreStateListener extends VideoPlayerEventSubscriber {
    public final WatchAndMoreRootView rootView;
    public final boolean closeOnComplete;
    public final boolean resetPanelOnPause;

    public WatchAndMoreStateListener(WatchAndMoreRootView rootView, boolean closeOnComplete, boolean resetPanelOnPause) {
        this.rootView = rootView;
        this.closeOnComplete = closeOnComplete;
        this.resetPanelOnPause = resetPanelOnPause;
    }

    @Override
    public final Class getEventClass() {
        return PlayerStateChangedEvent.class;
    }

    @Override
    public final void handle(Event event) {
        PlayerState2 state = ((PlayerStateChangedEvent) event).state;
        if (state == PlayerState2.PLAYBACK_COMPLETE && this.closeOnComplete && this.rootView.isVisible()) {
            WatchAndMoreRootView.dismiss(this.rootView);
        } else if (state == PlayerState2.PAUSED && this.resetPanelOnPause && this.rootView.transitionController != null) {
            this.rootView.transitionController.resetPanel();
        }
    }
}
