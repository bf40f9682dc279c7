/*
 * State container for a preview screen with two flags: update type 0 sets showThinHeader and type
 * 1 sets isUserConnected. The scroll listeners post type 0, and EventWatchStatusCallback posts
 * type 1.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class PlacePreviewState extends StateContainer {
   @Comparable(type = 3)
   public boolean showThinHeader;
   @Comparable(type = 3)
   public boolean isUserConnected;

   public void applyStateUpdate(StateUpdate stateUpdate) {
      Object[] args = stateUpdate.args;

      switch (stateUpdate.type) {
         case 0: {
            StateHolder5 thinHeader = new StateHolderImpl();
            thinHeader.set(showThinHeader);
            boolean newValue = (Boolean)args[0];
            Object current = thinHeader.value;
            // The holder is set again only when it is empty or the value differs, so repeated
            // scroll updates with the same flag skip the second set.
            if (current == null || newValue != ((Boolean)current).booleanValue()) {
               thinHeader.set(newValue);
            }

            showThinHeader = (Boolean)thinHeader.value;
            return;
         }
         case 1: {
            StateHolder5 connected = new StateHolderImpl();
            connected.set(isUserConnected);
            // Unlike type 0, the connected flag is set again without checking whether it changed.
            connected.set((Boolean)args[0]);
            isUserConnected = (Boolean)connected.value;
            return;
         }
         default:
            // Unknown types leave both flags unchanged.
            return;
      }
   }
}
