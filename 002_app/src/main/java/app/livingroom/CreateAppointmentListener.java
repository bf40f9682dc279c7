/*
 * Handles a tap on the create appointment button. If the structured event is sampled, it is logged
 * with the page id and fixed source fields. A creation URI is then formatted from a constant
 * template with the page id and referrer names and opened through donationLinkHandler. Last, the
 * actions menu is toggled.
 */
package app.livingroom;

import com.facebook.analytics.structuredlogger.base.StructuredLogEvent;
import android.view.View;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.pages.app.booking.calendar.AppointmentCalendarV3Fragment;

public final class CreateAppointmentListener implements View.OnClickListener {
    public final AppointmentCalendarV3Fragment fragment;

    public CreateAppointmentListener(AppointmentCalendarV3Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AppointmentCalendarV3Fragment fragment = this.fragment;
        AppointmentAnalyticsProvider analytics = fragment.analytics;
        String pageId = fragment.profileId;
        AnalyticsEvent loggingEvent = analytics.analyticsLogger.createEvent("services_booking_appt_tap_create_appointment");
        USLEBaseShape0S0000000 event = new USLEBaseShape0S0000000(loggingEvent, 707);
        // Only a sampled event gets its fields and is logged; an unsampled event is built and then
        // dropped.
        if (((StructuredLogEvent) event).isSampled()) {
            // A0H returns an event, the remaining fields are chained on that returned event, and
            // that same event is the one logged.
            USLEBaseShape0S0000000 pageEvent = event.A0H(pageId, 262);
            pageEvent.A0H("calendar", 446);
            pageEvent.A0H("PLUS_BUTTON", 445);
            pageEvent.A0H("APPOINTMENT_CALENDAR_PLUS_BTN", 341);
            pageEvent.A0H("manual_creation", 368);
            pageEvent.A0H("pages_public_view", 276);
            ((StructuredLogEvent) pageEvent).log();
        }
        // The template is ConstantStrings entry 771. It takes the page id, then the plus-button
        // referrer, then the calendar referrer, in that order.
        String uri = StringFormatUtil.formatStrLocaleSafe(ConstantStrings.get(771),
                new Object[]{fragment.profileId, "APPOINTMENT_CALENDAR_PLUS_BTN", "APPOINTMENT_CALENDAR"});
        fragment.donationLinkHandler.A08(fragment.A03, uri);
        // The actions menu is toggled unconditionally, so fabMenu must be set.
        this.fragment.fabMenu.toggleActions();
    }
}
