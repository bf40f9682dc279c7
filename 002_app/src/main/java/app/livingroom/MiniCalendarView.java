/*
 * Shows seven day cells for the week that holds the selected date, and passes a tapped day to the
 * fragment. setSelectedDate must come first: it stores the date and labels the cells from the
 * locale's week start. A tap before that, or before a listener is set, does nothing. A tap
 * recomputes the week start from the stored date and uses the cell's offset within the week.
 */
package app.livingroom;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.pages.app.booking.calendar.AppointmentCalendarV3Fragment;

import java.util.Calendar;
import java.util.Locale;

/**
 * The week strip above the day view: one cell per day of the selected date's week, the selected
 * day marked. Tapping a day selects it on the fragment.
 */
public final class MiniCalendarView extends LinearLayout {
    private final CalendarUtils calendarUtils;
    private final Locale locale;
    /**
     * Index i is the day i days after the week start.
     */
    private final TextView[] dayCells = new TextView[7];
    private SelectedDateChangedListener selectedDateListener;
    private Calendar selectedDate;

    public MiniCalendarView(Context context, CalendarUtils calendarUtils) {
        super(context);
        this.calendarUtils = calendarUtils;
        this.locale = context.getResources().getConfiguration().locale;
        setOrientation(HORIZONTAL);
        for (int i = 0; i < 7; i++) {
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            // Copying the index into a final local gives each click lambda its own offset.
            final int offset = i;
            cell.setOnClickListener(view -> selectDay(offset));
            // Zero width with weight 1 splits the row evenly among the seven cells.
            addView(cell, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
            this.dayCells[i] = cell;
        }
    }

    public void setOnSelectedDateChangedListener(SelectedDateChangedListener listener) {
        this.selectedDateListener = listener;
    }

    public void setSelectedDate(Calendar selectedDate) {
        this.selectedDate = selectedDate;
        Calendar day = this.calendarUtils.getWeekStart(selectedDate, this.locale);
        for (TextView cell : this.dayCells) {
            // Each label has two lines: the short weekday name in the locale, then the day of the
            // month.
            cell.setText(day.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, this.locale) + "\n" + day.get(Calendar.DAY_OF_MONTH));
            cell.setSelected(CalendarUtils.isSameDay(day, selectedDate));
            // Moving forward one day per cell labels seven consecutive days.
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    private void selectDay(int offset) {
        if (this.selectedDate == null || this.selectedDateListener == null) {
            return;
        }
        Calendar day = this.calendarUtils.withHour(this.calendarUtils.getWeekStart(this.selectedDate, this.locale), offset, this.locale);
        AppointmentCalendarV3Fragment.setSelectedDate(this.selectedDateListener.fragment, day);
    }
}
