/*
 * Thirteen card states. GemPillComponent switches on their ordinals, so their order must be kept.
 */
package app.livingroom;

public enum QuestionCardState {
    ANSWERABLE,
    ANSWER_SELECTED,
    TIMES_UP,
    TIMED_OUT,
    ANSWERED,
    ANSWER_CORRECT,
    ANSWER_CORRECT_DISPLAY_PLAYER_COUNT,
    ANSWER_INCORRECT,
    ANSWER_INCORRECT_DISPLAY_PLAYER_COUNT,
    ANSWER_NOT_ANSWERED,
    ANSWER_ERROR,
    ANSWER_ERROR_DISPLAY_PLAYER_COUNT,
    EXTRA_LIFE_USED
}
