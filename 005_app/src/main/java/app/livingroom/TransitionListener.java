/*
 * Callbacks from ObservableStateMachine for a missing transition, a transition about to apply, and
 * a completed transition.
 */
package app.livingroom;

public interface TransitionListener {
    void onTransitionComplete(Object obj, Object obj2, ValueProvider valueProvider);

    void onTransitionMissing(Object obj, ValueProvider valueProvider);

    void onTransitionOverride(Object obj, Object obj2, ValueProvider valueProvider);
}
