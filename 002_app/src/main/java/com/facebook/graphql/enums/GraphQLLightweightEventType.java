/*
 * Enumerates lightweight event kinds, with the unset-or-unrecognized placeholder at ordinal zero.
 */
package com.facebook.graphql.enums;

public enum GraphQLLightweightEventType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    EVENT,
    CALL,
    DIRECT_M,
    M_REMINDER,
    M_PERSONAL_REMINDER,
    SAFETY_LOCATION_SHARE,
    WORKCHAT_PERSONAL_REMINDER,
    MEETING_PLAN
}
