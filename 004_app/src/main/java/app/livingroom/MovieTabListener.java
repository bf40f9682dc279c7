package app.livingroom;

import com.facebook.movies.permalink.MoviesPermalinkFragment;

/** The movie permalink's tab bar: a tapped tab turns the pager, and the selected tab is kept as the current one. */
public final class MovieTabListener implements OnTabChangeListener, PagerIndicator.OnTabSelectedListener {
    public final MoviesPermalinkFragment fragment;

    public MovieTabListener(MoviesPermalinkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTabChanged(int position, int tabBarItemId) {
        return false;
    }

    @Override
    public final void onTabSelected(int position) {
        this.fragment.currentTab = position;
    }
}
