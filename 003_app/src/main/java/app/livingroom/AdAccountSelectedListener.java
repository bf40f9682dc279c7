/*
 * Moves the boost to the ad account picked in the spinner, logs the change and posts an
 * AccountSelectedEvent for the card's handlers.
 */
package app.livingroom;

import android.view.View;
import android.widget.AdapterView;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** The ad account spinner of the boost payment card: a picked account becomes the boost's account. */
public final class AdAccountSelectedListener implements AdapterView.OnItemSelectedListener {
    public final BoostedAccountPresenter presenter;

    public AdAccountSelectedListener(BoostedAccountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        String previousAccountId = this.presenter.boostedModel.getAdAccountId();
        // The spinner position indexes the presenter's adAccounts list, so the adapter rows must
        // stay in that list's order.
        String accountId = ((GSTModelShape1S0000000) this.presenter.adAccounts.get(position)).A8i(262);
        // Picking the account already set changes nothing and posts no event.
        if (StringUtil.areEqual(previousAccountId, accountId)) {
            return;
        }
        // The model takes the new id before the event is posted, so handlers read the new account.
        this.presenter.boostedModel.adAccountId = accountId;
        BoostedAccountPresenter.logAdAccountChange(this.presenter, previousAccountId, accountId);
        this.presenter.stateHolder.postEvent(new AccountSelectedEvent(previousAccountId, accountId));
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
    }
}
