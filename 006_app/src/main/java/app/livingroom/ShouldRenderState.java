/*
 * Holds a nullable Boolean render flag. A type 0 update sets it from params[0] through a holder
 * seeded with the old flag; other types are ignored.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class ShouldRenderState extends StateContainer {
   @Comparable(
      type = 13
   )
   public Boolean shouldRender;

   @Override
   public void applyStateUpdate(StateUpdate stateUpdate) {
      switch(stateUpdate.type) {
         case 0:
            Boolean render = (Boolean)stateUpdate.params[0];
            StateHolder5 holder = new StateHolderImpl();
            holder.set(this.shouldRender);
            holder.set(render);
            this.shouldRender = (Boolean)holder.value;
         default:
      }
   }
}
