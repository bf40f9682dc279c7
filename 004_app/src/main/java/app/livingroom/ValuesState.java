package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.google.common.collect.ImmutableList;

public final class ValuesState extends StateContainer {
@Comparable(type = 3)
public boolean callableRan;
  @Comparable(type = 5)  public ImmutableList values;

  @Override
  public void applyStateUpdate(StateUpdate stateUpdate) {
    Object[] params = stateUpdate.args;
    switch (stateUpdate.type) {
    // Only update type 0 is handled. It replaces values with params[0] and sets callableRan to
    // true. Every other type leaves state unchanged.
    case 0:
      StateHolder stateHolder = new StateHolderImpl();
      stateHolder.set(values);
      StateHolder callableRanStateHolder = new StateHolderImpl();
      callableRanStateHolder.set(callableRan);
      stateHolder.set((ImmutableList) params[0]);
      callableRanStateHolder.set(true);
      values = (ImmutableList) stateHolder.value;
      callableRan = (Boolean) callableRanStateHolder.value;
      break;
    }
  }
}
