package com.facebook.graphql.enums;

/** The values the GraphQL schema gives this enum. */
public enum GraphQLStorySetCollectionType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    FALLBACK,
    UNRECOGNIZED
}
