/*
 * State container holding one nullable Boolean for whether PlacePreviewActionRow's bottom sheet is
 * open.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class BottomSheetOpenState extends StateContainer {
   @Comparable(type = 13)
   public Boolean isBottomSheetOpenState;

   public void applyStateUpdate(StateUpdate st) {
      Object[] args = st.args;
      // Only update type 0, the one posted by PlacePreviewActionRow.setBottomSheetOpen, is
      // handled; any other type leaves the flag untouched.
      if (st.type == 0) {
         StateHolder5 holder = new StateHolderImpl();
         holder.set(this.isBottomSheetOpenState);
         holder.set(((Boolean)args[0]).booleanValue());
         // The holder is seeded with the old value and then given the new one, and the field takes
         // whatever it holds afterwards.
         this.isBottomSheetOpenState = (Boolean)holder.value;
      }
   }
}
