package com.facebook.graphql.enums;

/** The values the GraphQL schema gives this enum. */
public enum GraphQLAlbumFollowStatusEnum {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    CANNOT_FOLLOW,
    FOLLOW,
    FOLLOW_AND_GET_NEW_POST_NOTIFS,
    UNFOLLOW
}
