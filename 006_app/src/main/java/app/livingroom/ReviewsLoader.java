package app.livingroom;

import com.facebook.reviews.ui.UserReviewsFragment;
import com.google.common.base.Optional;

/**
 * Loads the user's reviews into the fragment. At most one request is in flight; finished is set
 * once the whole list has come.
 */
public final class ReviewsLoader {
    public final UserReviewsFragment fragment;
    public Optional activeRequest = Optional.absent();
    public ReviewProgressDialog progress;
    public boolean finished;

    public ReviewsLoader(UserReviewsFragment fragment) {
        this.fragment = fragment;
    }

    /** Drops the request that failed and loads again through the fragment's presenter. */
    public static void retry(ReviewsLoader loader) {
        loader.activeRequest = Optional.absent();
        loader.fragment.footerView.startLoading();
        loader.fragment.presenter.load();
    }
}
