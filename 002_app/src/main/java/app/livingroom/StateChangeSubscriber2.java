/*
 * Event-bus subscriber for StateEvent2 that updates whether the composer adapter allows
 * visibility.
 */
package app.livingroom;

public final class StateChangeSubscriber2
extends EventSubscriber5 {
    public final FeedbackInputAdapter composer;

    public StateChangeSubscriber2(FeedbackInputAdapter composer) {
        this.composer = composer;
    }

    @Override
    public final Class getEventClass() {
        return StateEvent2.class;
    }

    @Override
    public final void handleEvent(Event event) {
        Integer state = ((StateEvent2)event).state;
        // States are compared by reference against the VisibilityState2 constants. A HIDDEN event
        // clears visibilityAllowed and then sets the state to SHOWN, a SHOWN event sets the flag,
        // and other values are ignored.
        if (state == VisibilityState2.HIDDEN) {
            this.composer.visibilityAllowed = false;
            this.composer.setVisibilityState(VisibilityState2.SHOWN);
        } else if (state == VisibilityState2.SHOWN) {
            this.composer.visibilityAllowed = true;
        }
    }
}
