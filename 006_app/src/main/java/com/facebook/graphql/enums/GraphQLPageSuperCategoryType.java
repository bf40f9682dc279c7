package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum PageSuperCategoryType that this client reads.
 */
public enum GraphQLPageSuperCategoryType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    A3P
}
