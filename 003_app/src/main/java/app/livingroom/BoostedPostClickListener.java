/*
 * Handles a tap on a boosted-post view by logging an event and posting a navigation result that
 * opens a storefront URL built from the account id and the component's stories id. The click reads
 * three things from the presenter: its model, its state holder (used for both logging and posting
 * events) and its intent factory. The account id is fixed at construction.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.facebook.common.stringformat.StringFormatUtil;

public final class BoostedPostClickListener implements View.OnClickListener {
    public final BoostedPostHost presenter;
    public final String accountId;

    public BoostedPostClickListener(BoostedPostHost presenter, String str) {
        this.presenter = presenter;
        this.accountId = str;
    }

    @Override
    public final void onClick(View view) {
        // Does nothing, not even logging, unless the model, getBoostedComponent() and its A8i(231)
        // value are all present.
        if (!(this.presenter.model == null || this.presenter.model.getBoostedComponent() == null || this.presenter.model.getBoostedComponent().A8i(231) == null)) {
            // The event is logged before any navigation work, through the state holder's logger.
            // The cast assumes the presenter is also a BasePresenter.
            BoostEventLogger.logLegacyEvent(((BasePresenter) this.presenter).stateHolder.eventLogger, this.presenter.model, StringTable.getString(105), StringTable.getString(263), null, null, null, null, false);
            String storiesId = this.presenter.model.getBoostedComponent().A8i(231);
            BoostedPostHost boostedPostHost = this.presenter;
            BoostedComponentStateHolder stateHolder = ((BasePresenter) boostedPostHost).stateHolder;
            IntentFactory intentFactory = boostedPostHost.intentFactory;
            String accountId2 = this.accountId;
            Context context = view.getContext();
            // The format receives the account id first and the stories id second, so account "123"
            // and stories "456" fill its slots in that order.
            String url = StringFormatUtil.formatStrLocaleSafe(StorefrontUrls.ACCOUNT_URL_FORMAT, new Object[]{accountId2, storiesId});
            Bundle bundle = new Bundle();
            // The same two ids travel in the intent's init_props bundle under adObject and
            // account, so the opened screen gets them without parsing the URL.
            bundle.putString("adObject", storiesId);
            bundle.putString("account", accountId2);
            Intent intent = intentFactory.intentResolver.getIntentForUri(context, url).putExtra("init_props", bundle);
            // Navigation is not started here; the intent is handed to the state holder as a
            // NavigationResult event.
            stateHolder.postEvent(new NavigationResult(intent));
        }
    }
}
