package app.livingroom;

/**
 * Hands every player state change to the call-to-action end screen, which shows once the video is
 * complete and hides when it plays again.
 */
public final class CallToActionEndscreenSubscriber extends BaseEventSubscriber {
    public final CallToActionEndscreenBasePlugin plugin;

    public CallToActionEndscreenSubscriber(CallToActionEndscreenBasePlugin callToActionEndscreenBasePlugin, RichVideoPlayerPlugin richVideoPlayerPlugin) {
        super(richVideoPlayerPlugin, false);
        this.plugin = callToActionEndscreenBasePlugin;
    }

    @Override
    public final Class getEventClass() {
        return PlayerStateChangedEvent.class;
    }

    @Override
    public final void onEvent(PlayerEvent event) {
        CallToActionEndscreenBasePlugin.onPlayerStateChanged(this.plugin, ((PlayerStateChangedEvent) event).state);
    }
}
