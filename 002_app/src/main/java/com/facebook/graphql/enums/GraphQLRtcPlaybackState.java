/*
 * Reports playback as INELIGIBLE, NOT_READY or READY, after an unset placeholder.
 */
package com.facebook.graphql.enums;

public enum GraphQLRtcPlaybackState {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    INELIGIBLE,
    NOT_READY,
    READY
}
