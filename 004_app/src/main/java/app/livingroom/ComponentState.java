package app.livingroom;

import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

/**
 * State container whose updates arrive as PendingStateUpdates; a component without state updates
 * of its own keeps its bound objects here (event bus, ad-break controller, persistent state).
 */
public class ComponentState extends StateContainer {
    public EventBusUtil eventBusUtil;
    public Object adBreakController;
    public PersistentState persistentState;
    public Object dataSourceKey;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
        if (stateUpdate instanceof StateUpdateRequest) {
            applyStateUpdate((StateUpdateRequest) stateUpdate);
        } else if (stateUpdate instanceof PendingStateUpdate) {
            applyStateUpdate((PendingStateUpdate) stateUpdate);
        } else {
            // A plain update is the same update under the name the containers apply.
            applyStateUpdate(new StateUpdateRequest(stateUpdate.type, stateUpdate.params));
        }
    }

    /** Subclasses apply their own update types; this container has none. */
    public void applyStateUpdate(PendingStateUpdate update) {
    }

    public void applyStateUpdate(StateUpdateRequest update) {
        applyStateUpdate((PendingStateUpdate) update);
    }
}
