/*
 * Redraws the plugin's mute icon from each SoundToggleEvent's muted flag, without changing the
 * player's own mute state.
 */
package app.livingroom;

public final class SoundToggleSubscriber extends VideoPlayerEventSubscriber {

    public final SoundTogglePlugin plugin;

    @Override
    public final Class<SoundToggleEvent> getEventClass() {
        return SoundToggleEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        SoundToggleEvent soundToggleEvent = (SoundToggleEvent) event;
        SoundTogglePlugin.setToggleIcon(plugin, soundToggleEvent.muted);
    }

    public SoundToggleSubscriber(SoundTogglePlugin soundTogglePlugin) {
        super();
        this.plugin = soundTogglePlugin;
    }
}
