package app.livingroom;

/**
 * Model to go along with the rating bar part.
 */
public final class RatingModel {
  /**
   * A rating of 0 also stands for a missing place or timeline.
   */
  public final float rating;

  public RatingModel(float rating) {
    this.rating = rating;
  }
}
