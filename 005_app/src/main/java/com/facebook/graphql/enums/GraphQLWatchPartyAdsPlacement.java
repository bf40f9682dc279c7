package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum WatchPartyAdsPlacement: the in-stream placements where a watch
 * party may show ads.
 */
public enum GraphQLWatchPartyAdsPlacement {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    PRE_ROLL,
    MID_ROLL,
    POST_ROLL,
    NON_INTERRUPTIVE,
    DEFAULT_VALUE
}
