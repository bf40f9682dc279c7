/*
 * Event-bus subscriber that TVMonitorComponent registers to receive PlayerStateChangedEvent for
 * the controller's current session id. A PLAYING event runs the controller's cast logic, and every
 * matching event, whatever its state, may then mute the local player.
 */
package app.livingroom;

public final class TVMonitorStateSubscriber extends VideoPlayerEventSubscriber {
    public final TVMonitorController controller;

    public TVMonitorStateSubscriber(TVMonitorController controller) {
        this.controller = controller;
    }

    @Override
    public final Class getEventClass() {
        return PlayerStateChangedEvent.class;
    }

    @Override
    public final void onPlayerStateChanged(PlayerEvent videoPlayerEvent) {
        PlayerStateChangedEvent event = (PlayerStateChangedEvent) videoPlayerEvent;
        PlayerOrigin videoId = this.controller.videoIdRef.get();
        String sessionId = this.controller.sessionIdRef.get();
        // Events for other session ids, and events that arrive before mount or after unmount while
        // the references are null, are ignored.
        if (videoId != null && sessionId != null && sessionId.equals(event.videoId)) {
            // Only PLAYING triggers the pause and resume logic; other states go straight to the
            // mute check.
            if (event.playerState == PlayerState2.PLAYING) {
                TVMonitorController.onPlayerStateChanged(this.controller);
            }
            TVMonitorController controller = this.controller;
            GrootPlayer player = TVMonitorController.getPlayer(controller);
            // Keep the local player muted while a cast session is connected.
            if (((ExperimentConfig3) ((InlineFeatureSettings) Injector.getInstance(4, 32861, controller.mInjector)).config).isEnabled(281852935406240L)
                    && ((CastSessionManager) Injector.getInstance(1, 33072, controller.mInjector)).available
                    && !CastStateUtils.isDisconnected(((CastSession) ((CastSessionManager) Injector.getInstance(1, 33072, controller.mInjector)).getSession()).getState()) && player != null) {
                // The volume is set to zero on every matching event that meets these conditions,
                // not just on the first one.
                player.setVolume(0.0f);
            }
        }
    }
}
