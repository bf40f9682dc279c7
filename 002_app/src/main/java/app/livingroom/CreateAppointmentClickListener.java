/*
 * Handles the submit tap on the appointment screen. It validates the appointment, marks the screen
 * as submitting, logs analytics, then starts creation with a mode string chosen from the
 * appointment's state.
 */
package app.livingroom;

import android.view.View;

public final class CreateAppointmentClickListener implements View.OnClickListener {
    public final CreateAppointmentFragment screen;

    public CreateAppointmentClickListener(CreateAppointmentFragment screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View v) {
        final TimeRange2 selectedTimeRange = screen.bookingDataLoader.validateAppointment(
                screen.appointmentModel, screen.getContext(), false);
        // A null range means validation failed, so the method returns before submitting is set or
        // anything is logged.
        if (selectedTimeRange == null) {
            return;
        }
        screen.setSubmitting(true);
        // Recurring appointments log the tap event and always pass CREATE. Other appointments log
        // the action, then pass a string-table value, or EDIT when the screen is simplified.
        if (screen.appointmentModel.isRecurring) {
            AnalyticsEventLogger.logEvent(
                    screen.analyticsLogger,
                    "booking_admin_tapped_create_appointment",
                    screen.pageId,
                    screen.referrer,
                    null,
                    screen.customerId,
                    null,
                    null);
            screen.createNewAppointment("CREATE", selectedTimeRange);
        } else {
            screen.analyticsLogger.logAppointmentAction(
                    screen.pageId,
                    screen.referrer,
                    screen.appointmentModel.entryType,
                    screen.customerId);
            if (!screen.isSimplified) {
                screen.createNewAppointment(
                        StringTable.getString(182), selectedTimeRange);
            } else {
                screen.createNewAppointment("EDIT", selectedTimeRange);
            }
        }
    }
}
