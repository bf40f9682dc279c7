package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum TimespanCategory that this client reads.
 */
public enum GraphQLTimespanCategory {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
