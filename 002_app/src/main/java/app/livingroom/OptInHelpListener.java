/*
 * On click, opens a fixed help page through the activity's URL launcher, using the activity as the
 * context.
 */
package app.livingroom;

import android.view.View;

import com.facebook.topfans.TopFansFollowerOptInActivity;

public final class OptInHelpListener implements View.OnClickListener {
    public final TopFansFollowerOptInActivity activity;

    public OptInHelpListener(TopFansFollowerOptInActivity topFansFollowerOptInActivity) {
        this.activity = topFansFollowerOptInActivity;
    }

    @Override
    public final void onClick(View view) {
        TopFansFollowerOptInActivity optInActivity = this.activity;
        optInActivity.urlLauncher.openUri(optInActivity, "https://www.facebook.com/help/215734232362020");
    }
}
