/*
 * Callback receiving a rating the user has committed.
 */
package app.livingroom;

public interface OnRatingChangedListener {
    void onRatingCommitted(int newRating);
}
