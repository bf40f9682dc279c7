/*
 * After the creation request succeeds, this either finishes simplified screens at once or starts
 * the upsell eligibility fetch, with InboxUpsellCallback receiving the result. Failure clears the
 * submitting state and finishes the flow.
 */
package app.livingroom;

public final class UpsellImpressionCallback extends FailureHandler {
    public final CreateAppointmentFragment screen;

    public UpsellImpressionCallback(CreateAppointmentFragment screen) {
        this.screen = screen;
    }

    @Override
    public final void onSuccess(Object result) {
        String entryPoint = screen.entryPoint;
        StringUtil.isNullOrEmpty(entryPoint);

        // Simplified screens skip the upsell check, so submitting is cleared here rather than in
        // InboxUpsellCallback.
        if (screen.isSimplified) {
            screen.setSubmitting(false);
            CreateAppointmentFragment.showErrorAndFinish(screen);
            return;
        }

        BookingUpsellHelper upsellHelper = screen.timeSlotHelper;
        // Submitting stays set until InboxUpsellCallback runs.
        upsellHelper.requester.fetchAsync(
                "thread_intent_upsell_impression",
                new UpsellEligibilityCall(
                        upsellHelper,
                        screen.pageId,
                        screen.referrer),
                new InboxUpsellCallback(screen));
    }

    @Override
    public final void handleFailure(Throwable error) {
        screen.setSubmitting(false);
        screen.finishFlow();
    }
}
