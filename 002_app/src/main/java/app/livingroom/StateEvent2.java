/*
 * Queue event carrying one Integer state, read by StateChangeSubscriber2.
 */
package app.livingroom;

public final class StateEvent2
extends QueueEvent {
    public final Integer state;

    public StateEvent2(Integer n) {
        this.state = n;
    }
}
