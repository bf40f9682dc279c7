package com.facebook.graphql.enums;

/** The values the GraphQL schema gives this enum. */
public enum GraphQLStoryHeaderStyle {
    ALBUM,
    BLOOD_REQUEST_UPSELL,
    FUNDRAISER_UPSELL,
    NATIVE_TEMPLATES,
    UNRECOGNIZED
}
