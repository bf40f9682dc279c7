/*
 * Handles taps on the upsell banner's button. It logs a click event, then starts the target
 * top-fan activity for a result, with the page id, page name, entry point comment_banner and
 * opt-in status as extras.
 */
package app.livingroom;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.topfans.TopFansFollowerSettingActivity;

public final class UpsellBannerClickListener implements View.OnClickListener {
    public final Fragment hostFragment;
    public final Boolean optInStatus;
    public final Class targetActivity;
    public final TopFansUpsellBannerFragment bannerFragment;

    public UpsellBannerClickListener(TopFansUpsellBannerFragment topFansUpsellBannerFragment, Class cls, Boolean bool, Fragment fragment) {
        this.bannerFragment = topFansUpsellBannerFragment;
        this.targetActivity = cls;
        this.optInStatus = bool;
        this.hostFragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only the setting activity counts as a manage click; any other target, such as the opt-in
        // activity, logs a get-badge click.
        if (this.targetActivity == TopFansFollowerSettingActivity.class) {
            this.bannerFragment.topFanLogger.log("upsell_banner_manage_click");
        } else {
            this.bannerFragment.topFanLogger.log("upsell_banner_get_badge_click");
        }
        ComponentName componentName = new ComponentName(view.getContext(), this.targetActivity);
        Intent intent = new Intent().setComponent(componentName);
        intent.putExtra("page_id", this.bannerFragment.pageId);
        intent.putExtra("page_name", this.bannerFragment.pageName);
        intent.putExtra("entry_point", "comment_banner");
        // optInStatus is true or false from the get-badge cases and true from the manage case, as
        // TopFansUpsellBannerFragment.setUpBanner passes them.
        intent.putExtra("opt_in_status", this.optInStatus);
        // Request code 1 is the only code that TopFansUpsellBannerFragment.onActivityResult
        // handles.
        SecureContextHelperProvider.get(view.getContext()).startForResult(intent, 1, this.hostFragment);
    }
}
