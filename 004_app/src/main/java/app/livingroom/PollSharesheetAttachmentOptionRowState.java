/*
 * Holds the three Boolean flags of one option row and applies the row's state updates to them.
 * applyStateUpdate picks the flag by update type, 0 for hasFocus, 1 for hasChanged and 2 for
 * hasConverted, and reads the new value from the first parameter. Each case seeds a holder with
 * the old value and then overwrites it with the new one, so the flag ends up equal to the
 * parameter. Any other type leaves all three flags unchanged.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class PollSharesheetAttachmentOptionRowState extends StateContainer {
  @Comparable(type = 13)
  public Boolean hasChanged;

  @Comparable(type = 13)
  public Boolean hasConverted;

  @Comparable(type = 13)
  public Boolean hasFocus;

  public void applyStateUpdate(StateUpdate _stateUpdate) {
    Object[] args = _stateUpdate.params;
    switch (_stateUpdate.type) {
    case 0:
      // Unboxing throws NullPointerException if the first parameter is null; the same holds in the
      // other two cases.
      boolean hasFocusState = ((Boolean) args[0]).booleanValue();
      StateHolder5 hasFocusHolder = new StateHolderImpl();
      hasFocusHolder.set(this.hasFocus);
      hasFocusHolder.set(hasFocusState);
      this.hasFocus = (Boolean) hasFocusHolder.value;
      break;
    case 1:
      boolean hasChangedState = ((Boolean) args[0]).booleanValue();
      StateHolder5 hasChangedHolder = new StateHolderImpl();
      hasChangedHolder.set(this.hasChanged);
      hasChangedHolder.set(hasChangedState);
      this.hasChanged = (Boolean) hasChangedHolder.value;
      break;
    case 2:
      boolean hasConvertedState = ((Boolean) args[0]).booleanValue();
      StateHolder5 hasConvertedHolder = new StateHolderImpl();
      hasConvertedHolder.set(this.hasConverted);
      hasConvertedHolder.set(hasConvertedState);
      this.hasConverted = (Boolean) hasConvertedHolder.value;
      break;
    }
  }
}
