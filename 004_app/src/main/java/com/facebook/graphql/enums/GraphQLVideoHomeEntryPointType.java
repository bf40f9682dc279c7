package com.facebook.graphql.enums;

/** The values the GraphQL schema gives this enum. */
public enum GraphQLVideoHomeEntryPointType {
    EXTERNAL_DEEPLINK,
    FB_STORY,
    FEED_INLINE_VIDEO_TAPPED,
    LIVE_FULLSCREEN,
    PAGE_INLINE_VIDEO_TAPPED,
    PLAY_ON_WATCH,
    PROFILE_INLINE_VIDEO_TAPPED,
    UNKNOWN
}
