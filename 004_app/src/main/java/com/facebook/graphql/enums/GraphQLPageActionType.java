package com.facebook.graphql.enums;

/** The values the GraphQL schema gives this enum. */
public enum GraphQLPageActionType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    A0M,
    A0Z,
    A0j,
    A0p,
    LEGACY_CTA_ADD_BUTTON,
    MESSAGE,
    TAB_FREQUENTLY_ASKED_QUESTIONS,
    TAB_HOME,
    TAB_PHOTOS,
    TAB_POSTS
}
