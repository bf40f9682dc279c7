package app.livingroom;

import com.facebook.pages.app.booking.calendar.AppointmentCalendarV3Fragment;

/** Loads the calendar's selected day again once the views above the day view have changed. */
public final class CalendarDayLoader {
    public void update(AppointmentCalendarV3Fragment fragment) {
        AppointmentCalendarV3Fragment.refresh(fragment);
    }
}
