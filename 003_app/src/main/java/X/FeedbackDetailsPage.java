package X;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

/**
 * The second feedback page: the rating given, a field to tell more, and a button that sends it.
 */
public final class FeedbackDetailsPage extends FeedbackPage {
    public final TextView ratingView;
    public final EditText descriptionText;
    public final Button submitButton;
    public int rating;
    public String description = "";

    public FeedbackDetailsPage(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.ratingView = new TextView(context);
        this.descriptionText = new EditText(context);
        this.submitButton = new Button(context);
        this.submitButton.setText(android.R.string.ok);
        this.submitButton.setOnClickListener(view -> finishPage());
        addView(this.ratingView);
        addView(this.descriptionText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(this.submitButton);
    }

    /** Shows the rating as filled and empty stars, out of five. */
    public void setRating(int rating) {
        this.rating = rating;
        StringBuilder stars = new StringBuilder();
        for (int i = 0; i < StarRatingPage.STAR_COUNT; i++) {
            stars.append(i < rating ? '\u2605' : '\u2606');
        }
        this.ratingView.setText(stars);
    }
}
