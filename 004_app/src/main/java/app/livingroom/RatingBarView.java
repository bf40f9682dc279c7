package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/** A place's star rating, shown read-only under its check-in. */
public class RatingBarView extends RatingBar {
    public RatingBarView(Context context) {
        this(context, null);
    }

    public RatingBarView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.ratingBarStyleSmall);
        setIsIndicator(true);
    }
}
