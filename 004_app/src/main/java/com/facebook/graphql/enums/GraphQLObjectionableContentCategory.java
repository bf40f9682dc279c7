package com.facebook.graphql.enums;

/** The values the GraphQL schema gives this enum. */
public enum GraphQLObjectionableContentCategory {
    A03,
    A04,
    GRAPHIC,
    MATURE_ONLY_14_AND_OVER
}
