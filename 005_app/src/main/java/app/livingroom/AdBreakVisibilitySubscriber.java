/*
 * On each orientation change, refreshes the portrait non-interruptive ad plugin's component. It
 * passes true only when the new orientation equals 1.
 */
package app.livingroom;

public final class AdBreakVisibilitySubscriber extends VideoPlayerEventSubscriber {
    public final NonInterruptiveAdPortraitPlugin plugin;

    public AdBreakVisibilitySubscriber(NonInterruptiveAdPortraitPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final Class getEventClass() {
        return OrientationChangedEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        NonInterruptiveAdPortraitPlugin.updateComponent(this.plugin, ((OrientationChangedEvent)event).orientation == 1);
    }
}
