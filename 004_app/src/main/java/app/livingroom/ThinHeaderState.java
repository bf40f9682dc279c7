/*
 * State container for one flag that says whether a thin header is shown; type 0 updates set it,
 * and the holder is updated only when the value really changes.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class ThinHeaderState extends StateContainer {
   @Comparable(type = 3)
   public boolean showThinHeader;

   public void applyStateUpdate(StateUpdate stateUpdate) {
      Object[] args = stateUpdate.args;
      if (stateUpdate.type == 0) {
         StateHolder5 thinHeader = new StateHolderImpl();
         thinHeader.set(this.showThinHeader);
         boolean newValue = (Boolean)args[0];
         Object current = thinHeader.value;
         // A holder that is still empty, or a value that differs, causes a second set; an equal
         // value keeps the seeded one, and the field ends up with the same flag either way.
         if (current == null || ((Boolean)current).booleanValue() != newValue) {
            thinHeader.set(newValue);
         }

         this.showThinHeader = (Boolean)thinHeader.value;
      }
   }
}
