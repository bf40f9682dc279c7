/*
 * Completion handler for the recurring-appointment request. Both outcomes clear the submitting
 * state first; success then calls showErrorAndFinish, and failure finishes the flow.
 */
package app.livingroom;

public final class RecurringEditCallback extends FailureHandler {
    public final CreateAppointmentFragment screen;

    public RecurringEditCallback(CreateAppointmentFragment screen) {
        this.screen = screen;
    }

    @Override
    public final void onSuccess(Object result) {
        screen.setSubmitting(false);
        CreateAppointmentFragment.showErrorAndFinish(screen);
    }

    @Override
    public final void handleFailure(Throwable error) {
        screen.setSubmitting(false);
        screen.finishFlow();
    }
}
