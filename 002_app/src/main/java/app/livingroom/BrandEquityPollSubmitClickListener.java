/*
 * Click listener that posts, in this order, a switch event for page 0 and then a close event on
 * the presenter's event bus.
 */
package app.livingroom;

import android.view.View;

public final class BrandEquityPollSubmitClickListener implements View.OnClickListener {
    public final BrandEquityPollPresenter presenter;

    public BrandEquityPollSubmitClickListener(BrandEquityPollPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View it) {
        this.presenter.eventBus.post(new BrandEquityPollSwitchEvent(0));
        this.presenter.eventBus.post(new BrandEquityPollCloseEvent());
    }
}
