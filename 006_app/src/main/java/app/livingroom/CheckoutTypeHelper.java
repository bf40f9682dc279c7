package app.livingroom;

import com.facebook.graphql.enums.GraphQLEventTicketType;

/**
 * Tells the kinds of ticket checkout apart.
 */
public final class CheckoutTypeHelper {
    /** Whether the tickets are free registrations rather than paid tickets. */
    public static boolean isRegistration(GraphQLEventTicketType ticketType) {
        return ticketType == GraphQLEventTicketType.REGISTRATION;
    }
}
