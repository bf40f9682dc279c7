package app.livingroom;

import android.view.View;

import com.facebook.timeline.newpicker.featured.FeaturedMediaSelectionActivity;

/** The title bar's back button on the featured media picker: goes back as the system back key does. */
public final class FeaturedTitleBarListener implements View.OnClickListener {
    public final FeaturedMediaSelectionActivity activity;

    public FeaturedTitleBarListener(FeaturedMediaSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.onBackPressed();
    }
}
