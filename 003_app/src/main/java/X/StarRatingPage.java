package X;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;
import android.widget.LinearLayout;

/**
 * The first feedback page: a row of five stars. Tapping a star selects it and the ones before it,
 * and gives that many stars as the rating.
 */
public final class StarRatingPage extends FeedbackPage {
    public static final int STAR_COUNT = 5;
    public final LinearLayout starRow;
    public int rating;

    public StarRatingPage(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.starRow = new LinearLayout(context);
        this.starRow.setId(2131304781);
        this.starRow.setOrientation(HORIZONTAL);
        for (int i = 0; i < STAR_COUNT; i++) {
            ImageButton star = new ImageButton(context);
            star.setBackground(null);
            final int stars = i + 1;
            star.setOnClickListener(view -> selectRating(stars));
            this.starRow.addView(star, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
        }
        addView(this.starRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void selectRating(int stars) {
        this.rating = stars;
        for (int i = 0; i < this.starRow.getChildCount(); i++) {
            this.starRow.getChildAt(i).setSelected(i < stars);
        }
        finishPage();
    }
}
