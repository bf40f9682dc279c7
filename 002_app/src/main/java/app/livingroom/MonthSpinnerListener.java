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
        // Positions 0–11 match Calendar.MONTH values. Skipping the month already shown stops the
        // spinner's own setSelection from re-selecting a date.
        if (position >= 0 && position <= 11 && position != fragment.scrollableDayView.getSelectedDate().get(2)) {
            CalendarUtils calendarUtils = fragment.calendarUtils;
            Calendar selectedDate = fragment.scrollableDayView.getSelectedDate();
            Locale locale = fragment.locale;
            // A copy in the utils' time zone, so the view's selected Calendar is not mutated.
            Calendar cal = Calendar.getInstance(calendarUtils.timeZone, locale);
            cal.setTime(selectedDate.getTime());
            // Calendar is lenient by default, so 31 March set to April becomes 1 May.
            cal.set(2, position);
            AppointmentCalendarV3Fragment.setSelectedDate(fragment, cal);
        }
    }

    @Override
    public void onNothingSelected(AdapterView view) {
    }
}
