package app.livingroom;

/**
 * Callback for the progress and the end of a float animation.
 */
public interface AnimationCallback {
  /**
   * Called when the animation ends; through AnimationEndListener2, also after a cancel.
   */
  public abstract void onAnimationDone();
  /**
   * Receives the animated value, which lies between the from and to values.
   */
  public abstract void onAnimationProgress(float progress);
}
