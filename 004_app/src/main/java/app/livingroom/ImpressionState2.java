/*
 * Litho state with two one-way boolean flags, each set to true by its own update type and never
 * reset here.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.StateValue;

public final class ImpressionState2 extends StateContainer {
  @Comparable(type = 3)
  public boolean hasFullImpressionLoggedFilterVisible;
  @Comparable(type = 3)
  public boolean hasLoggedFilterShown;

  public void applyStateUpdate(StateUpdate stateUpdate) {
    StateValue stateValue;
    switch (stateUpdate.type) {
      // Type 0 sets hasFullImpressionLoggedFilterVisible and type 1 sets hasLoggedFilterShown;
      // queuing the same update again leaves the flag true.
      case 0:
        stateValue = new BasicStateValue();
        stateValue.set(this.hasFullImpressionLoggedFilterVisible);
        stateValue.set(true);
        this.hasFullImpressionLoggedFilterVisible = ((Boolean) stateValue.value).booleanValue();
        return;
      case 1:
        stateValue = new BasicStateValue();
        stateValue.set(this.hasLoggedFilterShown);
        stateValue.set(true);
        this.hasLoggedFilterShown = ((Boolean) stateValue.value).booleanValue();
        return;
      default:
        return;
    }
  }
}
