package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum PromptType that this client reads.
 */
public enum GraphQLPromptType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    A01,
    DEFAULT
}
