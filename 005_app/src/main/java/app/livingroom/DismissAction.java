/*
 * QuestionStateAction subtype with no fields, so only its class distinguishes it.
 */
package app.livingroom;

public final class DismissAction extends QuestionStateAction {
}
