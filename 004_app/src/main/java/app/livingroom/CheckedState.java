/*
 * Holds a component's checked flag as state and applies updates to it. An update of type 0 flips
 * isChecked, and updates of any other type leave it unchanged.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class CheckedState extends StateContainer {
   @Comparable(
      type = 3
   )
   public boolean isChecked;

   public void applyStateUpdate(StateUpdate stateUpdate) {
      switch(stateUpdate.type) {
      case 0:
         StateHolder5 holder = new StateHolderImpl();
         holder.set(this.isChecked);
         Boolean current = (Boolean)holder.value;
         boolean toggled;
         // If the holder reads back null the result is false; otherwise true becomes false and
         // false becomes true.
         if (current != null) {
            boolean booleanValue = current;
            toggled = true;
            if (booleanValue) {
               toggled = false;
            }
         } else {
            toggled = false;
         }

         holder.set(toggled);
         this.isChecked = (Boolean)holder.value;
      default:
      }
   }
}
