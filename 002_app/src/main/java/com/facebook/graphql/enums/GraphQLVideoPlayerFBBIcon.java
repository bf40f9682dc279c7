/*
 * Names icon kinds such as POLL and SCORE_CARD, after an unset placeholder.
 */
package com.facebook.graphql.enums;

public enum GraphQLVideoPlayerFBBIcon {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    POLL,
    SCORE_CARD,
    TERMS_OF_SERVICE,
    RESULTS_CARD,
    TEXT_QUESTION,
    TRIVIA_GAME_USE_EXTRA_LIFE
}
