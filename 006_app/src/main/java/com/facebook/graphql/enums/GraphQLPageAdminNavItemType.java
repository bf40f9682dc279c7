package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum PageAdminNavItemType that this client reads.
 */
public enum GraphQLPageAdminNavItemType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    ACTIVITY,
    APPOINTMENT_CALENDAR,
    INSIGHTS,
    MESSAGES,
    ORDERS,
    PAGES_FEED,
    PUBLIC
}
