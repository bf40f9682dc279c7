/*
 * Immutable wrapper that holds a transition's target state inside ObservableStateMachine.
 */
package app.livingroom;

public final class StateEntry {
    public final Object value;

    public StateEntry(Object obj) {
        this.value = obj;
    }
}
