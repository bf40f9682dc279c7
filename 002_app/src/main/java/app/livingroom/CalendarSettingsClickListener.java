/*
 * Handles a tap on the calendar settings icon. It logs an admin event with the current view name,
 * collapses the actions menu if it is expanded, and then opens calendar settings.
 */
package app.livingroom;

import android.view.View;

import com.facebook.pages.app.booking.calendar.AppointmentCalendarV3Fragment;

public final class CalendarSettingsClickListener implements View.OnClickListener {
    public final AppointmentCalendarV3Fragment fragment;

    public CalendarSettingsClickListener(AppointmentCalendarV3Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AppointmentCalendarV3Fragment fragment = this.fragment;
        // Logs and collapses an expanded menu before openCalendarSettings. CalendarSettingsOpenListener
        // calls it without either step.
        BookingEventLogger.logAdminEvent(fragment.bookingEventLogger, fragment.profileId, "APPOINTMENT_CALENDAR", fragment.currentViewName,
                "services_tap_calendar_settings_icon");
        AppointmentActionsView fabMenu = this.fragment.fabMenu;
        // fabMenu may be null, so it is checked first, and toggleActions runs only when
        // actionsExpanded is true, so a collapsed menu stays collapsed.
        if (fabMenu != null && fabMenu.actionsExpanded) {
            fabMenu.toggleActions();
        }
        AppointmentCalendarV3Fragment.openCalendarSettings(this.fragment);
    }
}
