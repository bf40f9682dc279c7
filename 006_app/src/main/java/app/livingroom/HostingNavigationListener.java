package app.livingroom;

import android.view.View;

import com.facebook.adinterfaces.adcenter.AdCenterHostingActivity;

/**
 * The toolbar's navigation icon on the ad center screen: goes back as the system back key does.
 */
public final class HostingNavigationListener implements View.OnClickListener {
    public final AdCenterHostingActivity activity;

    public HostingNavigationListener(AdCenterHostingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.onBackPressed();
    }
}
