package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum LiveVideoViewerCommentExperiments.
 */
public enum GraphQLLiveVideoViewerCommentExperiments {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    QUICK_COMMENTS,
    QUICK_COMMENTS_VOD,
    QUICK_COMMENTS_STICKY,
    FULLSCREEN_PORTRAIT_REDUCED_COMMENT_LIST_HEIGHT,
    WAVE,
    WAVE_COMMENT_CTA,
    WAVE_RTJ_CTA,
    WAVE_BACK_CTA,
    PRODUCE_STICKER_COMMENT,
    A0A;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLLiveVideoViewerCommentExperiments fromString(String name) {
        for (GraphQLLiveVideoViewerCommentExperiments value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
