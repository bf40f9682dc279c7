/*
 * Opens the fragment's calendar settings when the view is clicked and does nothing else. The
 * fragment reference is fixed at construction.
 */
package app.livingroom;

import android.view.View;

import com.facebook.pages.app.booking.calendar.AppointmentCalendarV3Fragment;

public final class CalendarSettingsOpenListener implements View.OnClickListener {
    public final AppointmentCalendarV3Fragment fragment;

    public CalendarSettingsOpenListener(AppointmentCalendarV3Fragment appointmentCalendarV3Fragment) {
        this.fragment = appointmentCalendarV3Fragment;
    }

    @Override
    public final void onClick(View view) {
        // Calls openCalendarSettings directly, with no event logged and no menu collapse.
        AppointmentCalendarV3Fragment.openCalendarSettings(this.fragment);
    }
}
