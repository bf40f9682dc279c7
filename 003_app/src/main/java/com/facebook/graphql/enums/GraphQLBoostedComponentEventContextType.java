/*
 * Parts of a boost flow an event concerns, after the unset default.
 */
package com.facebook.graphql.enums;

public enum GraphQLBoostedComponentEventContextType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    AD_ACCOUNT,
    AUDIENCE,
    BUDGET,
    DURATION,
    FLOW,
    PAYMENT;
}
