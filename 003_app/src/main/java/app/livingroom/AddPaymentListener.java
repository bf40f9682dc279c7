/*
 * Opens payment settings for the boost when the add-payment row is clicked.
 */
package app.livingroom;

import android.view.View;

/** The add-payment-method row of the boost payment card. */
public final class AddPaymentListener implements View.OnClickListener {
    public final BoostedAccountPresenter presenter;

    public AddPaymentListener(BoostedAccountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        // Both presenter flags are set before settings open, so they are already set when the flow
        // comes back.
        this.presenter.addPaymentClicked = true;
        this.presenter.isAddingPayment = true;
        this.presenter.paymentHelper.openPaymentSettings(view.getContext(), this.presenter.boostedModel, this.presenter.stateHolder);
    }
}
