/*
 * Holds the bottom sheet that is currently open, if any. A type-0 update passes the current sheet
 * and the update's first argument through a StateHolderImpl and stores its value;
 * FilterBarComponent uses type 0 both to save a new sheet and to clear it with null.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class FilterBarState extends StateContainer {
   @Comparable(
      type = 13
   )
   public BottomSheetFactory bottomSheetState;

   public void applyStateUpdate(StateUpdate update) {
      Object[] args = update.args;
      if (update.type == 0) {
         StateHolder5 holder = new StateHolderImpl();
         holder.add(this.bottomSheetState);
         holder.add((BottomSheetFactory)args[0]);
         this.bottomSheetState = (BottomSheetFactory)holder.value;
      }
   }
}
