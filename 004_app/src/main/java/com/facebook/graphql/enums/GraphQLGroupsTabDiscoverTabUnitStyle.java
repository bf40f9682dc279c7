package com.facebook.graphql.enums;

/** The values the GraphQL schema gives this enum. */
public enum GraphQLGroupsTabDiscoverTabUnitStyle {
    UNSET,
    HSCROLL,
    MEDIUM_HEADER,
    VSCROLL
}
