/*
 * Holds a flag marking the first question. A type 0 update clears it to false whatever its current
 * value; other types leave it as is.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class FirstQuestionState extends StateContainer {
   @Comparable(
      type = 3
   )
   public boolean isFirstQuestion;

   @Override
   public void applyStateUpdate(StateUpdate stateUpdate) {
      boolean newValue = true;
      switch(stateUpdate.type) {
         case 0:
            boolean current = this.isFirstQuestion;
            StateHolder5 holder = new StateHolderImpl();
            holder.set(current);
            // newValue starts as true, so this branch always executes and false is stored,
            // independent of the seeded current value.
            if(newValue) {
               newValue = false;
            }

            holder.set(newValue);
            this.isFirstQuestion = ((Boolean)holder.value).booleanValue();
         default:
      }
   }
}
