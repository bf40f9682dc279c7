/*
 * Turns a date picked in a DatePickerDialog into a Calendar and posts it as state update type 0,
 * which CurationFilterState stores as the date filter.
 */
package app.livingroom;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer.StateUpdate;

public final class DateFilterListener implements DatePickerDialog.OnDateSetListener {
  public final ComponentContext componentContext;

  public DateFilterListener(ComponentContext componentContext) {
    this.componentContext = componentContext;
  }

  @Override
  public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
    // The Calendar starts from the current moment, so the time of day and time zone of now are
    // kept and only year, month and day change.
    Calendar calendar = Calendar.getInstance();
    calendar.set(Calendar.YEAR, year);
    // The month is zero-based both from DatePicker and in Calendar, so 0 means January and is
    // passed through unchanged.
    calendar.set(Calendar.MONTH, month);
    calendar.set(Calendar.DAY_OF_MONTH, day);

    ComponentContext context = this.componentContext;
    // Without a component scope, the picked date is dropped.
    if (context.componentScope != null) {
      context.updateStateAsync(new StateUpdate(0, new Object[]{calendar}), "updateState:TimelineCurationAllFiltersDialogComponent.updateDateFilter");
    }
  }
}
