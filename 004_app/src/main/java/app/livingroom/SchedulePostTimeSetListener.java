/*
 * Applies a time picked in a TimePickerDialog to the schedule fragment reached through the click
 * listener. The picked hour and minute are combined with the date of the fragment's current
 * scheduledTime. The combined time is checked by the fragment's validator, and only a valid time
 * is stored and shown on the date, time and summary labels.
 */
package app.livingroom;

import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.TimePicker;

import com.facebook.composer.groups.controller.GroupsSchedulePostFullScreenMenuFragment;

public final class SchedulePostTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final Context context;
    public final ScheduleTimeClickListener clickListener;

    public SchedulePostTimeSetListener(ScheduleTimeClickListener scheduleTimeClickListener, Context context) {
        this.clickListener = scheduleTimeClickListener;
        this.context = context;
    }

    @Override // android.app.TimePickerDialog.OnTimeSetListener
    public final void onTimeSet(TimePicker timePicker, int i, int i2) {
        CalendarWrapper calendar = this.clickListener.fragment.calendarWrapper;
        long j = this.clickListener.fragment.scheduledTime;
        // The same fragment calendar is reset to scheduledTime before each read; fields 1, 2 and 5
        // are YEAR, MONTH (zero-based) and DAY_OF_MONTH.
        calendar.calendar.setTimeInMillis(j);
        int year = calendar.calendar.get(1);
        CalendarWrapper calendar2 = this.clickListener.fragment.calendarWrapper;
        calendar2.calendar.setTimeInMillis(j);
        int month = calendar2.calendar.get(2);
        CalendarWrapper calendar3 = this.clickListener.fragment.calendarWrapper;
        calendar3.calendar.setTimeInMillis(j);
        int day = calendar3.calendar.get(5);
        CalendarWrapper calendar4 = this.clickListener.fragment.calendarWrapper;
        // Seconds and milliseconds are kept from scheduledTime; for example, 3 June 10:15:30 with
        // 14:05 picked becomes 3 June 14:05:30.
        calendar4.calendar.set(year, month, day, i, i2);
        long timeInMillis = calendar4.calendar.getTimeInMillis();
        // An invalid time is dropped without notice: scheduledTime and labels stay as before,
        // though the shared calendar keeps the picked time.
        if (this.clickListener.fragment.timeValidator.isValidTime(timeInMillis, this.context)) {
            GroupsSchedulePostFullScreenMenuFragment groupsSchedulePostFullScreenMenuFragment = this.clickListener.fragment;
            groupsSchedulePostFullScreenMenuFragment.scheduledTime = timeInMillis;
            CalendarWrapper.displayTime(timeInMillis, groupsSchedulePostFullScreenMenuFragment.dateLabel, groupsSchedulePostFullScreenMenuFragment.timeLabel, groupsSchedulePostFullScreenMenuFragment.summaryLabel, groupsSchedulePostFullScreenMenuFragment.dateFormat, groupsSchedulePostFullScreenMenuFragment.timeFormat);
        }
    }
}
