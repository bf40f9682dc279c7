/*
 * A mutable holder for registration questions, the target type and the order-level and item-level
 * registration data; nothing in it checks which fields get set.
 */
package app.livingroom;

import com.facebook.events.tickets.common.model.OrderItemRegistrationDataModel;
import com.facebook.events.tickets.common.model.OrderRegistrationDataModel;
import com.facebook.graphql.enums.GraphQLEventRegistrationTargetTypeEnum;
import com.google.common.collect.ImmutableList;

import java.util.HashSet;
import java.util.Set;

/**
 * Mutable staging object for an EventBuyTicketsRegistrationModel.
 */
public final class RegistrationModelBuilder {
    public Set changedFields = new HashSet();
    public ImmutableList registrationQuestions = EmptyImmutableList.EMPTY;
    /**
     * Null until assigned, like the two registration data fields below.
     */
    public GraphQLEventRegistrationTargetTypeEnum registrationTargetType;
    public OrderRegistrationDataModel orderRegistrationData;
    public OrderItemRegistrationDataModel itemRegistrationData;
}
