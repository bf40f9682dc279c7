/*
 * Whether a boost event came from client code or a user action.
 */
package com.facebook.graphql.enums;

public enum GraphQLBoostedComponentEventSideType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    CLIENT_SIDE,
    USER_ACTION;
}
