/*
 * Holds a nullable Integer count of seconds left in an ad break. A type 0 update takes the new
 * count from params[0] and passes it through a holder seeded with the old count. Any other update
 * type leaves the field unchanged.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class AdBreakRemainingSecondsState extends StateContainer {
   @Comparable(
      type = 13
   )
   public Integer adBreakRemainingSeconds;

   @Override
   public void applyStateUpdate(StateUpdate stateUpdate) {
      switch(stateUpdate.type) {
         case 0:
            // The cast is to a boxed Integer, so a null from the caller passes through and the
            // stored count can become null.
            Integer remainingSeconds = (Integer)stateUpdate.params[0];
            StateHolder5 holder = new StateHolderImpl();
            holder.set(this.adBreakRemainingSeconds);
            holder.set(remainingSeconds);
            this.adBreakRemainingSeconds = (Integer)holder.value;
         default:
      }
   }
}
