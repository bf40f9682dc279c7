/*
 * Bus subscriber that applies each QuietStateUpdate to the plugin: it sets quiet mode, which also
 * sets or clears the living room id, then realigns the action plugin and refreshes the icon.
 */
package app.livingroom;

/**
 * Subscribes to the quiet mode state.
 */
public final class QuietModeStateSubscriber extends BaseEventSubscriber {
    public final QuietModeButtonPlugin plugin;

    public QuietModeStateSubscriber(QuietModeButtonPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final Class getEventType() {
        return QuietStateUpdate.class;
    }

    @Override
    public final void onEvent(Event event) {
        QuietStateUpdate update = (QuietStateUpdate) event;
        QuietModeButtonPlugin.setQuietMode(this.plugin, update.quiet);
        QuietModeButtonPlugin.updateLayoutAlignment(this.plugin);
        QuietModeButtonPlugin.updateButtonIcon(this.plugin);
        // States 0 and 2 end a pending automatic switch, so onStateChanged will no longer undo it;
        // other states leave the flag as it is.
        switch (update.state) {
            case 0:
            case 2:
                this.plugin.quietPending = false;
                return;
            default:
                return;
        }
    }
}
