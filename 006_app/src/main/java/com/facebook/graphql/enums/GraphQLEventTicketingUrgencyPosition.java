package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum EventTicketingUrgencyPosition that this client reads.
 */
public enum GraphQLEventTicketingUrgencyPosition {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    FOOTER,
    HEADER
}
