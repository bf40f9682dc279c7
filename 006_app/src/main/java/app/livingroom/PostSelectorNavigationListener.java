package app.livingroom;

import android.view.View;

import com.facebook.adinterfaces.adcenter.AdCenterPostSelectorHostingActivity;

/**
 * The toolbar's navigation icon on the post selector screen: goes back as the system back key does.
 */
public final class PostSelectorNavigationListener implements View.OnClickListener {
    public final AdCenterPostSelectorHostingActivity activity;

    public PostSelectorNavigationListener(AdCenterPostSelectorHostingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.onBackPressed();
    }
}
