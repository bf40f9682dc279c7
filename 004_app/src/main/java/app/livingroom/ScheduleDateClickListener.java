/*
 * Opens a date picker preset to the fragment's scheduledTime and passes the choice to a
 * ScheduleDateSetListener, which keeps a reference back to this listener to reach the fragment.
 */
package app.livingroom;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;

import com.facebook.composer.groups.controller.GroupsSchedulePostFullScreenMenuFragment;

public final class ScheduleDateClickListener implements View.OnClickListener {
    public final GroupsSchedulePostFullScreenMenuFragment fragment;

    public ScheduleDateClickListener(final GroupsSchedulePostFullScreenMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final long timeInMillis = this.fragment.scheduledTime;
        final Context context = view.getContext();
        final ScheduleDateSetListener listener = new ScheduleDateSetListener(this, context);
        final CalendarWrapper yearWrapper = this.fragment.calendarWrapper;
        // The shared calendar is reset to scheduledTime before each read; fields 1, 2 and 5 are
        // Calendar YEAR, MONTH (zero-based, as DatePickerDialog expects) and DAY_OF_MONTH.
        yearWrapper.calendar.setTimeInMillis(timeInMillis);
        final int year = yearWrapper.calendar.get(1);
        final CalendarWrapper monthWrapper = this.fragment.calendarWrapper;
        monthWrapper.calendar.setTimeInMillis(timeInMillis);
        final int month = monthWrapper.calendar.get(2);
        final CalendarWrapper dayWrapper = this.fragment.calendarWrapper;
        dayWrapper.calendar.setTimeInMillis(timeInMillis);
        final int day = dayWrapper.calendar.get(5);
        final DatePickerDialog datePickerDialog = new DatePickerDialog(context, listener, year, month, day);
        // Dates earlier than one second before the fragment clock's current time cannot be picked.
        datePickerDialog.getDatePicker().setMinDate(this.fragment.clock.now() - 1000L);
        datePickerDialog.show();
    }
}
