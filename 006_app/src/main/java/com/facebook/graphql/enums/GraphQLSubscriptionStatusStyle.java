/*
 * Three status values; the first covers unset or unrecognized input.
 */
package com.facebook.graphql.enums;

public enum GraphQLSubscriptionStatusStyle {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    SUBSCRIBED,
    NON_SUBSCRIBED
}
