package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * The id 1953684308 appears as the int and both longs; argument under "input".
 */
public final class EventTicketQRCodeCheckinMutation extends GraphQLMutationBase {
    public EventTicketQRCodeCheckinMutation() {
        super(GSTModelShape1S0000000.class, 1953684308, 1953684308L, false, 96, "EventTicketQRCodeCheckinMutation", "checkin_event_individual_ticket_by_qrcode", "input", 1953684308L);
    }
}
