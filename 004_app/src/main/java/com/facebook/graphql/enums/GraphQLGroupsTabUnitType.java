package com.facebook.graphql.enums;

/** The values the GraphQL schema gives this enum. */
public enum GraphQLGroupsTabUnitType {
    UNSET,
    INTERESTS_SUGGESTIONS
}
