/*
 * Stores a nullable Boolean archive flag. A type 0 update sets it from params[0] through a holder
 * seeded with the old value; any other type is ignored.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class ArchiveEnabledState extends StateContainer {
   @Comparable(
      type = 13
   )
   public Boolean archiveEnabled;

   @Override
   public void applyStateUpdate(StateUpdate stateUpdate) {
      switch(stateUpdate.type) {
         case 0:
            // A boxed Boolean, so null from the caller is accepted and stored as is.
            Boolean enabled = (Boolean)stateUpdate.params[0];
            StateHolder5 holder = new StateHolderImpl();
            holder.set(this.archiveEnabled);
            holder.set(enabled);
            this.archiveEnabled = (Boolean)holder.value;
         default:
      }
   }
}
