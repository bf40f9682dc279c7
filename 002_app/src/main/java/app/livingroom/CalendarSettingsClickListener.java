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
        // Logs and collapses an expanded menu before A02. CalendarSettingsOpenListener calls A02
        // without either step.
        BookingEventLogger.logAdminEvent(fragment.A0P, fragment.A0Y, "APPOINTMENT_CALENDAR", fragment.A0X,
                "services_tap_calendar_settings_icon");
        AppointmentActionsView fabMenu = this.fragment.A0K;
        if (fabMenu != null && fabMenu.actionsExpanded) {
            fabMenu.toggleActions();
        }
        AppointmentCalendarV3Fragment.A02(this.fragment);
    }
}
