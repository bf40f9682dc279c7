package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum EventTicketingUrgencyIconType that this client reads.
 */
public enum GraphQLEventTicketingUrgencyIconType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
