/*
 * Submit handler for editing a recurring appointment. It validates, marks the screen as submitting
 * and logs the action. It then hands CreateRecurringAppointmentCallable to the screen's task
 * manager, with RecurringEditCallback receiving the result.
 */
package app.livingroom;

import android.view.View;

public final class RecurringEditClickListener implements View.OnClickListener {
    public final CreateAppointmentFragment screen;

    public RecurringEditClickListener(CreateAppointmentFragment screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View v) {
        final TimeRange2 selectedTimeRange = screen.bookingDataLoader.validateAppointment(
                screen.appointmentModel, screen.getContext(), false);
        // Invalid input returns before any state change or logging happens.
        if (selectedTimeRange == null) {
            return;
        }

        screen.setSubmitting(true);
        screen.analyticsLogger.logAppointmentAction(
                screen.pageId,
                screen.referrer,
                screen.appointmentModel.entryType,
                screen.customerId);
        // A null page id is reported along with the viewer's user id, and the flow ends before any
        // request is sent.
        if (screen.pageId == null) {
            screen.errorReporter.logError(
                    screen.getClass().getSimpleName(),
                    StringUtil2.concat("page id is null, ViewerContextUserId: ",
                            (String) screen.viewerUserIdSupplier.get()));
            screen.finishFlow();
            return;
        }
        screen.taskManager.fetchAsync(
                "admin_edit_recurring_appointment",
                new CreateRecurringAppointmentCallable(
                        screen, selectedTimeRange),
                new RecurringEditCallback(screen));
    }
}
