/*
 * Event subscriber on pause requests that sets the plugin's shouldHideEndscreen to true when the
 * pause came from the seek bar controller, and to false for any other reason.
 */
package app.livingroom;

/**
 * SeekBarStateHandler records whether a pause request came from the seek bar controller
 */
public final class SeekBarStateHandler extends BaseEventSubscriber {

    public final CallToActionEndscreenBasePlugin plugin;

    public SeekBarStateHandler(CallToActionEndscreenBasePlugin callToActionEndscreenBasePlugin, RichVideoPlayerPlugin richVideoPlayerPlugin) {
        super(richVideoPlayerPlugin, false);
        this.plugin = callToActionEndscreenBasePlugin;
    }

    @Override
    public final Class getEventClass() {
        return PauseRequestEvent.class;
    }

    @Override
    public final void onEvent(PlayerEvent event) {
        PauseRequestEvent pauseRequestEvent = (PauseRequestEvent) event;
        PlayReason reason = pauseRequestEvent.reason;
        boolean bySeekbarController = reason == PlayReason.BY_SEEKBAR_CONTROLLER;
        // Every pause request overwrites the flag, so it reflects only the latest one.
        this.plugin.shouldHideEndscreen = bySeekbarController;
    }
}
