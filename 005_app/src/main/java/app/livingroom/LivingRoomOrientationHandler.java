/*
 * Re-anchors the mute button plugin's Litho view whenever an OrientationChangedEvent reaches it,
 * passing the event's orientation value, where 2 selects the landscape anchor.
 */
package app.livingroom;

public final class LivingRoomOrientationHandler extends EventSubscriber {
    public final LivingRoomMuteButtonPlugin plugin;

    public LivingRoomOrientationHandler(LivingRoomMuteButtonPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final Class getEventType() {
        return OrientationChangedEvent.class;
    }

    @Override
    public final void handleEvent(Event event) {
        LivingRoomMuteButtonPlugin.updateAnchorForOrientation(this.plugin, ((OrientationChangedEvent) event).orientation);
    }
}
