package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum LiveInteractiveAlertType that this client reads.
 */
public enum GraphQLLiveInteractiveAlertType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    LIVING_ROOM_CREATE
}
