/*
 * Holds a tooltip-canceled flag that a type 0 update flips. No parameters are read, and other
 * types are ignored.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class TooltipCanceledState extends StateContainer {
   @Comparable(
      type = 3
   )
   public boolean isTooltipCanceledState;

   @Override
   public void applyStateUpdate(StateUpdate stateUpdate) {
      switch(stateUpdate.type) {
         case 0:
            boolean current = this.isTooltipCanceledState;
            StateHolder5 holder = new StateHolderImpl();
            holder.set(current);
            Object currentValue = holder.value;
            // Only a non-null holder value is negated, so false becomes true and true becomes
            // false. The result is then unboxed into the primitive field.
            if(currentValue != null) {
               boolean toggled;
               if(!((Boolean)currentValue).booleanValue()) {
                  toggled = true;
               } else {
                  toggled = false;
               }

               holder.set(toggled);
            }

            this.isTooltipCanceledState = ((Boolean)holder.value).booleanValue();
         default:
      }
   }
}
