package app.livingroom;

import android.view.View;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** The next bill date row of a postpaid boost: opens the account's billing page. */
public final class BillDateListener implements View.OnClickListener {
    public final BoostedAccountPresenter presenter;
    public final GSTModelShape1S0000000 adAccount;

    public BillDateListener(BoostedAccountPresenter presenter, GSTModelShape1S0000000 adAccount) {
        this.presenter = presenter;
        this.adAccount = adAccount;
    }

    @Override
    public final void onClick(View view) {
        this.presenter.paymentHelper.openPaymentSettings(view.getContext(), this.presenter.boostedModel, this.presenter.stateHolder);
    }
}
