/*
 * Holds the calendar activity so a click listener such as CloseClickListener3 can finish it later.
 */
package app.livingroom;

import com.facebook.pages.app.booking.calendar.AppointmentCalendarActivity;

public final class ActivityRef {
    public final AppointmentCalendarActivity activity;

    public ActivityRef(AppointmentCalendarActivity activity) {
        this.activity = activity;
    }
}
