package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum ProfileFooterPromptType that this client reads.
 */
public enum GraphQLProfileFooterPromptType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    A01
}
