package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum PromptConfidence that this client reads.
 */
public enum GraphQLPromptConfidence {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
