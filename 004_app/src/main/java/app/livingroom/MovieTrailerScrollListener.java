/*
 * Fades the permalink fragment's header view to the given scroll progress, and reports that no
 * launchpad is shown.
 */
package app.livingroom;

import android.view.View;

import com.facebook.movies.permalink.MoviesPermalinkFragment;

/** Fades the movie permalink's header as a tab scrolls under it. */
public final class MovieTrailerScrollListener implements FadingHeaderListener {
    public final MoviesPermalinkFragment fragment;

    public MovieTrailerScrollListener(MoviesPermalinkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean isLaunchpadShown() {
        return false;
    }

    @Override
    public final void onFadeProgress(float visibilityProgress) {
        View header = getFadingView();
        // The fragment's headerView may be unset, and the fade is then skipped.
        if (header != null) {
            // The progress is used as the alpha directly, so 0 hides the header and 1 shows it
            // fully.
            header.setAlpha(visibilityProgress);
        }
    }

    @Override
    public final View getFadingView() {
        return this.fragment.headerView;
    }
}
