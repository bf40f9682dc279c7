package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum TextTranslationType that this client reads.
 */
public enum GraphQLTextTranslationType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
