package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum ReactionCoreComponentPadding that this client reads.
 */
public enum GraphQLReactionCoreComponentPadding {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
