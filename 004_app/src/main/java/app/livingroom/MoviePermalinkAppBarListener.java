/*
 * Keeps the movie permalink in step with its app bar's vertical offset. Each change is stored on
 * the fragment and signalled to the permalink listener if one is set. Then the pager's cover
 * LithoView gets offsetTopAndBottom(0) and the header's component tree gets a freshly built root
 * component, each only when that view and its tree exist.
 */
package app.livingroom;

import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.movies.permalink.MoviesPermalinkFragment;
import com.google.android.material.appbar.AppBarLayout;

public final class MoviePermalinkAppBarListener implements AppBarLayout.OnOffsetChangedListener {
    public final MoviesPermalinkFragment fragment;

    public MoviePermalinkAppBarListener(MoviesPermalinkFragment moviesPermalinkFragment) {
        this.fragment = moviesPermalinkFragment;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // The AppBarLayout offset, zero when fully expanded and negative while collapsing, goes
        // into the currentTab field.
        this.fragment.currentTab = i;
        // The permalink listener, when its host set one, gets null and zeros, not the real offset.
        if (this.fragment.permalinkListener != null) {
            this.fragment.permalinkListener.onOffsetChanged(null, 0, 0, 0);
        }
        CoverHolder coverHolder = this.fragment.pagerAdapter.coverFragment;
        if (coverHolder != null) {
            LithoView coverView = coverHolder.view;
            if (coverView != null && coverView.A01 != null) {
                coverView.offsetTopAndBottom(0);
            }
        }
        MoviePermalinkMovieDetailsFragment moviePermalinkMovieDetailsFragment = this.fragment.pagerAdapter.headerFragment;
        if (moviePermalinkMovieDetailsFragment != null && moviePermalinkMovieDetailsFragment.lithoView != null && moviePermalinkMovieDetailsFragment.lithoView.A01 != null) {
            ComponentTree tree = moviePermalinkMovieDetailsFragment.lithoView.A01;
            // createRootComponent wraps a new factory, so the header re-reads the details
            // fragment's current movie and expanded flag.
            tree.A0T(MoviePermalinkMovieDetailsFragment.createRootComponent(moviePermalinkMovieDetailsFragment));
        }
    }
}
