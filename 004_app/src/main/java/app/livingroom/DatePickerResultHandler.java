/*
 * Holds the component context, the filter and the picked date-picker option that
 * FilterMenuClickListener stores under request code 553, so they are at hand when
 * ActivityResultHandlers dispatches that result.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentContext;

public final class DatePickerResultHandler extends PendingResultHandler {
   public final GSTModelShape1S0000000 filterSection;
   public final ComponentContext componentContext;
   public final GSTModelShape1S0000000 option;

   public DatePickerResultHandler(ComponentContext componentContext, GSTModelShape1S0000000 filterSection, GSTModelShape1S0000000 option) {
      this.componentContext = componentContext;
      this.filterSection = filterSection;
      this.option = option;
   }
}
