/*
 * Click listener that posts a page event with page 0 onto the presenter's event bus, so
 * subscribers to that bus handle the page change.
 */
package app.livingroom;

import android.view.View;

public final class BrandEquityPollCancelClickListener implements View.OnClickListener {
    public final BrandEquityPollPresenter presenter;

    public BrandEquityPollCancelClickListener(BrandEquityPollPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View it) {
        this.presenter.eventBus.post(new BrandEquityPollPageEvent(0));
    }
}
