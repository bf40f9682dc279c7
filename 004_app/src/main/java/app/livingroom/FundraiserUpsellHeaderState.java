/*
 * Holds the fundraiser header's single isUpdating flag and applies state updates to it: type 0
 * sets it to true, type 1 sets it to false, and any other type leaves it unchanged.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class FundraiserUpsellHeaderState extends StateContainer {
   @Comparable(type = 3)
   public boolean isUpdating;

   public void applyStateUpdate(StateUpdate stateUpdate) {
      StateHolder5 holder;
      boolean updating;
      switch(stateUpdate.type) {
      case 0:
         holder = new StateHolderImpl();
         holder.set(this.isUpdating);
         updating = true;
         break;
      case 1:
         holder = new StateHolderImpl();
         holder.set(this.isUpdating);
         updating = false;
         break;
      default:
         return;
      }

      // This overwrites the holder's prior value, so only the update type decides the result.
      holder.set(updating);
      this.isUpdating = (Boolean)holder.value;
   }
}
