/*
 * Holds the switch row's selected flag, which applyStateUpdate sets for type 0, the type queued by
 * FdsntSwitchItemComponent's reset path and handlers; other types are ignored.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.StateValue;

public final class SwitchItemStateContainer extends StateContainer {
  @Comparable(type = 13)
  public Boolean stateIsSelected;

  @Override
  public void applyStateUpdate(StateUpdate stateUpdate) {
    Object[] args = stateUpdate.args;
    switch (stateUpdate.type) {
      case 0:
        // The holder is primed with the current flag, then given args[0], and the field takes the
        // holder's final value.
        StateHolder5 bundleStateIsSelected = new DefaultStateValue();
        bundleStateIsSelected.set(stateIsSelected);
        bundleStateIsSelected.set((Boolean) args[0]);

        stateIsSelected = (Boolean) bundleStateIsSelected.value;
        break;
    }
  }

}
