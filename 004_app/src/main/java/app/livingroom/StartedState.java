/*
 * State container holding one boolean, started. applyStateUpdate handles only type 0, setting
 * started to the Boolean in params[0], and leaves other types unapplied.
 */
package app.livingroom;

import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class StartedState extends StateContainer {

  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean started;

  @Override
  public void applyStateUpdate(StateUpdate stateUpdate) {

    final Object[] params = stateUpdate.params;
    switch (stateUpdate.type) {
      case 0:

        final StateHolder5 holder0_0 =
            new StateHolderImpl();
        holder0_0.record(started);

        holder0_0.record(((Boolean) params[0]).booleanValue());

        started = (Boolean) holder0_0.value;
        return;
    }
  }
}
