package app.livingroom;

import android.view.animation.Interpolator;

// Named easing curves, each built from four control-point values.
public enum AnimationCurve {

  /**
   * Each interpolator is built once per constant and shared. Several pairs, such as MOVE_IN and
   * MOVE_OUT, have the same control points and behave the same.
   */
  ENTER_EXIT_IN(0.14F, 1.0F, 0.34F, 1.0F),
  ENTER_EXIT_OUT(0.45F, 0.1F, 0.2F, 1.0F),
  SWAP_SHUFFLE_IN(0.14F, 1.0F, 0.34F, 1.0F),
  SWAP_SHUFFLE_OUT(0.45F, 0.1F, 0.2F, 1.0F),
  MOVE_IN(0.17F, 0.17F, 0.0F, 1.0F),
  MOVE_OUT(0.17F, 0.17F, 0.0F, 1.0F),
  EXPAND_COLLAPSE_IN(0.17F, 0.17F, 0.0F, 1.0F),
  EXPAND_COLLAPSE_OUT(0.17F, 0.17F, 0.0F, 1.0F),
  PASSIVE_MOVE_IN(0.5F, 0.0F, 0.1F, 1.0F),
  PASSIVE_MOVE_OUT(0.5F, 0.0F, 0.1F, 1.0F),
  FADE_IN(0.0F, 0.0F, 1.0F, 1.0F),
  FADE_OUT(0.0F, 0.0F, 1.0F, 1.0F);

  // The curves under the names the ad break views use: entering and exiting views, and a fade.
  public static final AnimationCurve ENTER = ENTER_EXIT_IN;
  public static final AnimationCurve EXIT = ENTER_EXIT_OUT;
  public static final AnimationCurve FADE = FADE_IN;

  public final Interpolator value;

  AnimationCurve(float cp1x, float cp1y, float cp2x, float cp2y) {
    value = InterpolatorFactory.create(cp1x, cp1y, cp2x, cp2y);
  }
}
