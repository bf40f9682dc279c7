/*
 * A click passes the clicked view's context, the presenter's boosted model and the state holder to
 * the presenter's payment helper, which opens payment settings.
 */
package app.livingroom;

import android.view.View;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** The header action of a prepaid account's card: adds funds on the account's billing page. */
public final class CallToActionListener implements View.OnClickListener {
    public final BoostedAccountPresenter presenter;
    public final GSTModelShape1S0000000 adAccount;
    public final BoostedComponentStateHolder stateHolder;

    public CallToActionListener(BoostedAccountPresenter presenter, GSTModelShape1S0000000 adAccount, BoostedComponentStateHolder stateHolder) {
        this.presenter = presenter;
        this.adAccount = adAccount;
        this.stateHolder = stateHolder;
    }

    @Override
    public final void onClick(View view) {
        // Reads boostedModel at click time, so a model changed after construction is the one used.
        this.presenter.paymentHelper.openPaymentSettings(view.getContext(), this.presenter.boostedModel, this.stateHolder);
    }
}
