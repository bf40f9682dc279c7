package app.livingroom;

import com.google.common.base.Optional;

/** A failed review post: toasts, logs, dismisses the dialog and tells the listener. */
public final class ReviewPostFailureHandler extends ServiceFailureHandler {
    public final ReviewPostController controller;
    public final String reviewText;
    public final int rating;
    public final Optional listener;

    public ReviewPostFailureHandler(ReviewPostController controller, String reviewText, int rating, Optional listener) {
        this.controller = controller;
        this.reviewText = reviewText;
        this.rating = rating;
        this.listener = listener;
    }
}
