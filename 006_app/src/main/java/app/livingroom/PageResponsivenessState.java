/*
 * Holds a nullable String describing page responsiveness. A type 0 update replaces it with
 * params[0] through a holder seeded with the old value; other types are ignored.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class PageResponsivenessState extends StateContainer {
   @Comparable(
      type = 13
   )
   public String pageResponsiveness;

   @Override
   public void applyStateUpdate(StateUpdate stateUpdate) {
      switch(stateUpdate.type) {
         case 0:
            String responsiveness = (String)stateUpdate.params[0];
            StateHolder5 holder = new StateHolderImpl();
            holder.set(this.pageResponsiveness);
            holder.set(responsiveness);
            this.pageResponsiveness = (String)holder.value;
         default:
      }
   }
}
