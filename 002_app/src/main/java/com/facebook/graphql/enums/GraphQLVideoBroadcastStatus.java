package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum VideoBroadcastStatus.
 */
public enum GraphQLVideoBroadcastStatus {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    VOD_READY,
    LIVE,
    LIVE_STOPPED,
    SEAL_STARTED,
    A01,
    A08,
    A09,
    A06,
    A05,
    A04,
    A03,
    UNSET,
    ENDED,
    ARCHIVED,
    REPLAY_READY,
    PROCESSING,
    EXPIRED,
    UPCOMING,
    PREVIEW;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLVideoBroadcastStatus fromString(String name) {
        for (GraphQLVideoBroadcastStatus value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
