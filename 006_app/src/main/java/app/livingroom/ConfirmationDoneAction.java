package app.livingroom;

/**
 * A row with no data whose only content is the DONE state.
 */
public final class ConfirmationDoneAction implements PaymentsModel {
    @Override
    public final ConfirmationStateType getState() {
        return ConfirmationStateType.DONE;
    }
}
