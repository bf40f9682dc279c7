/*
 * Reacts to live-with-guest state changes by ordinal. Ordinals 5 and 6 rerun the popout
 * eligibility checks, 7 hides the button, and any other state leaves it unchanged.
 */
package app.livingroom;

public final class PopoutStateSubscriber extends VideoPlayerEventSubscriber {
    public final PopoutButtonPlugin plugin;

    @Override
    public final Class<LiveWithGuestStateChangeEvent> getEventClass() {
        return LiveWithGuestStateChangeEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        // The switch matches ordinals, so reordering the state enum's constants changes which
        // states take each branch.
        switch (((LiveWithGuestStateChangeEvent) event).state.ordinal()) {
            case 5:
            case 6:
                this.plugin.updatePopoutButton();
                return;
            case 7:
                this.plugin.setPopoutButtonVisible(false);
                return;
            default:
                return;
        }
    }

    public PopoutStateSubscriber(PopoutButtonPlugin popoutButtonPlugin) {
        super();
        this.plugin = popoutButtonPlugin;
    }
}
