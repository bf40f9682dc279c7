package app.livingroom;

import android.view.View;

import com.facebook.adinterfaces.adcenter.AdCenterHostingActivity;

/**
 * The action bar's back button on the ad center screen: goes back as the system back key does.
 */
public final class HostingBackListener implements View.OnClickListener {
    public final AdCenterHostingActivity activity;

    public HostingBackListener(AdCenterHostingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.onBackPressed();
    }
}
