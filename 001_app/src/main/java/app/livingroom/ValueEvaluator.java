package app.livingroom;

// Computes interpolated values.
public interface ValueEvaluator {
  /**
   * Evaluates an animated value.
   *
   * @param startValue the starting value.
   * @param endValue the ending value.
   * @param progress the progress.
   * @return the evaluated value.
   */
  Object evaluate(Object startValue, Object endValue, float progress);
}
