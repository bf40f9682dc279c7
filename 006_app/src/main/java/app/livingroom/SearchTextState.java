/*
 * Stores a nullable search string. Type 0 sends the new text through a holder seeded with the
 * current one, type Integer.MIN_VALUE assigns params[0] directly, and unknown types return early.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class SearchTextState extends StateContainer {
   @Comparable(
      type = 13
   )
   public String searchText;

   @Override
   public void applyStateUpdate(StateUpdate stateUpdate) {
      Object[] params = stateUpdate.params;
      Object newValue;
      switch(stateUpdate.type) {
         case 0:
            String text = (String)params[0];
            StateHolder5 holder = new StateHolderImpl();
            holder.set(this.searchText);
            holder.set(text);
            newValue = holder.value;
            break;
         case -2147483648:
            newValue = (String)params[0];
            break;
         default:
            return;
      }

      // Runs only after one of the two cases above has picked newValue.
      this.searchText = (String)newValue;
   }
}
