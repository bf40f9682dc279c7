package app.livingroom;

import com.facebook.litho.StateContainer;

/** DetailComponent's state: whether the row shows its details. Update 0 sets it. */
public final class DetailState extends StateContainer {
    public boolean isExpanded;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
        if (stateUpdate.type == 0) {
            this.isExpanded = (Boolean) stateUpdate.params[0];
        }
    }
}
