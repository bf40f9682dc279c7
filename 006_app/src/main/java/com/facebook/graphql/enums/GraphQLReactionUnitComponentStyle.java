package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum ReactionUnitComponentStyle that this client reads.
 */
public enum GraphQLReactionUnitComponentStyle {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    A16,
    A1C,
    A1V,
    A3L,
    A4N,
    A4Z,
    FRIEND_ACTION,
    SINGLE_BUTTON,
    UNSET
}
