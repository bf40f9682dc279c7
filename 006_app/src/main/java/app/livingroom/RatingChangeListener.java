/*
 * Two-stage rating callback: previews while the choice is changing, and commit once it is final.
 */
package app.livingroom;

public interface RatingChangeListener {
    void onRatingCommitted(int newRating);

    void onRatingPreview(int prevRating, int newRating);
}
