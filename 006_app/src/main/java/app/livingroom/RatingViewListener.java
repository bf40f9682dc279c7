/*
 * Bridges star bar events to RatingView. Previews show the description for the hovered rating, and
 * commits set the label to a fixed string and pass the rating to the view's listener.
 */
package app.livingroom;

import android.text.Html;

public final class RatingViewListener implements RatingChangeListener {
    public final RatingView ratingView;

    @Override
    public final void onRatingCommitted(int rating) {
        // The view's ratingListener is called on every commit, so it has to be set before the user
        // can commit a rating.
        this.ratingView.ratingLabel.setText(2131832029);
        this.ratingView.ratingListener.onRatingCommitted(rating);
    }

    @Override
    public final void onRatingPreview(int prevRating, int newRating) {
        this.ratingView.descriptionView.setText(Html.fromHtml(this.ratingView.ratingDescriptions[newRating]));
    }

    public RatingViewListener(RatingView ratingView) {
        this.ratingView = ratingView;
    }
}
