/*
 * Stores an int selected quantity. A type 0 update replaces it with the Integer in params[0];
 * other types leave it unchanged.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class SelectedQuantityState extends StateContainer {
   @Comparable(
      type = 3
   )
   public int selectedQuantity;

   @Override
   public void applyStateUpdate(StateUpdate stateUpdate) {
      // base is zero, so the stored quantity equals the requested one; for example, 3 stores 3. No
      // upper or lower bound is applied.
      int base = 0;
      Object[] params = stateUpdate.params;
      switch(stateUpdate.type) {
         case 0:
            int requested = ((Integer)params[0]).intValue();
            StateHolder5 holder = new StateHolderImpl();
            holder.set(this.selectedQuantity);
            holder.set(base + requested);
            this.selectedQuantity = ((Integer)holder.value).intValue();
         default:
      }
   }
}
