/*
 * Stores a pressed flag, set by a type 0 update from the boolean in params[0]. Other types leave
 * it unchanged.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class PressedState extends StateContainer {
   @Comparable(
      type = 3
   )
   public boolean isPressed;

   @Override
   public void applyStateUpdate(StateUpdate stateUpdate) {
      boolean pressed = true;
      Object[] params = stateUpdate.params;
      boolean requested;
      switch(stateUpdate.type) {
         case 0:
            requested = ((Boolean)params[0]).booleanValue();
            StateHolder5 holder = new StateHolderImpl();
            holder.set(this.isPressed);
            // pressed starts as true and is cleared only when requested is false, so the stored
            // value always equals requested: true stores true, false stores false.
            if(!requested) {
               pressed = false;
            }

            holder.set(pressed);
            this.isPressed = ((Boolean)holder.value).booleanValue();
         default:
      }
   }
}
