package app.livingroom;

/**
 * Keeps the controls in step with playback: while the video plays they hide after the delay; when
 * it pauses they come up, and when it completes they stay up if the plugin asks for that.
 */
public final class ViewStateListener extends VideoPlayerEventSubscriber {
    public final VideoControlsView controls;

    public ViewStateListener(VideoControlsView controls) {
        this.controls = controls;
    }

    @Override
    public final Class getEventClass() {
        return PlayerStateChangedEvent.class;
    }

    @Override
    public final void handleEvent(Event event) {
        PlayerState2 state = ((PlayerStateChangedEvent) event).state;
        if (state == PlayerState2.PLAYING) {
            this.controls.scheduleAutoHide();
        } else if (state == PlayerState2.PAUSED
                || (state == PlayerState2.PLAYBACK_COMPLETE && this.controls.showControlsOnPlaybackComplete)) {
            this.controls.hideHandler.removeMessages(1);
            this.controls.showControlsAfter(0);
        }
    }
}
