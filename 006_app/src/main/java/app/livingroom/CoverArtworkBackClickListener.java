package app.livingroom;

import android.view.View;

import com.facebook.timeline.coverstockpatterns.artwork.CoverArtworkActivity;

/**
 * The cover artwork screen's back button: goes back as the system back key does.
 */
public final class CoverArtworkBackClickListener implements View.OnClickListener {
    public final CoverArtworkActivity activity;

    public CoverArtworkBackClickListener(CoverArtworkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.onBackPressed();
    }
}
