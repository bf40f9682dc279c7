/*
 * Tracks a folder name and whether its chevron points down. Type 0 sets only the chevron, from the
 * boolean in params[0]. Type 1 sets the folder name from params[0] and forces the chevron down.
 * Both cases feed the single chevron assignment after the switch, and other types return early.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class FolderChevronState extends StateContainer {
   @Comparable(
      type = 13
   )
   public String folderName;
   @Comparable(
      type = 3
   )
   public boolean isChevronDown;

   @Override
   public void applyStateUpdate(StateUpdate stateUpdate) {
      Object[] params = stateUpdate.params;
      Object chevronValue;
      switch(stateUpdate.type) {
         case 0:
            // Unboxed, so params[0] must be a non-null Boolean for this case.
            boolean chevronDown = ((Boolean)params[0]).booleanValue();
            StateHolder5 chevronHolder = new StateHolderImpl();
            chevronHolder.set(this.isChevronDown);
            chevronHolder.set(chevronDown);
            chevronValue = chevronHolder.value;
            break;
         case 1:
            String name = (String)params[0];
            StateHolder5 nameHolder = new StateHolderImpl();
            nameHolder.set(this.folderName);
            StateHolder5 chevronHolder2 = new StateHolderImpl();
            chevronHolder2.set(this.isChevronDown);
            nameHolder.set(name);
            // Any folder change resets the chevron to down, whatever state it was in before.
            chevronHolder2.set(true);
            this.folderName = (String)nameHolder.value;
            chevronValue = chevronHolder2.value;
            break;
         default:
            return;
      }

      // Shared by both cases; the folder name is written only inside case 1.
      this.isChevronDown = ((Boolean)chevronValue).booleanValue();
   }
}
