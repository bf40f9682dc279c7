/*
 * Click listener that performs a back press on whatever the wrapped fragment's A0t returns, then
 * overrides the pending transition.
 */
package app.livingroom;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.entitypreview.place.movietheater.PlacePreviewMovietheaterModalFragment;

public final class MovieTheaterBackListener implements View.OnClickListener {
    public final PlacePreviewMovietheaterModalFragment fragment;

    public MovieTheaterBackListener(PlacePreviewMovietheaterModalFragment placePreviewMovietheaterModalFragment) {
        this.fragment = placePreviewMovietheaterModalFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment hostFragment = this.fragment;
        // Skips everything when A0t returns null, so a click at that point does nothing.
        if (hostFragment.A0t() != null) {
            hostFragment.A0t().onBackPressed();
            ((Fragment) this.fragment).A0t().overridePendingTransition(0, 2130772125);
        }
    }
}
