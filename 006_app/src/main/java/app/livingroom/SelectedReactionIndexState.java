/*
 * Stores the index of the selected reaction as an int, set by a type 0 update from the Integer in
 * params[0]. Other types are ignored.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class SelectedReactionIndexState extends StateContainer {
   @Comparable(
      type = 3
   )
   public int selectedReactionIndex;

   @Override
   public void applyStateUpdate(StateUpdate stateUpdate) {
      switch(stateUpdate.type) {
         case 0:
            int newIndex = ((Integer)stateUpdate.params[0]).intValue();
            StateHolder5 holder = new StateHolderImpl();
            holder.set(this.selectedReactionIndex);
            Object currentValue = holder.value;
            // The holder is written only when its value is null or differs from newIndex. For
            // example, current 2 with new 2 leaves it as it is, while current 2 with new 5 sets 5.
            if(currentValue == null || ((Integer)currentValue).intValue() != newIndex) {
               holder.set(newIndex);
            }

            this.selectedReactionIndex = ((Integer)holder.value).intValue();
         default:
      }
   }
}
