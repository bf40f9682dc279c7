package com.facebook.graphql.enums;

/** The values the GraphQL schema gives this enum. */
public enum GraphQLGroupCategory {
    A05,
    COLLEGE
}
