/*
 * Handles a tap on the personal event button. It works like CreateAppointmentListener but uses its
 * own event name and code and gives BEACH_BUTTON as the source button. A sampled structured event
 * is logged with page and source fields. A create_personal_events URI is then built from the page
 * id and referrer names and opened through donationLinkHandler, and the actions menu is toggled
 * last.
 */
package app.livingroom;

import com.facebook.analytics.structuredlogger.base.StructuredLogEvent;
import android.view.View;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.pages.app.booking.calendar.AppointmentCalendarV3Fragment;

public final class CreatePersonalEventListener implements View.OnClickListener {
    public final AppointmentCalendarV3Fragment fragment;

    public CreatePersonalEventListener(AppointmentCalendarV3Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AppointmentCalendarV3Fragment fragment = this.fragment;
        AppointmentAnalyticsProvider analytics = fragment.analytics;
        String pageId = fragment.profileId;
        AnalyticsEvent loggingEvent = analytics.analyticsLogger.createEvent("services_booking_appt_tap_create_personal_event");
        // This uses event code 708 rather than the 707 used for appointment creation; the field
        // codes set below are the same in both listeners.
        USLEBaseShape0S0000000 event = new USLEBaseShape0S0000000(loggingEvent, 708);
        if (((StructuredLogEvent) event).isSampled()) {
            USLEBaseShape0S0000000 pageEvent = event.A0H(pageId, 262);
            pageEvent.A0H("calendar", 446);
            pageEvent.A0H("BEACH_BUTTON", 445);
            pageEvent.A0H("APPOINTMENT_CALENDAR_PLUS_BTN", 341);
            pageEvent.A0H("manual_creation", 368);
            pageEvent.A0H("pages_public_view", 276);
            ((StructuredLogEvent) pageEvent).log();
        }
        // The template is written inline here. The referrer is APPOINTMENT_CALENDAR and the UI
        // component is APPOINTMENT_CALENDAR_PLUS_BTN, in the same order as the placeholders;
        // this.fragment is the same object as the local fragment.
        String uri = StringFormatUtil.formatStrLocaleSafe("fbinternal://page/%s/create_personal_events?referrer=%s&referrer_ui_component=%s",
                new Object[]{this.fragment.profileId, "APPOINTMENT_CALENDAR", "APPOINTMENT_CALENDAR_PLUS_BTN"});
        fragment.donationLinkHandler.A08(fragment.A03, uri);
        // fabMenu must be non-null here, because the menu is toggled without checking whether it is
        // expanded.
        this.fragment.fabMenu.toggleActions();
    }
}
