package com.facebook.graphql.enums;

/** The values the GraphQL schema gives this enum. */
public enum GraphQLPhotosAlbumAPIType {
    COVER,
    DEFAULT_VALUE,
    EXTERNAL,
    FAMILY,
    LIGHTWEIGHT_ALBUM,
    LOCKED,
    MOBILE,
    NORMAL,
    PROFILE,
    PROFILE_SET,
    SHARED,
    WALL
}
