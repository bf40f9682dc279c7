/*
 * Holds the error message of an edit field as Litho state. applyStateUpdate handles type 0 by
 * setting error to the update's first argument, cast to String; other types change nothing.
 */
package app.livingroom;

import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class EditTextState extends StateContainer {

  @com.facebook.litho.annotations.Comparable(type = 13)
  public String error;

  public void applyStateUpdate(StateUpdate stateUpdate) {
    final Object[] params = stateUpdate.args;
    switch (stateUpdate.type) {
      case 0:
        {
          final StateHolder5 error = new StateHolderImpl();
          error.set(this.error);
          error.set((String) params[0]);
          this.error = (String) error.value;
          return;
        }
      default:
        {
          return;
        }
    }
  }
}
