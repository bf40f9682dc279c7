package app.livingroom;

/**
 * Tells an ad break listener whether the player shows: a VisibilityEvent with state 0 (the view
 * shows) gives true, any other state false.
 */
public final class PlaybackVisibilitySubscriber extends BaseEventSubscriber3 {
    public final InstreamAdBreakCallbackListener listener;

    public PlaybackVisibilitySubscriber(InstreamAdBreakCallbackListener listener) {
        this.listener = listener;
    }

    @Override
    public final Class<VisibilityEvent> getEventClass() {
        return VisibilityEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        this.listener.onPlaybackVisibility(((VisibilityEvent) event).state == 0);
    }
}
