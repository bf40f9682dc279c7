/*
 * Holds the current state and, for each state, a table mapping events to target states for
 * SaveActionCoordinator's flow. addTransition fills the table, and processEvent and tryTransition
 * move through it. Each move calls onShow on the state being left and onHide on the state being
 * entered, and onHide is where the flow's states do their work.
 */
package app.livingroom;

import java.util.HashMap;
import java.util.Map;

public final class StateMachine
{
    public VisibilityListener7 currentState;
    private final Map transitionTable;
    
    public StateMachine(final VisibilityListener7 currentState) {
        this.transitionTable = new HashMap();
        this.currentState = currentState;
    }
    
    public final void addTransition(final VisibilityListener7 fromState, final Object event, final VisibilityListener7 toState) throws ConfigurationException {
        Map transitions = (Map) this.transitionTable.get(fromState);
        if (transitions == null) {
            transitions = new HashMap();
            this.transitionTable.put(fromState, transitions);
        }
        // Each event leads to a single target per state; registering the same event again throws
        // and keeps the first target.
        if (transitions.containsKey(event)) {
            throw new ConfigurationException("The event " + event + " was already added to the state " + fromState);
        }
        transitions.put(event, toState);
    }
    
    public final void processEvent(final Object event) throws ConfigurationException {
        // Throws where tryTransition would return false; the state is unchanged when it does.
        if (!this.tryTransition(event)) {
            throw new ConfigurationException("Cannot transition from state " + this.currentState + " with event " + event);
        }
    }
    
    public final boolean tryTransition(final Object event) {
        final Map transitions = (Map) this.transitionTable.get(this.currentState);
        if (transitions != null) {
            final VisibilityListener7 nextState = (VisibilityListener7) transitions.get(event);
            if (nextState != null) {
                final VisibilityListener7 visibilityListener7 = this.currentState;
                // currentState is updated before the callbacks, so events fired from inside the
                // entered state's onHide are matched against the new state.
                this.currentState = nextState;
                visibilityListener7.onShow();
                this.currentState.onHide();
                return true;
            }
        }
        return false;
    }
}
