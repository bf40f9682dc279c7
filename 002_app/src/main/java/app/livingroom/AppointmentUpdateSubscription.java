/*
 * Describes a GraphQL subscription request named AppointmentCalendarSubscribe. It passes its model
 * class, its identifiers and the services_appointment_update_subscribe operation name to the
 * superclass.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class AppointmentUpdateSubscription extends GraphQLSubscriptionRequest {
    public AppointmentUpdateSubscription() {
        super(GSTModelShape1S0000000.class, -1446184786, 2848782510L, false, true, 0, "AppointmentCalendarSubscribe", "services_appointment_update_subscribe", "input", false, 2848782510L);
    }
}
