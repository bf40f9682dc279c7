package app.livingroom;

/**
 * Hands each AdBreakVisibilityEvent on to an AdEventSource as whether the break plays. Events
 * marked suppressed are skipped.
 */
public final class AdBreakPlayingSubscriber extends BaseEventSubscriber3 {
    public final AdEventSource source;

    public AdBreakPlayingSubscriber(AdEventSource source) {
        this.source = source;
    }

    @Override
    public final Class<AdBreakVisibilityEvent> getEventClass() {
        return AdBreakVisibilityEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        AdBreakVisibilityEvent visibilityEvent = (AdBreakVisibilityEvent) event;
        if (!visibilityEvent.suppressed) {
            this.source.onAdBreakPlaying(visibilityEvent.isPlaying);
        }
    }
}
