/*
 * Outcomes of checking whether instant games can run for this user.
 */
package com.facebook.graphql.enums;

public enum GraphQLInstantGameSupportCheckResponseCode {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    SUPPORTED,
    UNSUPPORTED_BLACKLISTED_CARRIER,
    USER_CAN_ONLY_PLAY_ON_FB
}
