package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum ShowcaseStoryType that this client reads.
 */
public enum GraphQLShowcaseStoryType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    DEFAULT
}
