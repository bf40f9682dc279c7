/*
 * Holds a nullable Boolean selection flag that a type 0 update can only turn on: false becomes
 * true and true stays true. The update takes no parameters.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class SelectedOptimisticState extends StateContainer {
   @Comparable(
      type = 13
   )
   public Boolean isSelectedOptimistic;

   @Override
   public void applyStateUpdate(StateUpdate stateUpdate) {
      switch(stateUpdate.type) {
         case 0:
            Boolean current = this.isSelectedOptimistic;
            StateHolder5 holder = new StateHolderImpl();
            holder.set(current);
            // Unboxes the holder value, so the flag must already be non-null when this update
            // runs.
            if(!((Boolean)holder.value).booleanValue()) {
               holder.set(Boolean.valueOf(true));
            }

            this.isSelectedOptimistic = (Boolean)holder.value;
         default:
      }
   }
}
