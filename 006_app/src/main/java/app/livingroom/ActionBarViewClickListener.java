/*
 * Click handler for a promotions-hub action bar view. It logs the action against the host's page
 * id and opens the ad center in create mode, using the host root view's context. Three seconds
 * later it hides the stored Litho view through HideViewRunnable.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.adinterfaces.adcenter.AdCenterHostingActivity;
import com.facebook.litho.LithoView;

public final class ActionBarViewClickListener implements View.OnClickListener {
    public final PromotionsHubView host;
    public final LithoView view;

    public ActionBarViewClickListener(PromotionsHubView host, LithoView view) {
        this.host = host;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        this.host.pagesLogger.logAction(this.host.pageId, "", "rn_promotions_hub");
        Context context = this.host.rootView.getContext();
        IntentLauncher.launch(AdCenterHostingActivity.createIntent(
            context, String.valueOf(this.host.pageId), "create", "PROMOTE_ACTION_BUTTON"), context);
        // The 3000 ms delay keeps the view on screen while the ad center opens; the runnable hides
        // the stored LithoView, which need not be v.
        v.postDelayed(new HideViewRunnable(this), 3000L);
    }
}
