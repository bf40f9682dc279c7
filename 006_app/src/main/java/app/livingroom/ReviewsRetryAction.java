package app.livingroom;

import com.facebook.reviews.ui.UserReviewsFragment;

/** The retry tapped in the reviews footer: shows loading and loads the reviews again. */
public final class ReviewsRetryAction implements LoadingListener {
    public final UserReviewsFragment fragment;

    public ReviewsRetryAction(UserReviewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRetry() {
        fragment.footerView.startLoading();
        fragment.presenter.load();
    }
}
