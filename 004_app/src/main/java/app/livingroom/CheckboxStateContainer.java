/*
 * Holds the checkbox row's local selected flag and the props it last synced from, and changes them
 * only through applyStateUpdate, which picks the field by the update's type: Integer.MIN_VALUE
 * sets lastTemplate and Integer.MIN_VALUE + 1 sets the flag directly.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.StateValue;

public final class CheckboxStateContainer extends StateContainer {
  @Comparable(type = 13)
  public Boolean stateIsSelected;

  @Comparable(type = 13)
  public ComponentProps2 lastTemplate;

  @Override
  public void applyStateUpdate(StateUpdate stateUpdate) {
    Object[] args = stateUpdate.args;
    final StateValue bundleStateIsSelected;
    switch (stateUpdate.type) {
      case Integer.MIN_VALUE:
        lastTemplate = (ComponentProps2) args[0];
        break;

      case -2147483647:
        stateIsSelected = (Boolean) args[0];
        break;
      // Type 0 comes from the click and change handlers; the holder is primed with the current
      // flag, then given args[0], and the field takes the holder's final value.
      case 0:
        bundleStateIsSelected = new DefaultStateValue();
        bundleStateIsSelected.set(stateIsSelected);
        bundleStateIsSelected.set((Boolean) args[0]);

        stateIsSelected = (Boolean) bundleStateIsSelected.value;
        break;

    }
  }

}
