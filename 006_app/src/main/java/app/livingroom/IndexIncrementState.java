/*
 * Stores an index one past the value supplied by a type 0 update; other types are ignored.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class IndexIncrementState extends StateContainer {
   @Comparable(
      type = 13
   )
   public Integer index;

   @Override
   public void applyStateUpdate(StateUpdate stateUpdate) {
      switch(stateUpdate.type) {
         case 0:
            int baseIndex = ((Integer)stateUpdate.params[0]).intValue();
            StateHolder5 holder = new StateHolderImpl();
            holder.set(this.index);
            // The result is based on params[0], not on the stored index. Passing 4 stores 5 even
            // if the index was 9, and Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
            holder.set(baseIndex + 1);
            this.index = (Integer)holder.value;
         default:
      }
   }
}
