/*
 * Moves the calendar to another month when the month spinner changes, keeping the selected year
 * and, where it fits, the day.
 */
package app.livingroom;

import android.view.View;
import android.widget.AdapterView;

import com.facebook.pages.app.booking.calendar.AppointmentCalendarV3Fragment;

import java.util.Calendar;
import java.util.Locale;

public final class MonthSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final AppointmentCalendarV3Fragment fragment;

    public MonthSpinnerListener(AppointmentCalendarV3Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView view, View item, int position, long id) {
        // Positions 0 to 11 match Calendar.MONTH (field 2). Choosing the month already shown does
        // nothing, so the setSelection call in SelectDateRunnable after a date change does not
        // select again.
        if (position >= 0 && position <= 11 && position != fragment.scrollableDayView.getSelectedDate().get(2)) {
            CalendarUtils calendarUtils = fragment.calendarUtils;
            Calendar selectedDate = fragment.scrollableDayView.getSelectedDate();
            Locale locale = fragment.locale;
            // A copy in the CalendarUtils zone, so the day view's own Calendar is not mutated.
            Calendar cal = Calendar.getInstance(calendarUtils.timeZone, locale);
            cal.setTime(selectedDate.getTime());
            // Calendar is lenient by default, so 31 March set to April would become 1 May; the day
            // is kept within the picked month instead.
            int day = cal.get(Calendar.DAY_OF_MONTH);
            cal.set(Calendar.DAY_OF_MONTH, 1);
            cal.set(2, position);
            // For example, 31 January with February picked in a non-leap year becomes 28 February.
            cal.set(Calendar.DAY_OF_MONTH, Math.min(day, cal.getActualMaximum(Calendar.DAY_OF_MONTH)));
            AppointmentCalendarV3Fragment.setSelectedDate(fragment, cal);
        }
    }

    @Override
    public void onNothingSelected(AdapterView view) {
    }
}
