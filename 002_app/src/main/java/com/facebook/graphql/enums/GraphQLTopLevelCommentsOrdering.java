/*
 * Its constants are a subset of GraphQLCommentOrderingMode's, so the ordinals do not line up
 * between the two enums.
 */
package com.facebook.graphql.enums;

public enum GraphQLTopLevelCommentsOrdering {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    CHRONOLOGICAL,
    FRIENDS_COMMENTS,
    LIVE_STREAMING,
    RANKED_REPLIES,
    RANKED_SUB_REPLIES,
    RANKED_THREADED,
    RANKED_UNFILTERED,
    RECENT_ACTIVITY,
    SUB_REPLIES,
    TOP_FAN,
    TOPLEVEL,
    UNSEEN_COMMENTS
}
