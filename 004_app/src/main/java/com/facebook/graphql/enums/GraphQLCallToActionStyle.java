package com.facebook.graphql.enums;

/** The values the GraphQL schema gives this enum. */
public enum GraphQLCallToActionStyle {
    A04,
    BUTTON_WITH_TEXT_ONLY,
    VIDEO_DR_STYLE
}
