/*
 * Handles a picked date by merging it with the hour and minute already in scheduledTime, then
 * stores and displays the result if the fragment's validator accepts it.
 */
package app.livingroom;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import com.facebook.composer.groups.controller.GroupsSchedulePostFullScreenMenuFragment;

public final class ScheduleDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final ScheduleDateClickListener parent;
    public final Context context;

    public ScheduleDateSetListener(final ScheduleDateClickListener parent, final Context context) {
        this.parent = parent;
        this.context = context;
    }

    @Override
    public final void onDateSet(final DatePicker view, final int year, final int month, final int dayOfMonth) {
        final GroupsSchedulePostFullScreenMenuFragment fragment = this.parent.fragment;
        final long timeInMillis = fragment.scheduledTime;
        final CalendarWrapper hourWrapper = fragment.calendarWrapper;
        hourWrapper.calendar.setTimeInMillis(timeInMillis);
        // Fields 11 and 12 are Calendar HOUR_OF_DAY and MINUTE; they are read before the calendar
        // is overwritten with the new date.
        final int hour = fragment.calendarWrapper.calendar.get(11);
        final CalendarWrapper minuteWrapper = this.parent.fragment.calendarWrapper;
        minuteWrapper.calendar.setTimeInMillis(timeInMillis);
        final int minute = this.parent.fragment.calendarWrapper.calendar.get(12);
        final CalendarWrapper dateWrapper = this.parent.fragment.calendarWrapper;
        // set leaves seconds and milliseconds as they were loaded from scheduledTime. Example: a
        // scheduled time of 14:30:15 and a picked date of March 5 give March 5, 14:30:15.
        dateWrapper.calendar.set(year, month, dayOfMonth, hour, minute);
        final long newTimeInMillis = dateWrapper.calendar.getTimeInMillis();
        // If the time is rejected, scheduledTime and the labels stay unchanged.
        if (this.parent.fragment.timeValidator.isValidTime(newTimeInMillis, this.context)) {
            final GroupsSchedulePostFullScreenMenuFragment target = this.parent.fragment;
            // scheduledTime is assigned first, and the new value is passed on to refresh the date,
            // time and summary labels.
            CalendarWrapper.displayTime(target.scheduledTime = newTimeInMillis, target.dateLabel, target.timeLabel, target.summaryLabel, target.dateFormat, target.timeFormat);
        }
    }
}
