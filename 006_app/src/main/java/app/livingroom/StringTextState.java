/*
 * Holds a nullable String of text. A type 0 update replaces it with params[0] through a holder
 * seeded with the previous text; any other type is ignored.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class StringTextState extends StateContainer {
   @Comparable(
      type = 13
   )
   public String text;

   @Override
   public void applyStateUpdate(StateUpdate stateUpdate) {
      switch(stateUpdate.type) {
         case 0:
            String newText = (String)stateUpdate.params[0];
            StateHolder5 holder = new StateHolderImpl();
            holder.set(this.text);
            holder.set(newText);
            this.text = (String)holder.value;
         default:
      }
   }
}
