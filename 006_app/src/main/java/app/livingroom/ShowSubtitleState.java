/*
 * Holds a nullable Boolean for showing a subtitle. A type 0 update sets it from params[0]; other
 * update types leave it unchanged.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class ShowSubtitleState extends StateContainer {
   @Comparable(
      type = 13
   )
   public Boolean showSubtitle;

   @Override
   public void applyStateUpdate(StateUpdate stateUpdate) {
      switch(stateUpdate.type) {
         case 0:
            Boolean show = (Boolean)stateUpdate.params[0];
            StateHolder5 holder = new StateHolderImpl();
            holder.set(this.showSubtitle);
            holder.set(show);
            this.showSubtitle = (Boolean)holder.value;
         default:
      }
   }
}
