package app.livingroom;

/**
 * Sent when the viewer accepts the joined-late dialog; the controller's scope finds the logger.
 */
public final class JoinedLateDialogAction extends QuestionStateAction {

    public final EligibilityController contextHolder;

    public JoinedLateDialogAction(EligibilityController contextHolder) {
        this.contextHolder = contextHolder;
    }
}
