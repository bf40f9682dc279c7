package app.livingroom;

/**
 * Shows the living room ad break label when the player goes into the transition to an ad break,
 * and hides it again once the break is over.
 */
public final class AdBreakTransitionSubscriber extends VideoPlayerEventSubscriber {
    public final LivingRoomAdBreakTransitionPlugin plugin;

    public AdBreakTransitionSubscriber(LivingRoomAdBreakTransitionPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final Class getEventClass() {
        return AdBreakStateChangedEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        AdBreakState newState = ((AdBreakStateChangedEvent) event).newState;
        if (newState == AdBreakState.TRANSITION) {
            LivingRoomAdBreakTransitionPlugin.updateViews(this.plugin);
        } else if (newState == AdBreakState.AD_BREAK_NONE) {
            this.plugin.onHide();
        }
    }
}
