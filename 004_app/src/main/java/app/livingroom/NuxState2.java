/*
 * State container for the nux popover with two Boolean flags. applyStateUpdate sets isNuxVisible
 * for type 0, hasNuxBeenChecked for type 1 and for the lazy type Integer.MIN_VALUE, and ignores
 * other types.
 */
package app.livingroom;

import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class NuxState2 extends StateContainer {

  @com.facebook.litho.annotations.Comparable(type = 13) public Boolean hasNuxBeenChecked;

  @com.facebook.litho.annotations.Comparable(type = 13) public Boolean isNuxVisible;

  @Override
  public void applyStateUpdate(StateUpdate stateUpdate) {

    final Object[] params = stateUpdate.params;
    switch (stateUpdate.type) {
      case 0:

        final StateHolder5 holder0_0 =
            new StateHolderImpl();
        holder0_0.record(isNuxVisible);

        // params[0] must be a non-null Boolean, since it is unboxed; the second recorded value
        // becomes the new flag.
        holder0_0.record(((Boolean) params[0]).booleanValue());

        isNuxVisible = (Boolean) holder0_0.value;
        return;
      case 1:

        final StateHolder5 holder1_0 =
            new StateHolderImpl();
        holder1_0.record(hasNuxBeenChecked);

        holder1_0.record(((Boolean) params[0]).booleanValue());

        hasNuxBeenChecked = (Boolean) holder1_0.value;
        return;
      case Integer.MIN_VALUE:
        hasNuxBeenChecked = (Boolean) params[0];
        return;
    }
  }
}
