/*
 * Holds the selected country code as a nullable String. A type 0 update replaces it with params[0]
 * through a holder seeded with the old code; other types are ignored.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class SelectedCountryCodeState extends StateContainer {
   @Comparable(
      type = 13
   )
   public String selectedCountryCodeState;

   @Override
   public void applyStateUpdate(StateUpdate stateUpdate) {
      switch(stateUpdate.type) {
         case 0:
            String countryCode = (String)stateUpdate.params[0];
            StateHolder5 holder = new StateHolderImpl();
            holder.set(this.selectedCountryCodeState);
            holder.set(countryCode);
            this.selectedCountryCodeState = (String)holder.value;
         default:
      }
   }
}
