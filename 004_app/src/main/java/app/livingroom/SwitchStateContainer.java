/*
 * Holds NtSwitchComponent's checked flag and last synced props; applyStateUpdate sets isChecked
 * for type Integer.MIN_VALUE and lastTemplate for Integer.MIN_VALUE + 1, the opposite mapping from
 * CheckboxStateContainer, and ignores other types.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class SwitchStateContainer extends StateContainer {
  @Comparable(type = 3)
  public boolean isChecked;

  @Comparable(type = 13)
  public ComponentProps2 lastTemplate;

  @Override
  public void applyStateUpdate(StateUpdate stateUpdate) {
    final int type = stateUpdate.type;
    final Object[] args = stateUpdate.args;

    switch (type) {
      case Integer.MIN_VALUE:
        isChecked = (Boolean) args[0];
        break;
      case -2147483647:
        lastTemplate = (ComponentProps2) args[0];
        break;
    }
  }

}
