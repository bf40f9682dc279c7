package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum ReactionCoreTextBoldness that this client reads.
 */
public enum GraphQLReactionCoreTextBoldness {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    BOLD,
    LIGHT,
    SEMIBOLD
}
