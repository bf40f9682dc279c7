/*
 * Handles taps on the manual-creation button. It logs a structured analytics event when that event
 * is sampled, and always logs an admin booking event. It then toggles the actions menu inline,
 * collapsing it when open and expanding it otherwise.
 */
package app.livingroom;

import android.view.View;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.pages.app.booking.calendar.AppointmentCalendarV3Fragment;

public final class ManualCreateClickListener implements View.OnClickListener {
    public final AppointmentCalendarV3Fragment fragment;

    public ManualCreateClickListener(AppointmentCalendarV3Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        AppointmentAnalyticsProvider provider = fragment.analyticsProvider;
        String pageId = fragment.pageId;

        AnalyticsEvent3 event = provider.analyticsLogger.createEvent("booking_admin_appointment_tap_manual_create");
        USLEBaseShape0S0000000 cBuilder = new USLEBaseShape0S0000000(event, 99);
        // The structured event is built and logged only when sampled; otherwise nothing is sent
        // from it.
        if (cBuilder.isSampled()) {
            USLEBaseShape0S0000000 subBuilder = cBuilder.withString(pageId, 262);

            subBuilder.withString("APPOINTMENT_CALENDAR_PLUS_BTN", 341);
            subBuilder.withString("manual_creation", 368);
            subBuilder.withString("pages_public_view", 276);

            subBuilder.log();
        }

        AppointmentCalendarV3Fragment fragment = this.fragment;
        // Logged on every tap before the toggle, so taps that collapse the menu are counted too.
        BookingEventLogger.logAdminEvent(fragment.bookingEventLogger, fragment.pageId,
                "APPOINTMENT_CALENDAR", fragment.referrer,
                "booking_admin_appointment_calendar_tap_manual_create");

        AppointmentActionsView actionsView = this.fragment.actionsView;
        // An open menu is collapsed and the method ends.
        if (actionsView.actionsExpanded) {
            actionsView.collapseActions();
            return;
        }

        ((BaseLinearLayout) actionsView.manualCreationButton).setVisibility(View.GONE);
        FabWithLabelView shareLinkButton = actionsView.shareLinkButton;
        if (shareLinkButton != null) {
            shareLinkButton.setVisibility(View.GONE);
        }
        actionsView.blockTimeButton.animate().translationY(0.0f)
                .setListener(new FabAnimationListener(actionsView));
        actionsView.actionsExpanded = true;
        actionsView.floatingButton.setVisibility(View.VISIBLE);
    }
}
