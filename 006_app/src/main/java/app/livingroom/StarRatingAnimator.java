/*
 * Plays view animations on the rating bar's star children, where star n sits at child index n
 * minus one. On commit, the committed star restarts one animation and each lower star gets
 * another, delayed a further 50 ms per step away from it. On preview, the previous star restarts
 * the commit animation and the new star plays a third one.
 */
package app.livingroom;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public final class StarRatingAnimator implements RatingChangeListener {
    public final AnimatedStarRatingBar ratingBar;

    @Override
    public final void onRatingCommitted(int rating) {
        // Rating 0 plays no animation. Ratings 0 and 1 also skip the loop below because it starts
        // at -2 or -1.
        if (rating > 0) {
            View childAt = ratingBar.getChildAt(rating - 1);
            Animation loadAnimation = AnimationUtils.loadAnimation(ratingBar.getContext(), 2130772097);
            childAt.clearAnimation();
            childAt.startAnimation(loadAnimation);
        }
        for (int x = rating - 2; x >= 0; x = x - 1) {
            Animation loadAnimation2 = AnimationUtils.loadAnimation(ratingBar.getContext(), 2130772098);
            // For rating 4: star index 3 animates at once, then indices 2, 1 and 0 start after 50,
            // 100 and 150 ms.
            loadAnimation2.setStartOffset(50 * ((rating - 1) - x));
            ratingBar.getChildAt(x).startAnimation(loadAnimation2);
        }
    }

    @Override
    public final void onRatingPreview(int prevRating, int newRating) {
        // A previous rating of 0, as after every commit, has no star to reset.
        if (prevRating > 0) {
            View childAt = ratingBar.getChildAt(prevRating - 1);
            Animation loadAnimation = AnimationUtils.loadAnimation(ratingBar.getContext(), 2130772097);
            childAt.clearAnimation();
            childAt.startAnimation(loadAnimation);
        }
        View childAt2 = ratingBar.getChildAt(newRating - 1);
        Animation loadAnimation2 = AnimationUtils.loadAnimation(ratingBar.getContext(), 2130772096);
        childAt2.clearAnimation();
        childAt2.startAnimation(loadAnimation2);
    }

    public StarRatingAnimator(AnimatedStarRatingBar ratingBar) {
        this.ratingBar = ratingBar;
    }
}
