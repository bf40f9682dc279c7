/*
 * Litho state for pressed buttons. Update type 0 sets whether a primary button is pressed and
 * which index, type 1 sets whether the more button is pressed, and any other type leaves the state
 * untouched.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class PressedButtonState extends StateContainer {
  @Comparable(type = 13)
  public Boolean isMoreButtonPressed;
  @Comparable(type = 13)
  public Boolean isPrimaryButtonPressed;
  @Comparable(type = 13)
  public Integer pressedPrimaryButtonIndex;

  public final void applyStateUpdate(StateUpdate stateUpdate) {
    Object[] objArray = stateUpdate.args;
    switch (stateUpdate.type) {
      case 0: {
        // args must hold a Boolean and then an Integer; a null or differently typed entry throws
        // during the cast or the unboxing.
        boolean isPrimaryButtonPressedNew = ((Boolean) objArray[0]).booleanValue();
        int pressedPrimaryButtonIndexNew = ((Integer) objArray[1]).intValue();
        StateHolderImpl stateHolder2 = new StateHolderImpl();
        stateHolder2.set(this.isPrimaryButtonPressed);
        StateHolderImpl stateHolder22 = new StateHolderImpl();
        stateHolder22.set(this.pressedPrimaryButtonIndex);
        // The holder first gets the old value and then the new one, so the field ends with the new
        // value; args {true, 2} leave isPrimaryButtonPressed true and pressedPrimaryButtonIndex 2.
        stateHolder2.set(isPrimaryButtonPressedNew);
        stateHolder22.set(pressedPrimaryButtonIndexNew);
        this.isPrimaryButtonPressed = (Boolean) stateHolder2.value;
        this.pressedPrimaryButtonIndex = (Integer) stateHolder22.value;
        break;
      }
      case 1: {
        boolean isMoreButtonPressedNew = ((Boolean) objArray[0]).booleanValue();
        StateHolderImpl stateHolder2 = new StateHolderImpl();
        stateHolder2.set(this.isMoreButtonPressed);
        stateHolder2.set(isMoreButtonPressedNew);
        this.isMoreButtonPressed = (Boolean) stateHolder2.value;
        break;
      }
    }
  }
}
