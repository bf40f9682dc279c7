/*
 * Keeps a thumbnail-selected flag that a type 0 update flips. No parameters are read, and other
 * types leave it alone.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class ThumbnailSelectedState extends StateContainer {
   @Comparable(
      type = 3
   )
   public boolean isThumbnailSelected;

   @Override
   public void applyStateUpdate(StateUpdate stateUpdate) {
      switch(stateUpdate.type) {
         case 0:
            boolean current = this.isThumbnailSelected;
            StateHolder5 holder = new StateHolderImpl();
            holder.set(current);
            boolean toggled;
            // Negates the holder's seeded value. For example, false gives toggled true, so a
            // thumbnail that was not selected becomes selected.
            if(!((Boolean)holder.value).booleanValue()) {
               toggled = true;
            } else {
               toggled = false;
            }

            holder.set(toggled);
            this.isThumbnailSelected = ((Boolean)holder.value).booleanValue();
         default:
      }
   }
}
