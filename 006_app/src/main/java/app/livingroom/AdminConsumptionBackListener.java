package app.livingroom;

import android.view.View;

import com.facebook.pages.common.adminconsumption.feed.PageAdminConsumptionFeedActivity;

/** The admin feed's back button: goes back as the system back key does. */
public final class AdminConsumptionBackListener implements View.OnClickListener {
    public final PageAdminConsumptionFeedActivity activity;

    public AdminConsumptionBackListener(PageAdminConsumptionFeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.onBackPressed();
    }
}
