/*
 * Holds a flag that controls rendering of an inline comment survey. A type 0 update sets it to
 * false whatever its current value; other types change nothing.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class CommentInlineSurveyHiddenState extends StateContainer {
   @Comparable(
      type = 3
   )
   public boolean shouldRenderCommentInlineSurvey;

   @Override
   public void applyStateUpdate(StateUpdate stateUpdate) {
      boolean newValue = true;
      switch(stateUpdate.type) {
         case 0:
            boolean current = this.shouldRenderCommentInlineSurvey;
            StateHolder5 holder = new StateHolderImpl();
            holder.set(current);
            // newValue starts as true, so this branch always runs and the holder receives false.
            // The seeded current value never affects the outcome.
            if(newValue) {
               newValue = false;
            }

            holder.set(newValue);
            this.shouldRenderCommentInlineSurvey = ((Boolean)holder.value).booleanValue();
         default:
      }
   }
}
