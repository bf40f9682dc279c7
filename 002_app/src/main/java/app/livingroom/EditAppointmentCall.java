/*
 * Builds an instant-booking-request mutation from a BookingData snapshot plus free-text notes and
 * sends it through that data's executor, returning the executor's result.
 */
package app.livingroom;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;

import java.util.concurrent.Callable;

public final class EditAppointmentCall implements Callable {
    public final BookingData editData;
    public final String appointmentNotes;

    public EditAppointmentCall(
            BookingData editData,
            String appointmentNotes) {
        this.editData = editData;
        this.appointmentNotes = appointmentNotes;
    }

    @Override
    public final Object call() {
        // Mutation
        SendInstantBookingRequestMutation mutation =
                new SendInstantBookingRequestMutation();
        GQLCallInputCInputShape1S0000000 generatedInput =
                new GQLCallInputCInputShape1S0000000(483);
        generatedInput.setStringField(editData.pageId, 160);
        // Set service ids
        if (!editData.services.isEmpty()) {
            // An empty services list leaves the service-id field out of the input entirely.
            generatedInput.setListField(
                    DurationFormatter
                            .encodeServiceIds(editData.services),
                    20);
        }
        // Set duration
        generatedInput.setTimestampField(editData.duration, 14);
        // Set end time
        generatedInput.setNamedLongField("end_time", editData.endTime);
        // Set appointment notes
        generatedInput
                .setNamedStringField("appointment_notes", appointmentNotes);
        // Set entry point
        generatedInput.setStringField(editData.entryPoint, 223);
        // Set referrer component
        generatedInput.setStringField(editData.referrerComponent, 206);
        // Set referrer surface
        generatedInput.setStringField(editData.referrerSurface, 207);
        // Set prior referrer
        generatedInput
                .setNamedStringField("prior_referrer", editData.priorReferrer);
        // Set prior referrer surface
        generatedInput
                .setNamedStringField(
                        "prior_referrer_surface", editData.priorReferrerSurface);

        // Apart from the service ids, every field above is set without any null or empty check, so
        // null values from editData reach the input setters as they are.
        mutation.put("input", generatedInput);
        return editData.executor.executeMutation(
                GraphQLRequest.fromMutation(mutation));
    }
}
