package app.livingroom;

/**
 * Clears the viewer's answer on the question on screen; the controller's scope finds the bus.
 */
public final class ValidateOptionsAction extends QuestionStateAction {

    public final EligibilityController contextHolder;

    public ValidateOptionsAction(EligibilityController contextHolder) {
        this.contextHolder = contextHolder;
    }
}
