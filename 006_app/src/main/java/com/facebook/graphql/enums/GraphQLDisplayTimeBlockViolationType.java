package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum DisplayTimeBlockViolationType that this client reads.
 */
public enum GraphQLDisplayTimeBlockViolationType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
