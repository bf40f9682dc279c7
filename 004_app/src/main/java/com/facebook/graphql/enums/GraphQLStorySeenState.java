package com.facebook.graphql.enums;

/** The values the GraphQL schema gives this enum. */
public enum GraphQLStorySeenState {
    UNSET,
    A01,
    A04,
    DEFAULT_VALUE,
    FALLBACK_VALUE,
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
