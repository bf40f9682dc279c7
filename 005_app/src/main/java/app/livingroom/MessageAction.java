/*
 * QuestionStateAction subtype carrying one message string, fixed at construction.
 */
package app.livingroom;

public final class MessageAction extends QuestionStateAction {

    public final String message;

    public MessageAction(String message) {
        this.message = message;
    }
}
