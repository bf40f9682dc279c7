package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum EventRegistrationTargetTypeEnum that this client reads.
 */
public enum GraphQLEventRegistrationTargetTypeEnum {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    PER_ORDER,
    PER_TICKET
}
