/*
 * Feedback ratings, where NOT_ANSWER_YET marks that no rating has been chosen yet.
 */
package app.livingroom;

public enum FeedbackRating {
    DISSATISFIED,
    NEUTRAL,
    SATISFIED,
    NO_PURCHASE,
    NOT_ANSWER_YET
}
