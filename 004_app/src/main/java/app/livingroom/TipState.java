/*
 * Holds one show-tip flag and applies state updates to it. Type 0 records the current flag and
 * then the first argument, a Boolean, and stores the holder's value, unboxed. Other update types
 * change nothing.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class TipState extends StateContainer {
  @Comparable(type = 3)
  public boolean showTip;
  @Override
  public void applyStateUpdate(StateUpdate stateUpdate) {
    final Object[] args = stateUpdate.args;
    switch (stateUpdate.type) {
      case 0: {
        StateHolder5 stateHolder5 = new StateHolderImpl();
        stateHolder5.record(TipState.this.showTip);
        stateHolder5.record((Boolean) args[0]);
        TipState.this.showTip = (Boolean) stateHolder5.value;
      }
    }
  }
}
