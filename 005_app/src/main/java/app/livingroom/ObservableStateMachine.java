/*
 * State machine whose transitions are keyed by the current state and an input value, with each
 * step reported to an optional listener. addTransition registers a from-state and input pair with
 * its target. applyTransition looks up the current state's table with the provider's value and
 * then either reports a missing transition or moves to the target.
 */
package app.livingroom;

import com.google.common.base.Preconditions;

import java.util.HashMap;
import java.util.Map;

public final class ObservableStateMachine {
    public TransitionListener listener;
    public Object previousState;
    public Object currentState;
    public final Map transitions;

    public final void applyTransition(ValueProvider valueProvider) {
        Preconditions.checkNotNull(valueProvider);
        // A state with no outgoing transitions makes the call a silent no-op, with no listener
        // callback.
        Map map = (Map) this.transitions.get(this.currentState);
        if (map != null) {
            TransitionListener transitionListener;
            // provideValue is called again below on the found path, so the provider must return
            // the same value each time.
            if (!map.containsKey(valueProvider.provideValue())) {
                transitionListener = this.listener;
                if (transitionListener != null) {
                    transitionListener.onTransitionMissing(this.currentState, valueProvider);
                }
            } else {
                Object obj = ((StateEntry) map.get(valueProvider.provideValue())).value;
                TransitionListener transitionListener2 = this.listener;
                if (transitionListener2 != null) {
                    // The override callback fires before the state fields change; the complete
                    // callback fires afterwards and receives the old and new states.
                    transitionListener2.onTransitionOverride(this.currentState, obj, valueProvider);
                }
                Object obj2 = this.currentState;
                this.previousState = obj2;
                this.currentState = obj;
                transitionListener = this.listener;
                if (transitionListener != null) {
                    transitionListener.onTransitionComplete(obj2, obj, valueProvider);
                }
            }
        }
    }

    public final void addTransition(Object obj, Object obj2, Object obj3) {
        Preconditions.checkNotNull(obj3);
        StateEntry stateEntry = new StateEntry(obj3);
        Preconditions.checkNotNull(obj2);
        Preconditions.checkNotNull(obj);
        Preconditions.checkNotNull(stateEntry);
        Map map = (Map) this.transitions.get(obj);
        if (map == null) {
            map = new HashMap();
            this.transitions.put(obj, map);
        }
        // Registering the same input twice for one state throws IllegalStateException, after the
        // state's table may already have been created.
        Preconditions.checkState(!map.containsKey(obj2));
        map.put(obj2, stateEntry);
    }

    public ObservableStateMachine(Object obj) {
        Preconditions.checkNotNull(obj);
        this.currentState = obj;
        this.transitions = new HashMap();
    }
}
