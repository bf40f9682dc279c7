package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum SavedDashboardSectionType that this client reads.
 */
public enum GraphQLSavedDashboardSectionType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    ALL
}
