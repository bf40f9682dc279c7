/*
 * Distinguishes JOIN_REQUEST from JOIN_UNREQUEST, after an unset-or-unrecognized placeholder.
 */
package com.facebook.graphql.enums;

public enum GraphQLLiveWithRequestToJoinRequestType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    JOIN_REQUEST,
    JOIN_UNREQUEST
}
