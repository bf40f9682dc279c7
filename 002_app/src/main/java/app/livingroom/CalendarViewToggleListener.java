package app.livingroom;

import android.view.View;
import android.widget.ImageView;

import com.facebook.litho.ComponentHost;
import com.facebook.pages.app.booking.calendar.AppointmentCalendarV3Fragment;

/**
 * Flips the calendar screen between calendar and list views. Each tap inverts A0d.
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
        // A0X is logged before it is flipped at the end, so the event records the view being left.
        BookingEventLogger.logAdminEvent(fragment.A0P, fragment.A0Y, "APPOINTMENT_CALENDAR", fragment.A0X,
                "booking_admin_appointment_calendar_tap_toggle_list_calendar_view");
        AppointmentActionsView fabMenu = fragment.A0K;
        if (fabMenu != null && fabMenu.actionsExpanded) {
            fabMenu.toggleActions();
        }
        // A01 runs only on the tap that switches to the list.
        if (fragment.A0d) {
            AppointmentCalendarV3Fragment.A01(fragment);
        }
        fragment.A06.setVisibility(View.GONE);
        fragment.A07.setTitle(fragment.A03.getResources().getString(2131829786));
        // A0d decides whether this tap switches to the list or back to the calendar
        boolean switchingToList = fragment.A0d;
        int calendarVisibility = switchingToList ? 8 : 0;
        int listVisibility = switchingToList ? 0 : 8;
        fragment.A05.setVisibility(calendarVisibility);
        ((ComponentHost) fragment.A0D).setVisibility(listVisibility);
        fragment.A06.setVisibility(calendarVisibility);
        // The icon, the visibilities and A0X all read A0d before the flip, so the flip must stay
        // the last step.
        this.toggleIcon.setImageResource(fragment.A0d ? 2131231898 : 2131231900);
        boolean toggled = fragment.A0d;
        fragment.A0X = toggled ? "list" : "calendar";
        fragment.A0d = !toggled;
    }
}
