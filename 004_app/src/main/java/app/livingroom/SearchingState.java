/*
 * Litho state container for a single searching flag, changed only through applyStateUpdate.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class SearchingState extends StateContainer {
  @Comparable(type = 3)
  public boolean isSearching;

  @Override
  public void applyStateUpdate(StateUpdate stateUpdate) {
    Object[] params = stateUpdate.args;
    Object value;
    // Type Integer.MIN_VALUE takes the first argument directly; type 0 routes it through a state
    // holder; any other type returns and leaves the flag unchanged.
    switch (stateUpdate.type) {
      case -2147483648:
        value = params[0];
        break;
      case 0:
        {
          StateHolder5 callableRanStateHolder = new StateHolderImpl();
          callableRanStateHolder.set(isSearching);
          callableRanStateHolder.set(((Boolean) params[0]).booleanValue());
          value = callableRanStateHolder.value;
          break;
        }
      default:
        return;
    }
    // Both handled cases end here; for type 0 the holder's final value is params[0], set after the
    // old flag.
    isSearching = (Boolean) value;
  }
}
