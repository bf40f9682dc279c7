package app.livingroom;

import com.facebook.litho.StateContainer;
import com.facebook.litho.annotations.Comparable;

/**
 * State of the poll card: the option picked on this device. Update kind 0 carries the picked
 * option id; _transition is the pending transition carried with it.
 */
public final class PollSelectionState extends StateContainer {
    @Comparable(type = 13)
    public String selectedOptionId;
    public Object _transition;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
        if (stateUpdate.type == 0) {
            this.selectedOptionId = (String) stateUpdate.params[0];
        }
    }
}
