package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum ReactionCoreTextSize that this client reads.
 */
public enum GraphQLReactionCoreTextSize {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
