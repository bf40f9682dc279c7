package app.livingroom;

import android.view.View;

/** The payment method row of the boost payment card: opens the account's payment settings. */
public final class PaymentViewClickListener implements View.OnClickListener {
    public final BoostedAccountPresenter presenter;

    public PaymentViewClickListener(BoostedAccountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        this.presenter.paymentHelper.openPaymentSettings(view.getContext(), this.presenter.boostedModel, this.presenter.stateHolder);
    }
}
