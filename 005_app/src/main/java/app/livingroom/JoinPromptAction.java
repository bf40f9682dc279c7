package app.livingroom;

/**
 * Carries the refreshable that asked for the joined-late prompt to be decided.
 */
public final class JoinPromptAction extends QuestionStateAction {

    public final JoinPromptRefreshable refreshable;

    public JoinPromptAction(JoinPromptRefreshable refreshable) {
        this.refreshable = refreshable;
    }
}
