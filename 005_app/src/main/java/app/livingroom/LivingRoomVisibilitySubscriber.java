/*
 * Passes each orientation change from the player's bus to the controls plugin, along with the new
 * orientation.
 */
package app.livingroom;

/** Lays the living room's controls out again when the screen turns. */
public final class LivingRoomVisibilitySubscriber extends VideoPlayerEventSubscriber {
    public final LivingRoomVideoControlsPlugin plugin;

    public LivingRoomVisibilitySubscriber(LivingRoomVideoControlsPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final Class getEventClass() {
        // Only this event type reaches handle, which is what makes the cast below hold.
        return OrientationChangedEvent.class;
    }

    @Override
    public final void handle(Event event) {
        LivingRoomVideoControlsPlugin.updateLayoutForOrientation(this.plugin, ((OrientationChangedEvent) event).orientation);
    }
}
