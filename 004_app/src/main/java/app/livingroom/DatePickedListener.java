/*
 * Handles a date picked in a DatePickerDialog. It sets the shared Calendar, then writes the date
 * as a "year-month-day" string into the model found through the component's injector and template
 * context. Last, it refreshes the optional callback component.
 */
package app.livingroom;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.facebook.common.stringformat.StringFormatUtil;

import java.util.Calendar;

public final class DatePickedListener implements DatePickerDialog.OnDateSetListener {
   public final Calendar calendar;
   public final ScopedComponent callback;
   public final DatePickerComponent component;

   public DatePickedListener(DatePickerComponent component, Calendar calendar, ScopedComponent callback) {
      this.component = component;
      this.calendar = calendar;
      this.callback = callback;
   }

   @Override
   public final void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
      // This changes the Calendar passed in, so the caller that owns it sees the new date.
      this.calendar.set(year, month, dayOfMonth);
      DatePickerComponent pickerComponent = this.component;
      // Calendar months are zero-based; the stored value uses one-based months.
      ModelTreeUtil.setValue(ModelTreeUtil.getModel(pickerComponent.injector, pickerComponent.templateContextProvider.get()), StringFormatUtil.formatStrLocaleSafe("%d-%d-%d", Integer.valueOf(year), Integer.valueOf(month + 1), Integer.valueOf(dayOfMonth)));
      ScopedComponent target = this.callback;
      // A null callback only skips the refresh, because the model has already been updated.
      if (target != null) {
         target.refresh();
      }

   }
}
