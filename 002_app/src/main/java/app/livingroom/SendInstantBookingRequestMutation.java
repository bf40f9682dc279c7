/*
 * Mutation declaration with no fields, passing
 * "services_external_calendar_save_instant_booking_appointment", "input" and fixed ids to
 * GraphQLMutationBase.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class SendInstantBookingRequestMutation extends GraphQLMutationBase {
    public SendInstantBookingRequestMutation() {
        super(GSTModelShape1S0000000.class, -550002210, 3744965086L, false, 96, "SendInstantBookingRequestMutation", "services_external_calendar_save_instant_booking_appointment", "input", 3744965086L);
    }
}
