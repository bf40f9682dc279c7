package app.livingroom;

import android.view.View;
import android.widget.ImageView;

import com.facebook.litho.ComponentHost;
import com.facebook.pages.app.booking.calendar.AppointmentCalendarV3Fragment;

/**
 * Flips the calendar screen between calendar and list views. Each tap inverts showingCalendar.
 */
public final class CalendarViewToggleListener implements View.OnClickListener {
    public final AppointmentCalendarV3Fragment fragment;
    public final ImageView toggleIcon;

    public CalendarViewToggleListener(AppointmentCalendarV3Fragment fragment, ImageView toggleIcon) {
        this.fragment = fragment;
        this.toggleIcon = toggleIcon;
    }

    @Override
    public final void onClick(View view) {
        AppointmentCalendarV3Fragment fragment = this.fragment;
        // currentViewName is logged before it is flipped at the end, so the event records the view
        // being left.
        BookingEventLogger.logAdminEvent(fragment.bookingEventLogger, fragment.profileId, "APPOINTMENT_CALENDAR", fragment.currentViewName,
                "booking_admin_appointment_calendar_tap_toggle_list_calendar_view");
        AppointmentActionsView fabMenu = fragment.fabMenu;
        if (fabMenu != null && fabMenu.actionsExpanded) {
            fabMenu.toggleActions();
        }
        // refreshForList runs only on the tap that switches to the list.
        if (fragment.showingCalendar) {
            AppointmentCalendarV3Fragment.refreshForList(fragment);
        }
        fragment.headerView.setVisibility(View.GONE);
        fragment.toolbar.setTitle(fragment.A03.getResources().getString(2131829786));
        // showingCalendar decides whether this tap switches to the list or back to the calendar
        boolean switchingToList = fragment.showingCalendar;
        int calendarVisibility = switchingToList ? View.GONE : View.VISIBLE;
        int listVisibility = switchingToList ? View.VISIBLE : View.GONE;
        fragment.calendarContainer.setVisibility(calendarVisibility);
        ((ComponentHost) fragment.appointmentListView).setVisibility(listVisibility);
        fragment.headerView.setVisibility(calendarVisibility);
        // The icon, the visibilities and currentViewName all read showingCalendar before the flip,
        // so the flip must stay the last step.
        this.toggleIcon.setImageResource(fragment.showingCalendar ? 2131231898 : 2131231900);
        boolean toggled = fragment.showingCalendar;
        fragment.currentViewName = toggled ? "list" : "calendar";
        fragment.showingCalendar = !toggled;
    }
}
