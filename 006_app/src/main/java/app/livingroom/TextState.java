/*
 * Holds a CharSequence of text. A type 0 update replaces it with the value in params[0]; other
 * types are ignored.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class TextState extends StateContainer {
   @Comparable(
      type = 13
   )
   public CharSequence text;

   @Override
   public void applyStateUpdate(StateUpdate stateUpdate) {
      switch(stateUpdate.type) {
         case 0:
            // params[0] is cast to String, so it must be a String or null even though the field
            // accepts any CharSequence.
            String newText = (String)stateUpdate.params[0];
            StateHolder5 holder = new StateHolderImpl();
            holder.set(this.text);
            holder.set(newText);
            this.text = (CharSequence)holder.value;
         default:
      }
   }
}
