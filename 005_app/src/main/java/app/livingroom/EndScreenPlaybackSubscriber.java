/*
 * Shows the end screen on a COMPLETED playback status, but only for plugins that opted in through
 * setUsePlaybackCompletedEvent.
 */
package app.livingroom;

public final class EndScreenPlaybackSubscriber extends VideoPlayerEventSubscriber {
    public final EndScreenBasePlugin endScreen;

    public EndScreenPlaybackSubscriber(EndScreenBasePlugin endScreenBasePlugin) {
        this.endScreen = endScreenBasePlugin;
    }

    @Override
    public final Class getEventClass() {
        return PlaybackStatusEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        // Every other status is ignored. showIfReady then asserts the plugin is enabled and checks
        // readiness.
        if (((PlaybackStatusEvent) event).status == VisibilityState2.COMPLETED && this.endScreen.usePlaybackCompletedEvent) {
            EndScreenBasePlugin.showIfReady(this.endScreen);
        }
    }
}
