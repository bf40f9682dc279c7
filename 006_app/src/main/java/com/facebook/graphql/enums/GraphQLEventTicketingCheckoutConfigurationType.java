package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum EventTicketingCheckoutConfigurationType that this client reads.
 */
public enum GraphQLEventTicketingCheckoutConfigurationType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    DEFAULT,
    REGISTRATION,
    UNRECOGNIZED
}
