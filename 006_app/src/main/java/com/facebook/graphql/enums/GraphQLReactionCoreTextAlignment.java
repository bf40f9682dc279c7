package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum ReactionCoreTextAlignment that this client reads.
 */
public enum GraphQLReactionCoreTextAlignment {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    CENTER,
    LEFT,
    RIGHT
}
