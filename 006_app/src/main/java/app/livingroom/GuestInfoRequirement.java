package app.livingroom;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.events.tickets.common.model.EventBuyTicketsRegistrationModel;
import com.facebook.graphql.enums.GraphQLEventRegistrationTargetTypeEnum;

/**
 * Whether a ticket order asks the buyer about the guests before checkout.
 */
public final class GuestInfoRequirement {
    /** True when the event has registration questions for each ticket bought. */
    public static boolean isRequired(EventBuyTicketsModel model) {
        EventBuyTicketsRegistrationModel registration = model.getRegistrationModel();
        return registration != null
                && registration.registrationTargetType == GraphQLEventRegistrationTargetTypeEnum.PER_TICKET
                && registration.registrationQuestions != null
                && !registration.registrationQuestions.isEmpty();
    }
}
