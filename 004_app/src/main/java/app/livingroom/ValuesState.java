/*
 * Litho state container for a list of values and a flag recording that the list has been set.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.google.common.collect.ImmutableList;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class ValuesState extends StateContainer {
@Comparable(type = 3)
public boolean callableRan;
  @Comparable(type = 5)  public ImmutableList values;

  @Override
  public void applyStateUpdate(StateUpdate stateUpdate) {
    Object[] params = stateUpdate.args;
    switch (stateUpdate.type) {
    // Type 0 stores the first argument as the new list and sets callableRan to true whatever its
    // previous value, while other update types change nothing. Example: an update with [a, b]
    // leaves values [a, b] and callableRan true.
    case 0:
      StateHolder5 stateHolder = new StateHolderImpl();
      stateHolder.set(values);
      StateHolder5 callableRanStateHolder = new StateHolderImpl();
      callableRanStateHolder.set(callableRan);
      stateHolder.set((ImmutableList) params[0]);
      callableRanStateHolder.set(true);
      values = (ImmutableList) stateHolder.value;
      callableRan = (Boolean) callableRanStateHolder.value;
      break;
    }
  }
}
