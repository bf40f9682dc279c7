/*
 * Keeps an immutable list of effects and replaces it whole on update. Type 0 passes the new list
 * through a holder seeded with the current one. Type Integer.MIN_VALUE assigns params[0] directly.
 * Other types return before the field is touched.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.google.common.collect.ImmutableList;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class AllEffectsState extends StateContainer {
   @Comparable(
      type = 5
   )
   public ImmutableList allEffects;

   @Override
   public void applyStateUpdate(StateUpdate stateUpdate) {
      Object[] params = stateUpdate.params;
      Object newValue;
      switch(stateUpdate.type) {
         case 0:
            ImmutableList effects = (ImmutableList)params[0];
            StateHolder5 holder = new StateHolderImpl();
            holder.set(this.allEffects);
            holder.set(effects);
            newValue = holder.value;
            break;
         // This case is Integer.MIN_VALUE; it bypasses the holder and takes the list exactly as
         // passed in params[0].
         case -2147483648:
            newValue = (ImmutableList)params[0];
            break;
         default:
            return;
      }

      // Reached only from the two cases above, because default returns early.
      this.allEffects = (ImmutableList)newValue;
   }
}
