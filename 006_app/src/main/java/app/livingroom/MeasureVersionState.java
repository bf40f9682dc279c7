/*
 * Stores an int measure version. A type 0 update replaces it with the Integer in params[0]; other
 * types leave it unchanged.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class MeasureVersionState extends StateContainer {
   @Comparable(
      type = 3
   )
   public int measureVersion;

   @Override
   public void applyStateUpdate(StateUpdate stateUpdate) {
      // base is zero, so the stored version is exactly the requested one; for example, 7 stores 7.
      // The code does not increment it itself.
      int base = 0;
      Object[] params = stateUpdate.params;
      switch(stateUpdate.type) {
         case 0:
            int requested = ((Integer)params[0]).intValue();
            StateHolder5 holder = new StateHolderImpl();
            holder.set(this.measureVersion);
            holder.set(base + requested);
            this.measureVersion = ((Integer)holder.value).intValue();
         default:
      }
   }
}
