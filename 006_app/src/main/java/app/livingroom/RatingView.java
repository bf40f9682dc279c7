/*
 * Combines a label, an AnimatedStarRatingBar and a description text. A RatingViewListener on the
 * bar shows the description for each previewed rating, and on commit sets the label and forwards
 * the rating to ratingListener. setRating sets the bar and description directly, and the bar's
 * setRating notifies no listeners.
 */
package app.livingroom;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import com.google.common.base.Preconditions;

public final class RatingView extends ComponentContainerView {
    public TextView ratingLabel;
    public AnimatedStarRatingBar ratingBar;
    public TextView descriptionView;
    /**
     * Indexed by rating, so it needs six entries for setRating to accept every value from 0 to 5.
     */
    public String[] ratingDescriptions;
    public OnRatingChangedListener ratingListener;

    public RatingView(Context context) {
        super(context);
        setContentView(2132280162);
        this.ratingLabel = (TextView) ViewFinder.find(this, 2131302777);
        this.ratingBar = (AnimatedStarRatingBar) ViewFinder.find(this, 2131302776);
        this.descriptionView = (TextView) ViewFinder.find(this, 2131302778);
        this.ratingBar.listeners.add(new RatingViewListener(this));
        this.ratingDescriptions = getResources().getStringArray(2130903065);
    }

    public int getRating() {
        return this.ratingBar.rating;
    }

    public void setOnRatingChangedListener(OnRatingChangedListener onRatingChangedListener) {
        this.ratingListener = onRatingChangedListener;
    }

    public void setRating(int rating) {
        // The range here is fixed at 0 to 5, whereas the bar's own check uses its star count.
        Preconditions.checkArgument(rating >= 0 && rating <= 5);
        this.ratingBar.setRating(rating);
        this.descriptionView.setText(Html.fromHtml(this.ratingDescriptions[rating]));
    }
}
