package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum EventSeatAssignmentType that this client reads.
 */
public enum GraphQLEventSeatAssignmentType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    GENERAL_ADMISSION,
    RESERVED_SEATING
}
