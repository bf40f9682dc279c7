package app.livingroom;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.facebook.movies.permalink.MoviesPermalinkFragment;

/**
 * The movie permalink's two tabs: the movie's details and its showtimes to get tickets. Each tab's
 * fragment is kept once made, so the permalink can hand it the loaded movie.
 */
public final class MoviesPagerAdapter extends PagerAdapterBase {
    private final Context context;
    public final MovieLoggingParams loggingParams;
    public final MoviesPermalinkFragment permalink;
    public String movieId;
    public MoviePermalinkMovieDetailsFragment headerFragment;
    public CoverHolder coverFragment;

    public MoviesPagerAdapter(FragmentManager fragmentManager, Context context, String movieId, MovieLoggingParams loggingParams, MoviesPermalinkFragment permalink) {
        super(fragmentManager);
        this.context = context;
        this.movieId = movieId;
        this.loggingParams = loggingParams;
        this.permalink = permalink;
    }

    @Override
    public final int getCount() {
        return 2;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return this.context.getString(position == 0 ? R.string.movie_permalink_details_tab : R.string.movie_permalink_showtimes_tab);
    }

    @Override
    public final Fragment getItem(int position) {
        Fragment fragment;
        if (position == 0) {
            this.headerFragment = new MoviePermalinkMovieDetailsFragment();
            fragment = this.headerFragment;
        } else {
            this.coverFragment = new CoverHolder();
            this.coverFragment.fragment = this.permalink;
            fragment = this.coverFragment;
        }
        Bundle arguments = new Bundle();
        arguments.putString("movie_id", this.movieId);
        if (this.loggingParams != null) {
            arguments.putString("ref_surface", this.loggingParams.refSurface);
            arguments.putString("ref_mechanism", this.loggingParams.refMechanism);
            arguments.putString("movies_session_id", this.loggingParams.sessionId);
            arguments.putString("marketplace_tracking", this.loggingParams.marketplaceTracking);
            arguments.putString("feed_tracking", this.loggingParams.feedTracking);
        }
        fragment.setArguments(arguments);
        return fragment;
    }
}
