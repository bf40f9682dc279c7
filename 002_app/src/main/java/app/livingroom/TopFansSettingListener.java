/*
 * Listens for opt-in outcomes on the top-fan follower setting screen. An error shows a long toast,
 * while an update stores the new opt-in state as the activity's result and logs it.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.facebook.topfans.TopFansFollowerSettingActivity;

public final class TopFansSettingListener implements OptInListener {
    public final TopFansFollowerSettingActivity activity;

    public TopFansSettingListener(TopFansFollowerSettingActivity topFansFollowerSettingActivity) {
        this.activity = topFansFollowerSettingActivity;
    }

    @Override
    public final void onOptInError(OptInResult optInResult) {
        // On error no result is set, so the banner gets nothing to act on.
        Toast.makeText(this.activity, 2131825888, Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onOptInUpdated(OptInResult optInResult, boolean z) {
        Intent intent = new Intent();
        // These strings must match the cases in TopFansUpsellBannerFragment.onActivityResult.
        intent.putExtra("opt_in_status_update_response", z ? "opted_in_from_setting_activity" : "opted_out_from_setting_activity");
        // The banner fragment's onActivityResult checks only the request code and this extra, not
        // the result code.
        this.activity.setResult(Activity.RESULT_OK, intent);
        TopFansFollowerSettingActivity topFansFollowerSettingActivity = this.activity;
        // The logged name follows z: true logs the opt-in event, and false logs the opt-out one.
        topFansFollowerSettingActivity.topFanLogger.log(z ? "upsell_banner_setting_page_opt_in" : "upsell_banner_setting_page_opt_out");
    }
}
