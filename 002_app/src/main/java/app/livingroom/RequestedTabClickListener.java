/*
 * Opens the requested appointments tab on click. It logs an admin tap event with the current view
 * name and collapses the actions menu if it is expanded. It then formats an internal URI from the
 * page id, a has_title_bar flag and the calendar type and opens it through donationLinkHandler.
 */
package app.livingroom;

import android.view.View;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.pages.app.booking.calendar.AppointmentCalendarV3Fragment;

public final class RequestedTabClickListener implements View.OnClickListener {
    public final AppointmentCalendarV3Fragment fragment;

    public RequestedTabClickListener(AppointmentCalendarV3Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AppointmentCalendarV3Fragment fragment = this.fragment;
        BookingEventLogger.logAdminEvent(fragment.bookingEventLogger, fragment.profileId, "APPOINTMENT_CALENDAR", fragment.currentViewName,
                "booking_admin_appointment_calendar_tap_requested");
        AppointmentActionsView fabMenu = fragment.fabMenu;
        // fabMenu is null-checked, so a missing menu is skipped, and it is toggled only when
        // expanded, so this tap never opens it.
        if (fabMenu != null && fabMenu.actionsExpanded) {
            fabMenu.toggleActions();
        }
        Object[] formatArgs = new Object[3];
        formatArgs[0] = fragment.profileId;
        // The boolean is boxed, so the formatted URI carries has_title_bar=true.
        formatArgs[1] = true;
        // currentViewName holds "list" or "calendar" once the toggle listener has run.
        formatArgs[2] = fragment.currentViewName;
        String uri = StringFormatUtil.formatStrLocaleSafe("fbinternal://page/appointment_calendar_requested_tab?page_id=%s&has_title_bar=%s&calendar_type=%s",
                formatArgs);
        fragment.donationLinkHandler.A08(fragment.A03, uri);
    }
}
