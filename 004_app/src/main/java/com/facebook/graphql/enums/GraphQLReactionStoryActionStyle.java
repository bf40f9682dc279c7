package com.facebook.graphql.enums;

/** The values the GraphQL schema gives this enum. */
public enum GraphQLReactionStoryActionStyle {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    A04,
    A05,
    SAVE_PAGE
}
