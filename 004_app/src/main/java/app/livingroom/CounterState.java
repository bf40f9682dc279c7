/*
 * Litho state container holding one integer counter, which a type-0 update increments; any other
 * update type leaves the state unchanged.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.StateValue;

public final class CounterState extends StateContainer {
  @Comparable(type = 13)
  public Integer stateNumber;

  public void applyStateUpdate(StateUpdate stateUpdate) {
    switch (stateUpdate.type) {
      case 0:
        StateHolder5 stateValue = new BasicStateValue();
        stateValue.set(this.stateNumber);
        // Reads back the value just stored and adds one, so a counter at 4 becomes 5.
        stateValue.set(((Integer) stateValue.value).intValue() + 1);
        this.stateNumber = (Integer) stateValue.value;
        return;
      default:
        return;
    }
  }
}
