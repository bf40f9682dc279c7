/*
 * Holds the isHidden flag for one suggestion card and applies the hide update.
 */
package app.livingroom;

import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class GroupsYouShouldCreatePageState extends StateContainer {
   @com.facebook.litho.annotations.Comparable(type = 13)
   public Boolean isHidden;

   public void applyStateUpdate(StateUpdate stateUpdate) {
      // Type 0 always ends with isHidden true, whatever it was before; other types leave the state
      // unchanged.
      if (stateUpdate.type == 0) {
         StateHolder5 isHidden = new StateHolderImpl();
         isHidden.set(this.isHidden);
         isHidden.set(true);
         this.isHidden = (Boolean)isHidden.value;
      }

   }
}
