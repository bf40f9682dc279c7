/*
 * Holds the radio button's checked flag; applyStateUpdate sets it from args[0] for type
 * Integer.MIN_VALUE and ignores every other type.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class RadioStateContainer extends StateContainer {
  @Comparable(type = 3)
  public boolean checked;

  @Override
  public void applyStateUpdate(StateUpdate stateUpdate) {
    Object[] args = stateUpdate.args;
    switch (stateUpdate.type) {
      case Integer.MIN_VALUE:
        checked = (Boolean) args[0];
        break;

    }
  }

}
