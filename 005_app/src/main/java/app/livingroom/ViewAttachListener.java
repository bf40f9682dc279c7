package app.livingroom;

/**
 * Drops the controls' pending auto-hide once the video view has been taken off the player.
 */
public final class ViewAttachListener extends VideoPlayerEventSubscriber {
    public final VideoControlsView controls;

    public ViewAttachListener(VideoControlsView controls) {
        this.controls = controls;
    }

    @Override
    public final Class getEventClass() {
        return PlayerViewDetachedEvent.class;
    }

    @Override
    public final void handleEvent(Event event) {
        this.controls.hideHandler.removeMessages(1);
    }
}
