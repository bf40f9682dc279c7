package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum BlockSource that this client reads.
 */
public enum GraphQLBlockSource {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
