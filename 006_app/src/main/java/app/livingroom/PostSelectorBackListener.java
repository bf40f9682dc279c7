package app.livingroom;

import android.view.View;

import com.facebook.adinterfaces.adcenter.AdCenterPostSelectorHostingActivity;

/**
 * The action bar's back button on the post selector screen: goes back as the system back key does.
 */
public final class PostSelectorBackListener implements View.OnClickListener {
    public final AdCenterPostSelectorHostingActivity activity;

    public PostSelectorBackListener(AdCenterPostSelectorHostingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.onBackPressed();
    }
}
