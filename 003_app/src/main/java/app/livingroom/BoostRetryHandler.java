package app.livingroom;

import android.app.Activity;
import android.content.Intent;

/** When a screen opened to mend a failed boost step comes back done, the payment card is bound anew. */
public final class BoostRetryHandler implements ActivityResultListener {
    public final BoostedAccountPresenter presenter;
    public final BoostedComponentStateHolder stateHolder;

    public BoostRetryHandler(BoostedAccountPresenter presenter, BoostedComponentStateHolder stateHolder) {
        this.presenter = presenter;
        this.stateHolder = stateHolder;
    }

    @Override
    public final void onActivityResult(int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && this.presenter.view != null) {
            BoostedAccountPresenter.updateAmountRow(this.presenter);
            BoostedAccountPresenter.updatePoliticalAndPaymentRows(this.presenter);
        }
    }
}
