/*
 * QuestionStateAction subtype carrying the requested exit dialog state.
 */
package app.livingroom;

public final class ExitDialogAction extends QuestionStateAction {

    public final ExitDialogState state;

    public ExitDialogAction(ExitDialogState state) {
        this.state = state;
    }
}
