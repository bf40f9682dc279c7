package app.livingroom;

/**
 * The payments callbacks of a confirmation screen: resets, refreshes and the actions of its rows.
 */
public final class ConfirmationDispatcher extends PaymentsCallbackDispatcher {
    public final ConfirmationState target;

    public ConfirmationDispatcher(ConfirmationState target) {
        this.target = target;
    }
}
