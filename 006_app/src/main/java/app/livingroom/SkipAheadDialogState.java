/*
 * Holds a player state and applies update type 0 by replacing it with the update's first
 * parameter. The old value seeded into the StateValue is always overwritten, and other update
 * types are ignored.
 */
package app.livingroom;

import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.StateValue;

public final class SkipAheadDialogState extends StateContainer {
   @com.facebook.litho.annotations.Comparable(type = 13)
   public PlayerState2 playerState;

   public void applyStateUpdate(StateUpdate stateUpdate) {
      Object[] params = stateUpdate.A01;
      if (stateUpdate.A00 == 0) {
         StateValue stateValue = new StateValue();
         stateValue.A00(playerState);
         stateValue.A00((PlayerState2) params[0]);
         playerState = (PlayerState2) stateValue.A00;
      }
   }
}
