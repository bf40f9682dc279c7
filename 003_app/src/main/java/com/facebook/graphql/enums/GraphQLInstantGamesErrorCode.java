package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum InstantGamesErrorCode.
 */
public enum GraphQLInstantGamesErrorCode {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
