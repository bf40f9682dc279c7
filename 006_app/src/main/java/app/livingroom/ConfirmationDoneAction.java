/*
 * Confirmation row whose state is always DONE, used as a closing row.
 */
package app.livingroom;

public final class ConfirmationDoneAction implements PaymentsModel {
    @Override
    public final PaymentsRowType getState() {
        return PaymentsRowType.DONE;
    }
}
