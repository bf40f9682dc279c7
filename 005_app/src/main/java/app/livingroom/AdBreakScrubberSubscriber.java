package app.livingroom;

/**
 * Checks again for an ad break when the viewer seeks, so a break whose window the seek lands in
 * can start.
 */
public final class AdBreakScrubberSubscriber extends VideoPlayerEventSubscriber {
    public final AdBreakController controller;

    public AdBreakScrubberSubscriber(AdBreakController controller) {
        this.controller = controller;
    }

    @Override
    public final Class getEventClass() {
        return AdvancedSeekEvent.class;
    }

    @Override
    public final void onEvent(PlayerEvent playerEvent) {
        // -1 withdraws an announced seek, which leaves nothing to check.
        if (((AdvancedSeekEvent) playerEvent).advancedSeekTime != -1) {
            AdBreakController.scheduleNextCheck(this.controller);
        }
    }
}
