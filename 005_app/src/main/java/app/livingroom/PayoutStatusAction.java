/*
 * A QuestionStateAction subtype with no members of its own.
 */
package app.livingroom;

public final class PayoutStatusAction extends QuestionStateAction {
}
