/*
 * Handles the outcome of manual appointment creation. On success it logs a sampled analytics
 * event, then takes one of three paths. It finishes the host activity when the referrer matches a
 * fixed string. It posts a timestamp event (the start time in milliseconds, or -1 when there is
 * none) and exits when a calendar redirect is wanted. Otherwise it pulls a thread id and upsell
 * model from the response and fetches upsell eligibility, with UpsellCreateCallback receiving the
 * result. On failure it shows an error message and finishes the flow.
 */
package app.livingroom;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.pages.app.booking.create.ManualAppointmentCreationFragment;

public final class CreateSuccessCallback extends FailureHandler {
    public final ManualAppointmentCreationFragment fragment;

    public CreateSuccessCallback(ManualAppointmentCreationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object result) {
        GraphQLResult response = (GraphQLResult) result;
        USLEBaseShape0S0000000 successEvent = new USLEBaseShape0S0000000(
                fragment.analyticsLogger.analyticsLogger
                        .createEvent("services_booking_appt_manual_create_success"),
                701);
        // Fields are filled and the event logged only when it is sampled; an unsampled event is
        // dropped after creation.
        if (successEvent.isSampled()) {
            USLEBaseShape0S0000000 pageEvent = successEvent.setField(fragment.pageId, 262);
            pageEvent.setField(fragment.referrerComponent, 341);
            pageEvent.setField(fragment.referrerSurface, 342);
            pageEvent.setField("manual_creation", 368);
            pageEvent.setField("pages_public_view", 276);
            pageEvent.log();
        }
        // Calling equals on the constant keeps a null referrerComponent from throwing.
        if (StringConstants5.getString(108)
                .equals(fragment.referrerComponent)) {
            fragment.getHostActivity().finish();
        } else if (fragment.shouldRedirectCalendarTab) {
            // Post an internal event if we need to redirect to the calendar tab
            fragment.creationHelper
                    .post(new TimestampedEvent(
                            fragment.appointmentModel.startTime == null
                                    ? -1
                                    : fragment.appointmentModel
                                    .startTime
                                    .getTime()
                                    .getTime()));
            ManualAppointmentCreationFragment.showErrorAndExit(fragment);
        } else {
            // Both values stay null when the response or its value is null. The nested model is
            // read only after the outer one has been found.
            GSTModelShape1S0000000 upsellInfo = null;
            String newThreadId = null;
            if (response != null && response.value != null) {
                upsellInfo = (
                        (GSTModelShape1S0000000)
                                ((GSTModelShape1S0000000) response.value)
                                        .getModelField(
                                                1095692943,
                                                GSTModelShape1S0000000.class,
                                                2057220366)
                );
                if (upsellInfo != null) {
                    // The thread id must be read from the outer model before upsellInfo is
                    // overwritten with its nested model.
                    newThreadId = upsellInfo.getStringValue(231);
                    upsellInfo = (
                            (GSTModelShape1S0000000)
                                    upsellInfo
                                            .getModelField(
                                                    1446194800,
                                                    GSTModelShape1S0000000.class,
                                                    2091688028)
                    );
                }
            }

            // The eligibility fetch runs on every success that reaches this branch, even when both
            // captured values are null.
            BookingUpsellHelper upsellHelper = fragment.clientImporter;
            upsellHelper.requester.fetchAsync(
                    "thread_intent_upsell_impression",
                    new UpsellEligibilityCall(
                            upsellHelper,
                            fragment.pageId,
                            fragment.referrerComponent),
                    new UpsellCreateCallback(
                            fragment, newThreadId, upsellInfo));
        }
    }

    @Override
    public final void handleFailure(Throwable error) {
        // The error message is shown before finishFlow closes the flow.
        ManualAppointmentCreationFragment.showLoaded(
                fragment,
                fragment.context.getString(2131829788),
                true);
        fragment.finishFlow();
    }
}
