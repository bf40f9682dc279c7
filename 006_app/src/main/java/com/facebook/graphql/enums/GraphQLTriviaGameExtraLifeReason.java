package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum TriviaGameExtraLifeReason that this client reads.
 */
public enum GraphQLTriviaGameExtraLifeReason {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    REFERRED_USER
}
