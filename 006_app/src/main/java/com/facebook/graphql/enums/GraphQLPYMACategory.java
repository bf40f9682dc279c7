package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum PYMACategory that this client reads.
 */
public enum GraphQLPYMACategory {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
