package app.livingroom;

/** Mutes or unmutes the controller's video when the sound toggle asks for it. */
public final class PlaybackPluginAudio extends VideoPlayerEventSubscriber {
    public final PlaybackController3 controller;

    public PlaybackPluginAudio(PlaybackController3 controller) {
        this.controller = controller;
    }

    @Override
    public final Class getEventClass() {
        return SoundToggleEvent.class;
    }

    @Override
    public final void handleEvent(Event event) {
        controller.setMute(((SoundToggleEvent) event).muted, PlayReason.BY_USER);
    }
}
