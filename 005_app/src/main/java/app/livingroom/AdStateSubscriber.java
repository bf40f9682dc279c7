/*
 * Forwards every AdBreakStateChangedEvent to the listener given at construction, passing the
 * previous state and then the new state, with no filtering.
 */
package app.livingroom;

public final class AdStateSubscriber extends BaseEventSubscriber3 {
    public final InstreamAdBreakCallbackListener stateCallback;

    @Override
    public final Class<AdBreakStateChangedEvent> getEventClass() {
        return AdBreakStateChangedEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        AdBreakStateChangedEvent stateEvent = (AdBreakStateChangedEvent) event;
        // No check is made that the two states differ, so a repeated state still reaches the
        // listener.
        this.stateCallback.onAdBreakStateChanged(stateEvent.previousState, stateEvent.newState);
    }

    public AdStateSubscriber(InstreamAdBreakCallbackListener stateCallback) {
        this.stateCallback = stateCallback;
    }
}
