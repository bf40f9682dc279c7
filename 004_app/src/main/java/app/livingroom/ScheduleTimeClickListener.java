/*
 * Opens a time picker preset to the hour and minute of the fragment's scheduledTime, and hands the
 * choice to a SchedulePostTimeSetListener given this listener and the view's context.
 */
package app.livingroom;

import android.app.TimePickerDialog;
import android.content.Context;
import android.text.format.DateFormat;
import android.view.View;

import com.facebook.composer.groups.controller.GroupsSchedulePostFullScreenMenuFragment;

public final class ScheduleTimeClickListener implements View.OnClickListener {
    public final GroupsSchedulePostFullScreenMenuFragment fragment;

    public ScheduleTimeClickListener(final GroupsSchedulePostFullScreenMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final Context context = view.getContext();
        final long timeInMillis = this.fragment.scheduledTime;
        final SchedulePostTimeSetListener listener = new SchedulePostTimeSetListener(this, context);
        final CalendarWrapper hourWrapper = this.fragment.calendarWrapper;
        // The shared calendar is reset to scheduledTime before each read; 11 and 12 are Calendar
        // HOUR_OF_DAY and MINUTE.
        hourWrapper.calendar.setTimeInMillis(timeInMillis);
        final int hour = hourWrapper.calendar.get(11);
        final CalendarWrapper minuteWrapper = this.fragment.calendarWrapper;
        minuteWrapper.calendar.setTimeInMillis(timeInMillis);
        // The dialog follows the device's 24-hour setting.
        new TimePickerDialog(context, listener, hour, minuteWrapper.calendar.get(12), DateFormat.is24HourFormat(context)).show();
    }
}
