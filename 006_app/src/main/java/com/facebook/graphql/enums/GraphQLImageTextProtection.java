package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum ImageTextProtection that this client reads.
 */
public enum GraphQLImageTextProtection {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
