package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum MediaSetType that this client reads.
 */
public enum GraphQLMediaSetType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
