package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum ReactionCoreButtonGlyphAlignment that this client reads.
 */
public enum GraphQLReactionCoreButtonGlyphAlignment {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
