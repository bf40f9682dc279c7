package app.livingroom;

/**
 * Follows the cast session for the monitor controller: keeps the cast position it may resume
 * from, and hands playback changes and detaching to the controller's state handling.
 */
public final class TVMonitorPlayerListener implements CastPlayerStateListener {
    public final TVMonitorController controller;

    public TVMonitorPlayerListener(TVMonitorController controller) {
        this.controller = controller;
    }

    @Override
    public final void onPlaybackChanged() {
        TVMonitorController.onPlayerStateChanged(this.controller);
    }

    @Override
    public final void onPositionChanged() {
        TVMonitorController.savePosition(this.controller);
    }

    @Override
    public final void onDetached() {
        TVMonitorController.onPlayerStateChanged(this.controller);
    }
}
