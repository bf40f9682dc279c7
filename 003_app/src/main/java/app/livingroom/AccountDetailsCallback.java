package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Gets the ad account's details queried again after the payment flow: the card's payment rows are
 * bound anew and the account's payment method announced. A failed query leaves the card as it is.
 */
public final class AccountDetailsCallback implements FutureCallback {
    public final BoostedAccountPresenter presenter;

    public AccountDetailsCallback(BoostedAccountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(Object result) {
        if (result == null || this.presenter.view == null) {
            return;
        }
        BoostedAccountPresenter.updatePoliticalAndPaymentRows(this.presenter);
        this.presenter.stateHolder.postEvent(new PaymentMethodUpdatedEvent(((GSTModelShape1S0000000) result).A8i(262)));
    }

    @Override
    public final void onFailure(Throwable throwable) {
        this.presenter.stateHolder.errorLogger.logClassMessage(getClass(), "ad account query failed: " + throwable);
    }
}
