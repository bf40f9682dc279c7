/*
 * Tracks the current appeal info model together with a loading-spinner flag. Type 0 stores the
 * appeal info from params[0] and clears the spinner in the same step, so arriving data always
 * hides it. Type 1 only sets the spinner from the boolean in params[0]. Both cases meet at the
 * single spinner assignment after the switch, and unknown types return before it.
 */
package app.livingroom;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class AppealInfoState extends StateContainer {
   @Comparable(
      type = 13
   )
   public GQLTypeModelWTreeShape1S0000000 currentAppealInfo;
   @Comparable(
      type = 3
   )
   public boolean showLoadingSpinner;

   @Override
   public void applyStateUpdate(StateUpdate stateUpdate) {
      Object spinnerValue;
      switch(stateUpdate.type) {
         case 0:
            GQLTypeModelWTreeShape1S0000000 appealInfo = (GQLTypeModelWTreeShape1S0000000) stateUpdate.params[0];
            StateHolder5 appealHolder = new StateHolderImpl();
            appealHolder.set(this.currentAppealInfo);
            StateHolder5 spinnerHolder = new StateHolderImpl();
            spinnerHolder.set(this.showLoadingSpinner);
            appealHolder.set(appealInfo);
            // Clearing the spinner here ties the end of loading to the arrival of data, so no
            // separate type 1 update is needed to hide it.
            spinnerHolder.set(Boolean.valueOf(false));
            this.currentAppealInfo = (GQLTypeModelWTreeShape1S0000000)appealHolder.value;
            spinnerValue = spinnerHolder.value;
            break;
         case 1:
            boolean showSpinner = ((Boolean) stateUpdate.params[0]).booleanValue();
            StateHolder5 holder = new StateHolderImpl();
            holder.set(this.showLoadingSpinner);
            holder.set(Boolean.valueOf(showSpinner));
            spinnerValue = holder.value;
            break;
         default:
            return;
      }

      // Shared by cases 0 and 1. Unboxing means spinnerValue has to be a non-null Boolean at this
      // point.
      this.showLoadingSpinner = ((Boolean)spinnerValue).booleanValue();
   }
}
