/*
 * Passes each StateChangeEvent's integer state to the StateController as a DrawableRequest and
 * keeps the previous state to flag changes.
 */
package app.livingroom;

public final class StateChangeSubscriber extends VideoPlayerEventSubscriber {

    private final StateController controller;
    /**
     * Starts at -1, so the first event counts as a change unless its state is also -1.
     */
    private int lastValue = -1;

    public StateChangeSubscriber(final StateController controller) {
        this.controller = controller;
    }

    @Override
    public final Class subscribedEventClass() {
        return StateChangeEvent.class;
    }

    @Override
    public final void onEvent(final Event event) {
        final int state = ((StateChangeEvent) event).state;
        // the flag tells whether the state differs from the previous event
        controller.setState(new DrawableRequest(RequestKind.DEFAULT, String.valueOf(state)), (boolean) (lastValue != state), null);
        lastValue = state;
    }
}
