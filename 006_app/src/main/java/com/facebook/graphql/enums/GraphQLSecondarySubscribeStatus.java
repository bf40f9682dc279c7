package com.facebook.graphql.enums;

public enum GraphQLSecondarySubscribeStatus {
    /**
     * The first constant has ordinal 0; later constants keep their ordinals only if new ones go at
     * the end.
     */
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    REGULAR_FOLLOW,
    RECAP,
    SEE_FIRST,
    SEE_MORE,
    HIGHLIGHTS_ONLY,
    SUBSCRIBE_ALL_LIVE_NOTIFICATIONS,
    SUBSCRIBE_SUGGESTED_LIVE_NOTIFICATIONS,
    SUBSCRIBE_NONE_LIVE_NOTIFICATIONS,
    UNFOLLOW;

    /** Following with the followee's posts first in feed, under the name the feed's story checks read it by. */
    public static final GraphQLSecondarySubscribeStatus SUBSCRIBED = SEE_FIRST;
}
