/*
 * Lists comment ordering modes, with UNSET_OR_UNRECOGNIZED_ENUM_VALUE first so that it takes
 * ordinal zero.
 */
package com.facebook.graphql.enums;

public enum GraphQLCommentOrderingMode {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    CHRONOLOGICAL,
    FEATURED,
    FRIENDS_COMMENTS,
    LIVE_STREAMING,
    MOST_VOTED,
    RANKED_REPLIES,
    RANKED_SUB_REPLIES,
    RANKED_THREADED,
    RANKED_UNFILTERED,
    RECENT_ACTIVITY,
    STAR_COMMENTS,
    SUB_REPLIES,
    SUPPORTERS_COMMENTS,
    SURVEY_GALLERY,
    TOP_FAN,
    TOPLEVEL,
    UNSEEN_COMMENTS
}
