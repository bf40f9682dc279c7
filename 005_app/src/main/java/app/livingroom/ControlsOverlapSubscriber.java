/*
 * Copies the hidden flag of each controls-overlap event onto the ConcurrentViewCountPlugin. It
 * then calls updateRootVisibility on that plugin, after the field has been stored.
 */
package app.livingroom;

public final class ControlsOverlapSubscriber
        extends VideoPlayerEventSubscriber {

    public final ConcurrentViewCountPlugin owner;

    public ControlsOverlapSubscriber(ConcurrentViewCountPlugin owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final Class getEventType() {
        return ControlsOverlapEvent.class;
    }

    @Override
    public final void handleEvent(Event genericEvent) {
        ControlsOverlapEvent event = (ControlsOverlapEvent) genericEvent;
        owner.hidden = event.hidden;
        ConcurrentViewCountPlugin.updateRootVisibility(owner);
    }
}
