/*
 * Handles a tap on the paywall sheet's main button, given the presenter that owns the sheet and
 * the offer's details node.
 */
package app.livingroom;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * The sheet's main button: opens the offer's link and closes the sheet with CONFIRM.
 */
public final class OfferLinkClickListener implements View.OnClickListener {
    public final PaywallBottomSheetPresenter presenter;
    public final GSTModelShape1S0000000 details;

    public OfferLinkClickListener(PaywallBottomSheetPresenter presenter, GSTModelShape1S0000000 details) {
        this.presenter = presenter;
        this.details = details;
    }

    @Override
    public void onClick(View view) {
        // The link sits at key 333 of the details. An empty or absent link skips the launch, but
        // the sheet still closes.
        String url = this.details.A8i(333);
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.presenter.context.startActivity(intent);
        }
        // Dismissal runs after any launch, so every tap ends the sheet with CONFIRM.
        PaywallBottomSheetPresenter.dismissWithResult(this.presenter, VisibilityState2.CONFIRM);
    }
}
