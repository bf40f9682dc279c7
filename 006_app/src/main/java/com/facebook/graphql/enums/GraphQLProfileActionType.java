package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum ProfileActionType that this client reads.
 */
public enum GraphQLProfileActionType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
